package com.zentatix.youxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.google.gson.JsonObject;
import com.jalvorix.wireless.tools.info.SharedInfo;
import com.zentatix.youxi.activity.login.QuickLoginAct;
import com.zentatix.youxi.activity.player.PlayerH5Activity;
import com.zentatix.youxi.views.advertisement.WelfarePaymentPop;
import com.zentatix.youxi.views.advertisement.WelfarePaymentSharePop;
import com.zentatix.youxi.views.task.TaskSignInPopView;
import com.zentatix.youxi.views.task.VideoSharePopView;
import com.veltatix.shot.douvideo.DouVideoCaptureActivity;

import java.time.Duration;

import backend.BackendServer;
import cn.sharesdk.framework.Platform;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Main screen and home tab jobs: tabs, Back, broadcasts, launch URI, location, channels, sign-in, welfare. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeJobsTest {

    /** Each test's screens get their answers before the next test starts. */
    @Rule
    public final TestRule answered = Host.answeredAfterEach();

    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }


    private static MainActivity login() throws Exception {
        // The seeded account shared by most tests.
        return login("seed-token-10001", "10001");
    }

    private static MainActivity login(String token, String userId) throws Exception {
        SharedInfo.getInstance().saveValue("user_token", token);
        SharedInfo.getInstance().saveValue("userId", userId);
        // Marks the welfare as taken, so the new-user welfare pop does not appear; the last test
        // sets false to get it.
        SharedInfo.getInstance().saveValue("reveivedWelFare", true);
        MainActivity main = (MainActivity) Host.launch();
        // Login is complete once the first home channel has items.
        Host.waitFor(() -> grid(main, 0).getAdapter().getItemCount() > 0);
        settle();
        return main;
    }

    private static void settle() {
        // Advances the main looper's clock by 100 ms and runs what falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View home(MainActivity main) {
        // Relies on the home page being the first fragment of the main activity.
        return main.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static ViewPager channels(MainActivity main) {
        return home(main).findViewById(R.id.view_pager);
    }

    private static View channel(MainActivity main, int index) {
        return ((FragmentPagerAdapter) channels(main).getAdapter()).getItem(index).getView();
    }

    private static RecyclerView grid(MainActivity main, int index) {
        return channel(main, index).findViewById(R.id.videos_rv);
    }

    private static void movieChannel(MainActivity main) throws InterruptedException {
        home(main).findViewById(R.id.channel_movie).performClick();
        // The movie channel's first page holds 20 works.
        Host.waitFor(() -> grid(main, 2).getAdapter().getItemCount() == 20);
    }

    private static RecyclerView playerList(MainActivity main) {
        return (RecyclerView) ((ViewGroup) main.findViewById(R.id.short_video)).getChildAt(0);
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and then settling lays the row out, so it has a view holder.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent started() {
        // Returns null when nothing was started. A bare call discards one queued start before a
        // click.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Covers both plain-text toasts and toasts with a custom view, which are matched by prefix.
     */
    private static boolean toasted(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.showedToast(text)) {
            return true;
        }
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null && Host.texts(t.getView()).startsWith(text)) {
                return true;
            }
        }
        return false;
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(index).performClick();
    }

    /**
     * A down, two moves and an up at x=100 over 50 ms. When fromY is less than toY it pulls down,
     * which refreshes; the reverse pushes up, which loads more.
     */
    private static void drag(View view, float fromY, float toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, toY, 0));
    }



    @Test
    public void tabsSwitchPagesAndRestyleLabels() throws Exception {
        MainActivity main = login();
        ViewPager pages = main.findViewById(R.id.view_pager);
        TextView home = main.findViewById(R.id.main_text_1);
        TextView task = main.findViewById(R.id.main_text_2);
        int white = main.getResources().getColor(R.color.white);

        // Child 2 of tab_layout is the capture button and has no page, so tabs 0, 1, 3 and 4 land
        // on pages 0, 1, 2 and 3.
        tab(main, 1);
        assertEquals(1, pages.getCurrentItem());
        assertEquals(white, task.getCurrentTextColor());
        // Only the selected label is 15 units in size.
        assertEquals(15f, task.getTextSize(), 0.1f);
        assertEquals(main.getResources().getColor(R.color.ff_66), home.getCurrentTextColor());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_line_2).getVisibility());
        tab(main, 3);
        assertEquals(2, pages.getCurrentItem());
        assertEquals(white, ((TextView) main.findViewById(R.id.main_text_4)).getCurrentTextColor());
        tab(main, 4);
        assertEquals(3, pages.getCurrentItem());
        assertEquals(white, ((TextView) main.findViewById(R.id.main_text_5)).getCurrentTextColor());
        tab(main, 0);
        assertEquals(0, pages.getCurrentItem());
        assertEquals(white, home.getCurrentTextColor());
        // the task page's sign-in query shows the loading dialog until its answer has come
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void captureTabOpensCaptureWhenLoggedInElseQuickLogin() throws Exception {
        MainActivity main = login();
        // Drops a start request left over from login.
        started();
        main.findViewById(R.id.main_rl_3).performClick();
        Intent capture = started();
        assertEquals(DouVideoCaptureActivity.class.getName(), capture.getComponent().getClassName());
        assertFalse(capture.getBooleanExtra("initArScene", true));
        // The default of 0 means the extra must be present with the value 75.
        assertEquals(75, capture.getIntExtra("BeautyStrength", 0));

        // Without a userId, the capture tab opens quick login instead of capture.
        SharedInfo.getInstance().remove("userId");
        main.findViewById(R.id.main_rl_3).performClick();
        assertEquals(QuickLoginAct.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void backOnMyTabGoesHomeElseTwoBacksWithin3sExit() throws Exception {
        MainActivity main = login();
        ViewPager pages = main.findViewById(R.id.view_pager);
        // Robolectric's uptime starts near 0, a device's long before the 3 s window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        tab(main, 4);
        // Back on the My tab returns to page 0 without finishing.
        main.onBackPressed();
        assertEquals(0, pages.getCurrentItem());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(toasted("再次点击退出"));
        // Once the 3 s window has passed, this Back only toasts again, and the next Back within
        // the window finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void broadcastsDriveTheOverlayPlayerAndTabs() throws Exception {
        MainActivity main = login();
        View player = main.findViewById(R.id.short_video);
        ViewPager pages = main.findViewById(R.id.view_pager);

        // Tapping row 1 opens the overlay player at the same position, with that row's title as
        // its description.
        row(grid(main, 0), 1).performClick();
        settle();
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(View.INVISIBLE, pages.getVisibility());
        assertEquals(((TextView) row(grid(main, 0), 1).findViewById(R.id.title)).getText().toString(),
                ((TextView) row(playerList(main), 1).findViewById(R.id.video_description)).getText().toString());
        IjkVideoView video = row(playerList(main), 1).findViewById(R.id.video_view);
        assertTrue(video.isPlaying());
        main.sendBroadcast(new Intent(MainActivity.ACTION_SHORT_VIDEO_STOP));
        settle();
        assertFalse(video.isPlaying());
        main.sendBroadcast(new Intent(MainActivity.ACTION_SHORT_VIDEO_CONTINUE));
        settle();
        assertTrue(video.isPlaying());

        main.sendBroadcast(new Intent(MainActivity.ACTION_SHORT_VIDEO_DESTROY));
        settle();
        assertEquals(View.INVISIBLE, player.getVisibility());
        assertEquals(View.VISIBLE, pages.getVisibility());

        row(grid(main, 0), 0).performClick();
        settle();
        main.onBackPressed();
        settle();
        assertEquals(View.INVISIBLE, player.getVisibility());

        // Index 3 follows the tab mapping to page 2. Index 7 has no tab, so the page stays at 2.
        main.sendBroadcast(new Intent(MainActivity.ACTION_GO_TO_TABLE).putExtra(MainActivity.KRY_TAB_INDEX, 3));
        settle();
        assertEquals(2, pages.getCurrentItem());
        main.sendBroadcast(new Intent(MainActivity.ACTION_GO_TO_TABLE).putExtra(MainActivity.KRY_TAB_INDEX, 7));
        settle();
        assertEquals(2, pages.getCurrentItem());
    }

    @Test
    public void networkLossAndMobileDataShowTheirToasts() throws Exception {
        MainActivity main = login();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);

        // No active network counts as disconnected.
        shadowOf(cm).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        assertTrue(toasted("当前网络已断开"));

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        assertTrue(toasted("当前为非WIFI环境，请注意流量消耗"));
    }

    @Test
    public void launchUriWithIdOffersTheVideoShare() throws Exception {
        // Launches the main activity directly, skipping the splash, with a work id in the router
        // URI.
        SharedInfo.getInstance().saveValue("user_token", "seed-token-10001");
        SharedInfo.getInstance().saveValue("userId", "10001");
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse("arouter://insane/mainactivity?id=3"))
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class));
        Host.start(open);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(popup() instanceof VideoSharePopView);
        assertTrue(popup().isShowing());

        // Cleared first, so the wait below sees only this share.
        Platform.lastSharePlatform = null;
        popup().getContentView().findViewById(R.id.ibtn_wx).performClick();
        Host.waitFor(() -> "Wechat".equals(Platform.lastSharePlatform));
        assertEquals("https://videoshare.example/video_share.html?id=3", Platform.lastShare.getUrl());
    }

    @Test
    public void locationGrantStartsOneShotFixThatStoresTheCityElseToast() throws Exception {
        MainActivity main = login();
        // The first permission the main screen asks for is coarse location.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(toasted("获取位置权限申请失败，请在设置中打开"));
        // A refusal leaves no location client.
        assertNull(main.mLocationClient);

        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertNotNull(main.mLocationClient);
        // A granted permission starts a one-shot fix; the listener stores the city of the fix
        // under "localCity".
        assertTrue(main.mLocationOption.isOnceLocation());
        AMapLocation fix = new AMapLocation("");
        fix.setCity("深圳市");
        main.mLocationListener.onLocationChanged(fix);
        assertEquals("深圳市", SharedInfo.getInstance().getValue("localCity", ""));
    }


    @Test
    public void bannerShowsItsPagesAndOpensTheLink() throws Exception {
        MainActivity main = login();
        Host.waitFor(() -> Host.texts(channel(main, 0)).contains("推荐活动"));
        ViewGroup banner = channel(main, 0).findViewById(R.id.banner);
        ViewPager bannerPages = (ViewPager) banner.getChildAt(0);
        started();
        bannerPages.getChildAt(0).performClick();
        Intent link = started();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(System.getProperty("youxi.server") + "files/media/banner-1.html", link.getDataString());
        // Only channel 0 shows the banner.
        assertEquals(View.GONE, channel(main, 1).findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void localChannelSendsTheStoredCity() throws Exception {
        // The local channel sends this stored city, and the backend answers with the one matching
        // work.
        SharedInfo.getInstance().saveValue("localCity", "深圳市");
        MainActivity main = login();
        home(main).findViewById(R.id.channel_local).performClick();
        Host.waitFor(() -> Host.texts(channel(main, 1)).contains("深圳湾夜跑"));
        assertEquals(1, grid(main, 1).getAdapter().getItemCount());
        assertEquals(1, channels(main).getCurrentItem());
    }

    @Test
    public void aChannelKeepsItsListAndRefreshAfterAnyOrderOfVisits() throws Exception {
        MainActivity main = login();
        // Visiting pages 2, 1 and 0 in that order must keep channel 0's list and its
        // pull-to-refresh working.
        for (int page : new int[]{2, 1, 0}) {
            channels(main).setCurrentItem(page, false);// a finished swipe
            settle();
        }
        assertTrue(grid(main, 0).getAdapter().getItemCount() > 0);
        JsonObject before = BackendServer.state().lastParams("shoot/work/queryListByType");
        drag(channel(main, 0).findViewById(R.id.refreshLayout), 100, 400);
        // Compared by identity: the wait ends once the recorded params object is replaced by a new
        // request.
        Host.waitFor(() -> BackendServer.state().lastParams("shoot/work/queryListByType") != before);
    }

    @Test
    public void movieChannelPagesWithoutDoublingAndTellsTheEnd() throws Exception {
        MainActivity main = login();
        movieChannel(main);
        settle();

        // Scrolling to the end loads page 2, which adds one work: 20 + 1 = 21. The overlay
        // player's list grows with it.
        grid(main, 2).scrollBy(0, 100000);
        Host.waitFor(() -> grid(main, 2).getAdapter().getItemCount() > 20);
        settle();
        assertEquals(21, grid(main, 2).getAdapter().getItemCount());
        assertEquals(21, playerList(main).getAdapter().getItemCount());
        TextView last = row(grid(main, 2), 20).findViewById(R.id.title);
        assertEquals("电影片段赏析", last.getText().toString());

        // A further load more finds nothing and says so.
        drag(channel(main, 2).findViewById(R.id.refreshLayout), 400, 100);
        assertTrue(toasted("已经没有更多了"));

        started();
        // This work opens in the H5 player with its page URL and its title.
        row(grid(main, 2), 20).performClick();
        Intent h5 = started();
        assertEquals(PlayerH5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals(System.getProperty("youxi.server") + "files/media/work-4.html", h5.getStringExtra("key_url"));
        assertEquals("电影片段赏析", h5.getStringExtra("key_title"));
    }

    @Test
    public void playerDragsLoadMoreAndRefreshTheHomeChannel() throws Exception {
        MainActivity main = login();
        movieChannel(main);
        row(grid(main, 2), 19).performClick();
        settle();
        View player = main.findViewById(R.id.short_video);
        // From the player, a drag up at row 19 loads the next page into both lists.
        drag(player, 400, 50);
        Host.waitFor(() -> playerList(main).getAdapter().getItemCount() == 21);
        assertEquals(21, grid(main, 2).getAdapter().getItemCount());

        // Starting at index 0 lets the drag down refresh, which reloads page 1 and cuts both lists
        // back to 20.
        main.sendBroadcast(new Intent(MainActivity.ACTION_SHORT_VIDEO_START).putExtra(MainActivity.KRY_PLAY_INDEX, 0));
        settle();
        drag(player, 50, 400);
        Host.waitFor(() -> grid(main, 2).getAdapter().getItemCount() == 20);
        assertEquals(1, BackendServer.state().lastParams("shoot/work/queryListByType").get("pageNum").getAsInt());
        assertEquals(20, playerList(main).getAdapter().getItemCount());
    }


    @Test
    public void welfareButtonSignsInOncePerDayAndKeepsTheChannel() throws Exception {
        // A fresh account, so it has not signed in today.
        JsonObject user = Host.register();
        MainActivity main = login(user.get("token").getAsString(), user.get("userId").getAsString());
        String userId = user.get("userId").getAsString();
        int before = BackendServer.state().scoreOf(userId);
        // Switching to the local channel first checks that opening the popup keeps channel 1.
        home(main).findViewById(R.id.channel_local).performClick();
        settle();

        home(main).findViewById(R.id.btn_welfare).performClick();
        Host.waitFor(() -> popup() instanceof TaskSignInPopView);
        assertEquals(1, channels(main).getCurrentItem());
        TextView sign = popup().getContentView().findViewById(R.id.tv_sgin);
        assertEquals("立即签到", sign.getText().toString());
        sign.performClick();
        // A sign-in adds 5 points.
        Host.waitFor(() -> BackendServer.state().scoreOf(userId) == before + 5);
        assertFalse(popup().isShowing());

        PopupWindow first = popup();
        home(main).findViewById(R.id.btn_welfare).performClick();
        // The second tap builds a new popup that already shows as signed in; tapping it adds
        // nothing and does not close it.
        Host.waitFor(() -> popup() != first);
        sign = popup().getContentView().findViewById(R.id.tv_sgin);
        assertEquals("签到成功", sign.getText().toString());
        sign.performClick();
        settle();
        assertTrue(popup().isShowing());
        assertEquals(before + 5, BackendServer.state().scoreOf(userId));
    }

    @Test
    public void newUserGetsTheWelfarePopOnceThenItsSharePop() throws Exception {
        JsonObject user = Host.register();
        String userId = user.get("userId").getAsString();
        // A new account has not received the welfare yet.
        assertFalse(user.get("reveivedWelFare").getAsBoolean());
        SharedInfo.getInstance().saveValue("user_token", user.get("token").getAsString());
        SharedInfo.getInstance().saveValue("userId", userId);
        SharedInfo.getInstance().saveValue("reveivedWelFare", false);
        Host.launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // The welfare pop appears about 2 s after launch, and the flag is saved right away.
        assertTrue(popup() instanceof WelfarePaymentPop);
        assertTrue(SharedInfo.getInstance().getValue("reveivedWelFare", false));

        int before = BackendServer.state().scoreOf(userId);
        popup().getContentView().findViewById(R.id.ibtn_use).performClick();
        Host.waitFor(() -> popup() instanceof WelfarePaymentSharePop);
        // Using the welfare adds 100 points, and the share after it adds 20 more, 120 in total.
        assertEquals(before + 100, BackendServer.state().scoreOf(userId));
        Platform.lastSharePlatform = null;
        popup().getContentView().findViewById(R.id.ibtn_wx).performClick();
        Host.waitFor(() -> "Wechat".equals(Platform.lastSharePlatform));
        assertEquals("https://share.example/task_share.html?uid=" + userId, Platform.lastShare.getUrl());
        Host.waitFor(() -> !popup().isShowing());
        assertEquals(before + 120, BackendServer.state().scoreOf(userId));

        PopupWindow shown = popup();
        // The saved flag stops the pop on a second launch, so the latest popup is still the old
        // one.
        Host.launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(popup() == shown);
    }
}

package com.zentatix.youxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvorix.wireless.tools.info.SharedInfo;
import com.zentatix.youxi.activity.player.PlayerH5Activity;
import com.zentatix.youxi.module.home.ui.activity.ReportActivity;
import com.zentatix.youxi.module.my.ui.activity.UserInfoAct;
import com.zentatix.youxi.widget.DownloadDialog;
import com.zentatix.youxi.widget.FellowShotDialog;
import com.zentatix.youxi.widget.ShareDialog;
import com.veltatix.shot.modules.sourcematerial.SourceMaterialManagerAct;

import java.io.File;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Video actions from the home grid and from the full-screen player: like, collect, share,
 * download, report, follow-shot and the author; and the H5 player that link works open. Each test runs as a newly registered user on the movie
 * channel, whose works (901-920) no other test touches.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoActionsJobsTest {
    /** Each test's screens get their answers before the next test starts. */
    @Rule
    public final TestRule answered = Host.answeredAfterEach();

    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    // ---------------------------------------------------------------- helpers

    private String userId;

    /** A new account, logged in, on the movie channel with its first page shown. */
    private MainActivity movieChannel() throws Exception {
        JsonObject user = Host.register();
        userId = user.get("userId").getAsString();
        MainActivity main = launch(user.get("token").getAsString(), userId);
        home(main).findViewById(R.id.channel_movie).performClick();
        Host.waitFor(() -> grid(main, 2) != null && grid(main, 2).getAdapter().getItemCount() == 20);
        settle();
        return main;
    }

    private static MainActivity launch(String token, String userId) throws Exception {
        SharedInfo.getInstance().saveValue("user_token", token);
        SharedInfo.getInstance().saveValue("userId", userId);
        SharedInfo.getInstance().saveValue("reveivedWelFare", true);
        MainActivity main = (MainActivity) Host.launch();
        Host.waitFor(() -> grid(main, 0).getAdapter().getItemCount() > 0);
        settle();
        return main;
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View home(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static RecyclerView grid(MainActivity main, int index) {
        ViewPager pager = home(main).findViewById(R.id.view_pager);
        View channel = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
        return channel == null ? null : channel.findViewById(R.id.videos_rv);
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The position of the grid row with this title. */
    private static int titled(RecyclerView list, String title) {
        for (int i = 0; ; i++) {
            if (title.equals(text(row(list, i), R.id.title))) {
                return i;
            }
        }
    }

    /** The full-screen player's row, after a tap on the grid's row 0 (work 920, with suite 2). */
    private static View playRowZero(MainActivity main) {
        row(grid(main, 2), 0).performClick();
        settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.short_video).getVisibility());
        return row((RecyclerView) ((ViewGroup) main.findViewById(R.id.short_video)).getChildAt(0), 0);
    }

    /** Opens the share sheet through the given view and taps one of its items. */
    private static Dialog share(View opener, int itemId) {
        opener.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog);
        sheet.findViewById(itemId).performClick();
        settle();
        return sheet;
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Whether a toast (plain or with its own view) showed this text. */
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

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : toast == null ? "" : Host.texts(toast.getView()).replaceAll(" \\|$", "");
    }

    private static JsonObject work(int id) {
        return BackendServer.state().workOf(id);
    }

    private static boolean has(JsonObject work, String key, String userId) {
        JsonArray list = work.getAsJsonArray(key);
        for (int i = 0; i < list.size(); i++) {
            if (userId.equals(list.get(i).getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static int loveIcon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.action_love)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }


    // ---------------------------------------------------------------- from the grid

    @Test
    public void gridLikeAndUnlike() throws Exception {
        MainActivity main = movieChannel();
        View row = row(grid(main, 2), 1);
        row.findViewById(R.id.love_container).performClick();
        Host.waitFor(() -> "1".equals(text(row(grid(main, 2), 1), R.id.love_count)));
        assertTrue(has(work(919), "likedBy", userId));
        row = row(grid(main, 2), 1);
        assertEquals(R.mipmap.loved, loveIcon(row));

        row.findViewById(R.id.love_container).performClick();
        Host.waitFor(() -> "0".equals(text(row(grid(main, 2), 1), R.id.love_count)));
        assertFalse(has(work(919), "likedBy", userId));
        row = row(grid(main, 2), 1);
        assertEquals(R.mipmap.love, loveIcon(row));
    }

    @Test
    public void gridShareToWechatCountsTheShare() throws Exception {
        MainActivity main = movieChannel();
        int before = work(918).get("shareTimes").getAsInt();
        share(row(grid(main, 2), 2).findViewById(R.id.share_container), R.id.share_wechat);
        Host.waitFor(() -> work(918).get("shareTimes").getAsInt() == before + 1);
        assertEquals("Wechat", Platform.lastSharePlatform);
        assertEquals("https://share.example/video_share.html?id=918", Platform.lastShare.getUrl());
        assertEquals("影视片段18", Platform.lastShare.getText());
    }

    @Test
    public void gridCollectAndUncollect() throws Exception {
        MainActivity main = movieChannel();
        View shareButton = row(grid(main, 2), 3).findViewById(R.id.share_container);
        share(shareButton, R.id.share_collect);
        Host.waitFor(() -> has(work(917), "collectedBy", userId));
        Host.waitFor(() -> toasted("收藏成功"));

        Dialog sheet = share(shareButton, R.id.share_collect);
        assertEquals("已收藏", ((TextView) sheet.findViewById(R.id.share_collect)).getText().toString());
        Host.waitFor(() -> !has(work(917), "collectedBy", userId));
        Host.waitFor(() -> toasted("已取消收藏"));
    }

    @Test
    public void gridDownloadSavesTheVideo() throws Exception {
        MainActivity main = movieChannel();
        share(row(grid(main, 2), 4).findViewById(R.id.share_container), R.id.share_download);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadDialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Host.waitFor(() -> toast().startsWith("下载完成，"));
        File saved = new File(toast().substring("下载完成，".length()));
        assertTrue(saved.getName().contains("work-916"));
        assertTrue(saved.length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void gridReportAndFollowShot() throws Exception {
        MainActivity main = movieChannel();
        started();
        share(row(grid(main, 2), 1).findViewById(R.id.share_container), R.id.share_report);
        Intent report = started();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        Activity screen = Host.start(report);
        ((RecyclerView) screen.findViewById(R.id.report_rv)).getChildAt(1).performClick();
        ((EditText) screen.findViewById(R.id.et_reason)).setText("画面不适");
        screen.findViewById(R.id.btn_submit_2).performClick();
        Host.waitFor(screen::isFinishing);
        assertTrue(toasted("举报成功"));
        JsonObject stored = work(report.getIntExtra("workId", 0)).getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals("[\"政治敏感\"]|画面不适", stored.get("reasons") + "|" + stored.get("content").getAsString());

        share(row(grid(main, 2), 1).findViewById(R.id.share_container), R.id.share_follow_shot);
        assertTrue(toasted("本视频未使用套件，请选择使用套件的视频进行跟拍。"));

        share(row(grid(main, 2), 0).findViewById(R.id.share_container), R.id.share_follow_shot);
        Dialog follow = ShadowDialog.getLatestDialog();
        assertTrue(follow instanceof FellowShotDialog);
        Host.waitFor(() -> "夜景套件".equals(((TextView) follow.findViewById(R.id.fellow_suite_name)).getText().toString()));
        Host.waitForAnswers();
        settle();
        follow.findViewById(R.id.fellow_start).performClick();
        Intent shoot = started();
        assertEquals(SourceMaterialManagerAct.class.getName(), shoot.getComponent().getClassName());
        assertEquals("2", shoot.getStringExtra("suiteId"));
        assertEquals(System.getProperty("youxi.server") + "files/media/suite-2.mp4", shoot.getStringExtra("urlLink"));
        assertFalse(follow.isShowing());
    }

    @Test
    public void gridAuthorOpensTheirProfileOrMyTabForOneself() throws Exception {
        MainActivity main = launch("seed-token-10001", "10001");
        started();
        row(grid(main, 0), titled(grid(main, 0), "街头滑板")).findViewById(R.id.user_container).performClick();
        Intent profile = started();
        assertEquals(UserInfoAct.class.getName(), profile.getComponent().getClassName());
        assertEquals("10002", profile.getStringExtra("key_user_id"));

        row(grid(main, 0), titled(grid(main, 0), "西湖日落")).findViewById(R.id.user_container).performClick();
        settle();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(main.getResources().getColor(R.color.white),
                ((TextView) main.findViewById(R.id.main_text_5)).getCurrentTextColor());
    }

    // ---------------------------------------------------------------- from the full-screen player

    @Test
    public void playerLikesByButtonAndDoubleTap() throws Exception {
        MainActivity main = movieChannel();
        View row = playRowZero(main);
        assertEquals("影视片段20", text(row, R.id.video_description));
        row.findViewById(R.id.love_container).performClick();
        Host.waitFor(() -> "1".equals(text(row, R.id.number_of_loves)));
        assertTrue(has(work(920), "likedBy", userId));
        assertEquals(R.mipmap.loved, loveIcon(row));

        View controls = ((ViewGroup) row.findViewById(R.id.video_view)).getChildAt(1);
        controls.performClick();
        controls.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Host.waitFor(() -> "0".equals(text(row, R.id.number_of_loves)));
        assertFalse(has(work(920), "likedBy", userId));
        assertEquals(R.mipmap.love, loveIcon(row));
    }

    @Test
    public void playerSharesCollectsDownloadsAndReports() throws Exception {
        MainActivity main = movieChannel();
        View row = playRowZero(main);
        int before = work(920).get("shareTimes").getAsInt();
        share(row.findViewById(R.id.action_share), R.id.share_qq);
        Host.waitFor(() -> String.valueOf(before + 1).equals(text(row, R.id.number_of_shares)));
        assertEquals(before + 1, work(920).get("shareTimes").getAsInt());
        assertEquals("QQ", Platform.lastSharePlatform);

        share(row.findViewById(R.id.action_share), R.id.share_collect);
        assertTrue(toasted("收藏成功"));
        Host.waitFor(() -> has(work(920), "collectedBy", userId));

        share(row.findViewById(R.id.action_share), R.id.share_download);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.download_cancel).performClick();

        started();
        share(row.findViewById(R.id.action_share), R.id.share_report);
        Intent report = started();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(920, report.getIntExtra("workId", 0));
    }

    @Test
    public void playerOpensTheAuthorAndFollowShotClosesIt() throws Exception {
        MainActivity main = movieChannel();
        View row = playRowZero(main);
        started();
        row.findViewById(R.id.user_container).performClick();
        Intent profile = started();
        assertEquals(UserInfoAct.class.getName(), profile.getComponent().getClassName());
        assertEquals("10900", profile.getStringExtra("key_user_id"));

        share(row.findViewById(R.id.action_share), R.id.share_follow_shot);
        Dialog follow = ShadowDialog.getLatestDialog();
        assertTrue(follow instanceof FellowShotDialog);
        Host.waitFor(() -> "夜景套件".equals(((TextView) follow.findViewById(R.id.fellow_suite_name)).getText().toString()));
        Host.waitForAnswers();
        settle();
        follow.findViewById(R.id.fellow_start).performClick();
        settle();
        assertEquals(SourceMaterialManagerAct.class.getName(), started().getComponent().getClassName());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.short_video).getVisibility());

        row = playRowZero(main);
        row.findViewById(R.id.action_back).performClick();
        settle();
        assertEquals(View.INVISIBLE, main.findViewById(R.id.short_video).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_pager).getVisibility());
    }

    // ---------------------------------------------------------------- H5 player (works of type 2)

    @Test
    public void h5PlayerLoadsItsUrlAndHandsDownloadsToTheDownloadManager() throws Exception {
        String url = System.getProperty("youxi.server") + "files/media/work-4.html";
        Activity h5 = Host.start(new Intent(RuntimeEnvironment.getApplication(), PlayerH5Activity.class)
                .putExtra("key_url", url).putExtra("key_title", "电影片段赏析"));
        assertEquals("电影片段赏析", ((TextView) h5.findViewById(R.id.h5_title_msg)).getText().toString());
        android.webkit.WebView web = (android.webkit.WebView)
                ((com.tencent.smtt.sdk.WebView) h5.findViewById(R.id.player_webview)).getView();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // Robolectric numbers downloads from 0, a device from 1: an earlier download takes id 0.
        DownloadManager dm = (DownloadManager) h5.getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(new DownloadManager.Request(Uri.parse(url)));
        shadowOf(web).getDownloadListener().onDownloadStart(url.replace("work-4.html", "work-1.mp4"), "", "", "video/mp4", 100);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(h5).getLastRequestedPermission().requestedPermissions[0]);
        h5.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        org.robolectric.shadows.ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(1));
        assertEquals(url.replace("work-4.html", "work-1.mp4"), request.getUri().toString());
        assertEquals(DownloadManager.Request.NETWORK_WIFI, request.getAllowedNetworkTypes());
        assertTrue(toasted("下载任务已创建"));
    }
}

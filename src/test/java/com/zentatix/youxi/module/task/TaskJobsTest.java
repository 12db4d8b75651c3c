/*
 * Robolectric tests of the task features — the task tab, task details, claiming, submitting, the
 * reading page, sharing, the course video and the "my tasks" tabs — run against a backend shared
 * by the class through Host. Each test logs in as a user with a known starting task state by
 * writing SharedInfo values, then drives views with click, which also runs whatever the click
 * posted on the main looper. Results on screen are cross-checked with the backend: state() posts
 * straight to the task-detail endpoint and reads the user's own record. As the tests assert,
 * taskState is 0 after a claim, 1 after a submission and 2 after a reported read.
 */
package com.zentatix.youxi.module.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvorix.wireless.tools.info.SharedInfo;
import com.veltatix.shot.modules.media.SelectMediaAct;
import com.veltatix.shot.selectmedia.bean.MediaData;
import com.zentatix.youxi.Host;
import com.zentatix.youxi.MainActivity;
import com.zentatix.youxi.R;
import com.zentatix.youxi.module.task.entity.TaskListBean;
import com.zentatix.youxi.module.task.ui.activity.TaskCourseAct;
import com.zentatix.youxi.module.task.ui.activity.TaskDetailAct;
import com.zentatix.youxi.module.task.ui.activity.TaskMyTaskAct;
import com.zentatix.youxi.module.task.ui.fragment.TaskFragment;
import com.zentatix.youxi.views.WebViewAct;
import com.zentatix.youxi.views.task.TaskSharePopView;
import com.zentatix.youxi.widget.MyTabLayout;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {
    // 10060, 10063 and 10007 start with no task; 10061 has task 1 in progress, 2 done, 3 submitted; 10062 has task 1 timed out.

    /** Each test's screens get their answers before the next test starts. */
    @Rule
    public final TestRule answered = Host.answeredAfterEach();

    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /** ButterKnife drops clicks until a posted runnable re-enables them; one left pending must not block this test. */
    @Before
    public void clicksEnabled() throws Exception {
        // The debounce flag is a static field, so it is set through reflection with a null
        // instance.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Test
    public void taskTabShowsBannerPagesTheListAndSignsIn() throws Exception {
        Activity main = mainAs("10060");
        View tab = taskTab(main);
        // User 10060 owns no task, so all three listed tasks show the same unclaimed button.
        assertEquals("发布一条城市短片 | +50 | 去完成 | 阅读拍摄教程 | +10 | 去完成 | 用套件创作视频 | +100 | 去完成 |", Host.texts(tab.findViewById(R.id.recycler_view)));
        assertEquals(View.GONE, tab.findViewById(R.id.layout_empty).getVisibility());

        // today is not signed: the popup comes up; signing adds the first node's reward
        Host.waitFor(() -> "立即签到".equals(popText(R.id.tv_sgin)));
        int before = backend.BackendServer.state().scoreOf("10060");
        View pop = popup().getContentView();
        clickPop(R.id.tv_sgin);
        waitToast("签到成功");
        // Signing in adds the first node's reward of 5 to the score read just before.
        assertEquals(before + 5, backend.BackendServer.state().scoreOf("10060"));
        // the sign-in button shows the popup again, now signed
        click(tab.findViewById(R.id.free_task));
        // The test waits for a content view other than the first popup's, so it cannot match the
        // old popup while that one is still in place.
        Host.waitFor(() -> popup().getContentView() != pop && popup().isShowing());
        assertEquals("签到成功", popText(R.id.tv_sgin));

        // one page only: pulling up for more tells so
        View refresh = tab.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        // A touch down near the bottom and a move to the top of the refresh layout act as a
        // pull-up for more.
        refresh.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 900, 0));
        refresh.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 0, 0));
        // Idling 1100 ms of virtual time lets the delayed load-more run and post its toast.
        idle(1100);
        assertEquals("已是最后一页", ShadowToast.getTextOfLatestToast());

        // the banner holds the type-3 banner; a tap opens its link
        ImageView slide = find(tab.findViewById(R.id.banner), ImageView.class);
        // The first ImageView in a depth-first search of the banner is taken as the slide.
        click(slide);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewAct.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("files/media/banner-4.html"));
    }

    @Test
    public void listedTaskClaimReachesInProgressTutorialOpensUnknownTaskCloses() throws Exception {
        TaskDetailAct detail = openListed(taskTab(mainAs("10063")), 0);
        assertEquals("发布一条城市短片", text(detail, R.id.tv_name));
        assertEquals("50", text(detail, R.id.tv_score));
        assertEquals("VIP", text(detail, R.id.tv_label_1));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_bottom_uncollected).getVisibility());

        claim(detail, R.id.tv_receive);
        // A second of virtual time lets the countdown write its first value into the timeout
        // label.
        idle(1000);
        assertTrue(text(detail, R.id.tv_task_timeout).endsWith("后超时"));
        assertEquals(0, state("10063", 1).get("taskState").getAsInt());
        // claiming it again is refused by the server
        click(detail.findViewById(R.id.tv_receive));
        waitToast("任务已领取");

        // The course screen opens from the right-hand button of the title bar.
        click(detail.findViewById(R.id.title_bar).findViewById(R.id.shot_title_right));
        Activity course = Host.next();
        assertTrue(course instanceof TaskCourseAct);
        RecyclerView courses = course.findViewById(R.id.recycler_view);
        Host.waitFor(() -> courses.getAdapter().getItemCount() == 2);
        assertTrue(Host.texts(courses).startsWith("拍摄入门 | 三分钟学会拍短片 |"));

        // a task the server does not know closes the detail screen
        TaskListBean.Result unknown = new TaskListBean.Result();
        // Only the task id is set. The original detail intent is copied and its "task" extra
        // replaced, so the screen asks the backend about id 999 and closes itself when the answer
        // is an error.
        unknown.setTaskId("999");
        Activity gone = Host.start(new Intent(detail.getIntent()).putExtra("task", unknown));
        waitToast("数据查询错误！");
        assertTrue(gone.isFinishing());
    }

    @Test
    public void mediaTaskUploadsAndReachesSubmitted() throws Exception {
        TaskDetailAct detail = openListed(taskTab(mainAs("10060")), 0);
        claim(detail, R.id.tv_receive);
        click(detail.findViewById(R.id.tv_submit_task));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_center_update).getVisibility());
        // Submitting with no media is refused locally, so the toast is read without waiting.
        click(detail.findViewById(R.id.tv_submit));
        assertEquals("上传图片／视频链接不能为空", ShadowToast.getTextOfLatestToast());

        click(detail.findViewById(R.id.layout_media_update));
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(SelectMediaAct.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is started for a result with request code 10086 and a limitMediaCount of -1.
        assertEquals(10086, pick.requestCode);
        assertEquals(-1, pick.intent.getIntExtra("limitMediaCount", 0));
        ArrayList<MediaData> picked = new ArrayList<>();
        // Each media() call writes a small cache file whose content later shows which file was
        // uploaded.
        picked.add(media(6003, "first.jpg", MediaData.TYPE_IMAGE, "FIRST"));
        picked.add(media(6002, "clip.mp4", MediaData.TYPE_VIDEO, "VIDEO"));
        picked.add(media(6001, "photo.jpg", MediaData.TYPE_IMAGE, "IMAGE"));
        Bundle result = new Bundle();
        result.putSerializable("mediaList", picked);
        // The result is delivered straight to the detail activity, as if the picker had returned
        // the three files.
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtras(result));
        assertEquals("（3/3）", text(detail, R.id.tv_video_number));
        // removing the first tile: the counter follows, and the image now second shows no play icon
        RecyclerView tiles = detail.findViewById(R.id.recycler_view);
        // Removing tile 0 (the first image) leaves the video at tile 0 and the other image at tile
        // 1. The counter therefore drops to 2/3, and tile 1 must show no play icon.
        click(holder(tiles, 0).itemView.findViewById(R.id.iv_close));
        assertEquals("（2/3）", text(detail, R.id.tv_video_number));
        assertEquals(View.GONE, holder(tiles, 1).itemView.findViewById(R.id.iv_video).getVisibility());

        click(detail.findViewById(R.id.tv_submit));
        Host.waitFor(() -> "查看我的任务".equals(popText(R.id.tv_see_integral)));
        JsonObject mine = state("10060", 1);
        assertEquals(1, mine.get("taskState").getAsInt());
        String base = backend.BackendServer.state().baseUrl();
        // The submission lists the two remaining files in their new order, each under a files URL
        // named by its media id. The video carries urlType 1 and the image urlType 2.
        assertEquals("[{\"url\":\"" + base + "files/name6002\",\"urlType\":\"1\"},{\"url\":\"" + base + "files/name6001\",\"urlType\":\"2\"}]",
                mine.get("submission").toString());
        // Fetching the uploaded video's URL back returns the content written by media(), proving
        // the file itself was sent.
        assertEquals("VIDEO", get(base + "files/name6002"));
        // For the video picked as clip.mp4, no clip1.mp4 may be left in the cache directory after
        // the upload.
        assertFalse(new File(picked.get(1).getPath().replace(".mp4", "1.mp4")).exists());

        // The popup's button both opens the user's task list and closes the detail screen.
        clickPop(R.id.tv_see_integral);
        assertTrue(Host.next() instanceof TaskMyTaskAct);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void mediaTaskWhoseUploadFailsSaysSo() throws Exception {
        TaskDetailAct detail = openListed(taskTab(mainAs("10007")), 0);
        claim(detail, R.id.tv_receive);
        click(detail.findViewById(R.id.tv_submit_task));
        click(detail.findViewById(R.id.layout_media_update));
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        ArrayList<MediaData> picked = new ArrayList<>();
        picked.add(media(6004, "photo.jpg", MediaData.TYPE_IMAGE, "IMAGE"));
        Bundle result = new Bundle();
        result.putSerializable("mediaList", picked);
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtras(result));
        Host.withCallsFailing(() -> {
            click(detail.findViewById(R.id.tv_submit));
            waitToast("上传失败");
        });
        // The failed upload must leave the task in state 0, so no submission reached the backend.
        assertEquals(0, state("10007", 1).get("taskState").getAsInt());
    }

    @Test
    public void creationTaskAsksBeforeLeavingAndSubmitsAccounts() throws Exception {
        TaskDetailAct detail = openListed(taskTab(mainAs("10060")), 2);
        claim(detail, R.id.tv_receive);
        // reopened later as one of the user's own tasks
        Intent again = new Intent(detail.getIntent()).putExtra("isUser", "1");
        // Position 2 is the creation task, and its form panel opens in place instead of a picker.
        click(detail.findViewById(R.id.tv_submit_task));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_center_task_create).getVisibility());
        // back while the form is open asks first: cancel stays, exit leaves
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The back key with the form open shows an exit popup; choosing cancel keeps the screen.
        clickPop(R.id.tv_cannel);
        assertFalse(detail.isFinishing());
        // The title-bar back button takes the same confirmation path, and choosing exit this time
        // finishes the screen.
        click(detail.findViewById(com.veltatix.shot.R.id.shot_title_back));
        clickPop(R.id.tv_exit);
        assertTrue(detail.isFinishing());

        // The task is already claimed and the intent carries "isUser", so the reopened screen
        // shows the submit bar straight away.
        TaskDetailAct form = (TaskDetailAct) Host.start(again);
        Host.waitFor(() -> form.findViewById(R.id.layout_bottom_submit_task).getVisibility() == View.VISIBLE);
        click(form.findViewById(R.id.tv_submit_task));
        ((EditText) form.findViewById(R.id.et_dy_account)).setText("dy-10060");
        click(form.findViewById(R.id.tv_submit));
        // With only the account filled in, the form is still refused locally.
        assertEquals("用户ID与视频链接不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_dy_url)).setText("https://v.example/dy/1");
        click(form.findViewById(R.id.tv_submit));
        Host.waitFor(() -> "查看我的任务".equals(popText(R.id.tv_see_integral)));
        JsonObject mine = state("10060", 3);
        assertEquals(1, mine.get("taskState").getAsInt());
        // The submission carries the entered account and link together with the platform name that
        // the form adds itself.
        assertEquals("[{\"account\":\"dy-10060\",\"url\":\"https://v.example/dy/1\",\"platform\":\"抖音\"}]", mine.get("submission").toString());

        // This button returns to MainActivity instead of opening the task list.
        clickPop(R.id.tv_back);
        assertTrue(Host.next() instanceof MainActivity);
        assertTrue(form.isFinishing());
    }

    @Test
    public void readTaskReportsTheReadShowsPointsAndOpensMyTasks() throws Exception {
        TaskDetailAct detail = openListed(taskTab(mainAs("10060")), 1);
        claim(detail, R.id.tv_receive);
        click(detail.findViewById(R.id.tv_submit_task));
        // Submitting a reading task opens the reading page directly, passing its url, score, task
        // id and a positive countdown.
        Intent read = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(read.getStringExtra("url").endsWith("files/media/task-2.html"));
        assertEquals("10", read.getStringExtra("score"));
        assertEquals("2", read.getStringExtra("taskInfoId"));
        assertTrue(read.getLongExtra("countDownTime", 0) > 0);

        // leaving before the page is read asks: exit leaves without reporting
        WebViewAct left = (WebViewAct) Host.start(read);
        // Pressing back before the page has loaded shows the exit popup, and choosing exit reports
        // nothing, so the task stays at 0.
        left.onBackPressed();
        clickPop(R.id.tv_exit);
        assertTrue(left.isFinishing());
        assertEquals(0, state("10060", 2).get("taskState").getAsInt());

        // A fresh reading screen is opened from the same intent, because the first one has
        // finished.
        WebViewAct web = (WebViewAct) Host.start(read);
        click(web.findViewById(R.id.web_back));
        clickPop(R.id.tv_cannel);
        assertFalse(web.isFinishing());
        // the reading link can be shared
        click(web.findViewById(R.id.web_share));
        clickPop(R.id.ibtn_wx);
        // Idling runs the posted share so that the share platform's static fields hold the last
        // share.
        idle(100);
        assertEquals(Wechat.NAME, Platform.lastSharePlatform);
        assertTrue(Platform.lastShare.getUrl().endsWith("files/media/task-2.html"));

        // The score is read here so that the reward can be checked as a relative increase.
        int before = backend.BackendServer.state().scoreOf("10060");
        // The layout holds the Tencent X5 WebView, and getView() returns the Android WebView
        // inside it whose client and last URL Robolectric can reach.
        android.webkit.WebView page = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.web_view)).getView();
        // the page has been read: the web view reports it loaded
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        // Calling the client's onPageFinished counts as reading the page. The read report is then
        // sent and the completion popup appears once the answer comes back.
        Host.waitFor(() -> popText(R.id.tv_now_score) != null);
        assertEquals(2, state("10060", 2).get("taskState").getAsInt());
        assertEquals(before + 10, backend.BackendServer.state().scoreOf("10060"));
        // The popup shows the 10 points earned and the new total. The leading title segment is
        // removed before the comparison.
        assertEquals("已获得10积分 | ，当前积分" + (before + 10) + " | 查看积分 | 返回 |", Host.texts(popup().getContentView()).replace("任务完成 | ", ""));

        clickPop(R.id.tv_see_integral);
        assertTrue(web.isFinishing());
        assertTrue(Host.next() instanceof TaskMyTaskAct);
    }

    @Test
    public void momentsShareOfTheReadingLinkIsReportedOnceWhenItCompletes() throws Exception {
        // Host.startBackend() returns the backend's base URL, which the task-2 page path is
        // appended to.
        String url = Host.startBackend() + "files/media/task-2.html";
        Activity web = Host.start(new Intent(RuntimeEnvironment.getApplication(), WebViewAct.class).putExtra("url", url));
        int[] reported = {0};
        // The callback counts how many times the popup reports a share, so that the test can
        // require exactly one.
        new TaskSharePopView(web, url, v -> reported[0]++).showAtLocation(web.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        clickPop(R.id.ibtn_wx_friend);
        idle(100);
        assertEquals(WechatMoments.NAME, Platform.lastSharePlatform);
        assertEquals(1, reported[0]);
    }

    @Test
    public void courseVideoStopsWhenItsPopupIsClosedWithBack() throws Exception {
        Activity course = Host.start(new Intent(RuntimeEnvironment.getApplication(), TaskCourseAct.class));
        RecyclerView courses = course.findViewById(R.id.recycler_view);
        Host.waitFor(() -> courses.getAdapter().getItemCount() == 2);
        click(holder(courses, 0).itemView);
        // Clicking the first course row shows a popup whose content holds the video player.
        JZVideoPlayerStandard player = popup().getContentView().findViewById(R.id.jz_video);
        player.startVideo();
        assertSame(player, JZVideoPlayerManager.getCurrentJzvd());

        // The key events go to the popup window's root view, which is where a showing popup
        // receives them.
        View window = popup().getContentView().getRootView();
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(popup().isShowing());
        // Dismissing the popup with back must also release the player, leaving no current video.
        assertNull(JZVideoPlayerManager.getCurrentJzvd());
    }

    @Test
    public void myTasksOpenFromMyTabOnTheLabelledTabsAndShowEachState() throws Exception {
        // User 10061 owns one in-progress task, one submitted task and one finished task.
        Activity main = mainAs("10061");
        ((MyTabLayout) main.findViewById(R.id.tab_layout)).locateTo(4);
        // each entry opens the tab it is labelled with
        int[] entries = {R.id.tasking_layout, R.id.tasked_layout, R.id.task_closed_layout};
        // The three entries start TaskMyTaskAct with indexes 2, 3 and 4 in order. The tab selected
        // on opening must carry the same label as the entry's first child text.
        for (int i = 0; i < entries.length; i++) {
            click(main.findViewById(entries[i]));
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(2 + i, intent.getIntExtra("index", -1));
            TabLayout tabs = Host.start(intent).findViewById(R.id.tabs);
            assertEquals(((TextView) ((ViewGroup) main.findViewById(entries[i])).getChildAt(0)).getText(),
                    tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        }
        click(main.findViewById(R.id.tasking_layout));
        TaskMyTaskAct tasks = (TaskMyTaskAct) Host.next();
        // Tabs 1 to 3 each hold only the one task in that state.
        assertEquals("发布一条城市短片", rowsOf(tasks, 1));
        assertEquals("用套件创作视频", rowsOf(tasks, 2));
        assertEquals("阅读拍摄教程", rowsOf(tasks, 3));

        // each own task's detail shows its state
        TaskDetailAct inProgress = openOwn(tasks, 1);
        assertEquals(View.VISIBLE, inProgress.findViewById(R.id.layout_bottom_submit_task).getVisibility());
        // A second of virtual time lets the in-progress countdown write its label.
        idle(1000);
        assertTrue(text(inProgress, R.id.tv_task_timeout).endsWith("后超时"));
        TaskDetailAct submitted = openOwn(tasks, 2);
        assertEquals(View.VISIBLE, submitted.findViewById(R.id.layout_bottom_task_submit).getVisibility());
        TaskDetailAct done = openOwn(tasks, 3);
        assertEquals(View.VISIBLE, done.findViewById(R.id.layout_bottom_task_complete).getVisibility());
        // The finished reading task shows its 10-point reward.
        assertEquals("10", text(done, R.id.tv_complete_score));
    }

    @Test
    public void timedOutTaskShowsItsRemarkAndCanBeClaimedAgain() throws Exception {
        Activity main = mainAs("10062");
        ((MyTabLayout) main.findViewById(R.id.tab_layout)).locateTo(4);
        click(main.findViewById(R.id.task_closed_layout));
        TaskMyTaskAct tasks = (TaskMyTaskAct) Host.next();
        assertEquals("发布一条城市短片", rowsOf(tasks, 4));
        // Tab 4 lists timed-out tasks; user 10062's task 1 is the only one there.
        TaskDetailAct detail = openOwn(tasks, 4);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_bottom_task_timeout).getVisibility());
        assertEquals("任务已超时", text(detail, R.id.tv_task_cannel_status));
        // Claiming a timed-out task again puts it back in state 0, as a first claim does.
        claim(detail, R.id.tv_again_receive);
        assertEquals(0, state("10062", 1).get("taskState").getAsInt());
    }

    // ---------------------------------------------------------------- helpers

    private static Activity mainAs(String userId) throws Exception {
        SharedInfo.getInstance().saveValue("user_token", "seed-token-" + userId);
        SharedInfo.getInstance().saveValue("userId", userId);
        // as a login stores it for a seed user: the new-user welfare popup is not due
        SharedInfo.getInstance().saveValue("reveivedWelFare", true);
        return Host.launch();
    }

    /** Shows the task tab and waits for its list. */
    private static View taskTab(Activity main) throws Exception {
        ((MyTabLayout) main.findViewById(R.id.tab_layout)).locateTo(1);
        // Pager page 1 is the task fragment that the tab switch just moved to.
        TaskFragment fragment = (TaskFragment) page(main.findViewById(R.id.view_pager), 1);
        View tab = fragment.getView();
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        // Each check first idles 200 ms, so the delayed list request can run even though
        // Host.waitFor moves no time itself.
        Host.waitFor(() -> {
            idle(200);
            return list.getAdapter().getItemCount() == 3;
        });
        return tab;
    }

    private static TaskDetailAct openListed(View tab, int position) throws Exception {
        click(holder(tab.findViewById(R.id.recycler_view), position).itemView);
        TaskDetailAct detail = (TaskDetailAct) Host.next();
        // The detail screen fills in its name only after its own request answers, so the test
        // waits for non-empty text.
        Host.waitFor(() -> text(detail, R.id.tv_name).length() > 0);
        return detail;
    }

    /**
     * The task name of the only row of my-task tab i, after selecting the tab once the shown list
     * has come in, as a user does, and letting the tab's delayed refresh ask for its list again.
     */
    private static String rowsOf(TaskMyTaskAct tasks, int tab) throws Exception {
        ViewPager pager = tasks.findViewById(R.id.find_vp);
        // The first idle and wait let the tab that opened first load its list before the switch.
        idle(1000);
        Host.waitForAnswers();
        pager.setCurrentItem(tab);
        idle(1000);
        Host.waitForAnswers();
        // idle(0) runs only what is already due, for example the adapter update from the last
        // answer.
        idle(0);
        RecyclerView list = page(pager, tab).getView().findViewById(R.id.recycler_view);
        // Each tab is expected to hold exactly one row, so a missing or duplicate task fails here.
        assertEquals(1, list.getAdapter().getItemCount());
        return ((TextView) holder(list, 0).itemView.findViewById(R.id.nameTv)).getText().toString();
    }

    private static TaskDetailAct openOwn(TaskMyTaskAct tasks, int tab) throws Exception {
        // rowsOf is called for its side effects, so the tab's list is loaded and checked before
        // its row is clicked.
        rowsOf(tasks, tab);
        click(holder(page(tasks.findViewById(R.id.find_vp), tab).getView().findViewById(R.id.recycler_view), 0).itemView);
        TaskDetailAct detail = (TaskDetailAct) Host.next();
        // A task opened from the user's own list carries "isUser" set to "1", which changes which
        // bottom bar the detail screen shows.
        assertEquals("1", detail.getIntent().getStringExtra("isUser"));
        Host.waitFor(() -> text(detail, R.id.tv_name).length() > 0);
        return detail;
    }

    private static void claim(TaskDetailAct detail, int button) throws Exception {
        click(detail.findViewById(button));
        waitToast("任务领取成功");
        // A successful claim is seen in two steps: the toast, then the submit bar becoming
        // visible.
        Host.waitFor(() -> detail.findViewById(R.id.layout_bottom_submit_task).getVisibility() == View.VISIBLE);
    }

    private static Fragment page(ViewPager pager, int position) {
        // The fragment comes from the adapter's getItem, so this relies on the adapter handing
        // back the fragment that is shown.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // The list is measured and laid out at 1080 by 4000 pixels, so rows get view holders
        // without a real window. A position that still has no holder fails the test through the
        // assert.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // The root itself is checked first, then children depth-first in index order; null means
        // no match anywhere below.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The text of a view in the popup shown last, or null. */
    private static String popText(int id) {
        // Null covers two cases: no popup is showing, or the showing popup has no view with that
        // id. Callers can therefore poll on the popup's text.
        View view = popup() == null || !popup().isShowing() ? null : popup().getContentView().findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private static void clickPop(int id) {
        // This always targets the latest popup, so an earlier popup still on screen cannot be
        // clicked through this helper.
        click(popup().getContentView().findViewById(id));
    }

    private static void waitToast(String text) throws InterruptedException {
        Host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks and lets the main thread run what the click posted. */
    private static void click(View view) {
        view.performClick();
        // idle() runs only tasks already due, so delayed work still needs idle(ms).
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void idle(long ms) {
        // Virtual time moves forward by ms on the main looper, and delayed runnables that fall due
        // in that span run.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static MediaData media(int id, String name, int type, String content) throws Exception {
        // The file is written into the app's cache directory under the given name, so the upload
        // reads it from there.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        MediaData data = new MediaData();
        data.setId(id);
        data.setPath(file.getAbsolutePath());
        data.setType(type);
        return data;
    }

    /** The user's own record of a task, as the backend answers it. */
    private static JsonObject state(String userId, int taskId) throws Exception {
        // The backend is queried directly over HTTP, not through the app.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.BackendServer.state().baseUrl() + "yx/task/user/query/detail").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The token header uses the same "seed-token-" form that mainAs stores, so the backend
        // answers for that user.
        c.setRequestProperty("token", "seed-token-" + userId);
        c.getOutputStream().write(("{\"taskId\":" + taskId + "}").getBytes(StandardCharsets.UTF_8));
        // Only the "data" member of the JSON answer is returned.
        return JsonParser.parseString(read(c.getInputStream())).getAsJsonObject().getAsJsonObject("data");
    }

    private static String get(String url) throws Exception {
        return read(new URL(url).openStream());
    }

    private static String read(InputStream in) {
        try (Scanner scanner = new Scanner(in, "UTF-8")) {
            // The "\A" delimiter makes next() return the whole stream as one token; an empty
            // stream makes next() throw NoSuchElementException.
            return scanner.useDelimiter("\\A").next();
        }
    }
}

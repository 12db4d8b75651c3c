/*
 * Drives the "My" tab screens end to end under Robolectric against the test backend, each test
 * starting from a seeded user's My tab or profile page. Tests tap through settings, account
 * security, messages, collections and the video player, moving from screen to screen by taking the
 * next activity from Host and polling with await until asynchronous loads settle. Backend state is
 * read back through direct api calls so server-side effects can be checked alongside the UI. The
 * local helpers join labels for one-shot comparison, type verification codes, open the share
 * dialog, look up a work as the backend reports it and fake an upward swipe.
 */
package com.zentatix.youxi.module.my;

import static com.zentatix.youxi.module.my.MyJobsTest.api;
import static com.zentatix.youxi.module.my.MyJobsTest.await;
import static com.zentatix.youxi.module.my.MyJobsTest.openMyTab;
import static com.zentatix.youxi.module.my.MyJobsTest.started;
import static com.zentatix.youxi.module.my.MyJobsTest.tap;
import static com.zentatix.youxi.module.my.MyJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.util.PlayerConstants;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvorix.wireless.tools.info.SharedInfo;
import com.zentatix.youxi.Host;
import com.zentatix.youxi.R;
import com.zentatix.youxi.module.home.ui.activity.ReportActivity;
import com.zentatix.youxi.activity.login.LoginCodeActivity;
import com.zentatix.youxi.module.my.ui.activity.UserInfoAct;
import com.zentatix.youxi.views.WebViewAct;
import com.zentatix.youxi.widget.DownloadDialog;
import com.zentatix.youxi.widget.FellowShotDialog;
import com.zentatix.youxi.widget.ShareDialog;

import backend.BackendServer;

import cn.sharesdk.framework.Platform;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyScreensJobsTest {

    /** Each test's screens get their answers before the next test starts. */
    @Rule
    public final TestRule answered = Host.answeredAfterEach();

    /**
     * Runs once before any test in this class.
     */
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /**
     * Runs before every test and reuses the setup of MyJobsTest by calling it on a fresh instance
     * of that class.
     */
    @Before
    public void clicksEnabled() throws Exception {
        new MyJobsTest().clicksEnabled();
    }

    @Test
    public void settingsShowTheVersionOpenAboutAndLogOut() throws Exception {
        View me = openMyTab("10001");
        // Waiting for the seeded nickname makes sure the profile finished loading before the
        // settings button is tapped.
        await(() -> "小游".equals(text(me, R.id.user_nickname_tv)));
        tap(me.findViewById(R.id.my_more));
        Activity settings = Host.next();
        assertTrue(text(settings, R.id.tv_version).startsWith("版本 "));

        tap(settings.findViewById(R.id.layout_about_me));
        Activity about = Host.next();
        // The about page must show exactly the same version string as the settings page.
        assertEquals(text(settings, R.id.tv_version), text(about, R.id.tv_version));
        tap(about.findViewById(R.id.layout_user_protocol));
        Intent web = started();
        assertEquals(WebViewAct.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/agreement.html", web.getStringExtra("url"));
        tap(about.findViewById(R.id.layout_privacy_protocol));
        assertEquals("https://app.example/privacy_policy.html", started().getStringExtra("url"));
        // The call permission is granted before tapping the phone row, whose expected result is a
        // started ACTION_CALL intent rather than a dial screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(about.findViewById(R.id.layout_link_phone));
        Intent call = started();
        assertEquals(Intent.ACTION_CALL + " tel:010-00000000", call.getAction() + " " + call.getData());

        // Logging out must start the login screen, finish settings and blank the token, user info
        // and user id; reading with a default of "" means a key that was removed also passes.
        tap(settings.findViewById(R.id.layout_exit));
        assertEquals(LoginCodeActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        for (String key : new String[]{"user_token", "user_info", "userId"}) {
            assertEquals("", SharedInfo.getInstance().getValue(key, ""));
        }
    }

    @Test
    public void accountSecurityUnbindsAndBindsThePhoneAndSetsThePasswordBySms() throws Exception {
        View me = openMyTab("10082");
        // Waits for user 10082's profile to load before going on to the account security screen.
        await(() -> "账号安全".equals(text(me, R.id.user_nickname_tv)));
        tap(me.findViewById(R.id.my_more));
        tap(Host.next().findViewById(R.id.layout_account));
        Activity security = Host.next();
        // The starting state of the screen has no password set, a bound phone, one linked social
        // account and the other unlinked, compared in the order built by securityTexts.
        await(() -> "未设置 | 13800000082 | wx-10082 | 尚未绑定".equals(securityTexts(security)));

        tap(security.findViewById(R.id.layout_phone));
        Activity bound = Host.next();
        // On the bound-phone screen the number field is read-only, and the right title button
        // performs the unbind.
        assertFalse(bound.findViewById(R.id.input_phone).isEnabled());
        tap(bound.findViewById(R.id.shot_title_right));
        await(() -> bound.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您的手机号码解绑成功"));
        // The security screen is paused and resumed on every poll, as when the screen above it
        // closes, until its labels show the phone gone; startsWith ignores the last social label.
        await(() -> { resume(security); return securityTexts(security).startsWith("未设置 | 尚未绑定"); });
        tap(security.findViewById(R.id.layout_pwd));
        // Without a bound phone the password row only shows a toast and opens no screen.
        assertEquals("请先绑定手机号码", ShadowToast.getTextOfLatestToast());

        tap(security.findViewById(R.id.layout_phone));
        Activity bind = Host.next();
        tap(bind.findViewById(R.id.start_login));
        // Validation runs in order: an empty number is rejected first, then a missing code once a
        // number is typed.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.input_phone)).setText("13800000092");
        tap(bind.findViewById(R.id.start_login));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        tap(bind.findViewById(R.id.reSendCode));
        // The send button turning disabled shows the request went out, after which the backend
        // holds the code it sent to that number.
        await(() -> !bind.findViewById(R.id.reSendCode).isEnabled());
        String code = BackendServer.state().lastSmsCode("13800000092");
        // A wrong code is made by replacing only the first digit, so "9123" becomes "0123" and
        // "4123" becomes "9123", always differing from the real code.
        typeCode(bind, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        tap(bind.findViewById(R.id.start_login));
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        typeCode(bind, code);
        tap(bind.findViewById(R.id.start_login));
        await(() -> "您的手机号码绑定成功".equals(ShadowToast.getTextOfLatestToast()) && bind.isFinishing());
        await(() -> { resume(security); return securityTexts(security).startsWith("未设置 | 13800000092"); });

        tap(security.findViewById(R.id.layout_pwd));
        Activity pwd = Host.next();
        ((EditText) pwd.findViewById(R.id.input_pwd)).setText("1234567");
        tap(pwd.findViewById(R.id.start_login));
        // Seven characters is one short of the allowed 8 to 16, so the length toast appears and
        // the screen stays open.
        assertEquals("新密码8-16位", ShadowToast.getTextOfLatestToast());
        ((EditText) pwd.findViewById(R.id.input_pwd)).setText("newpass88");
        // The toast count is saved so the later await only accepts a send-confirmation toast shown
        // after this tap, not an older identical one.
        int toasts = ShadowToast.shownToastCount();
        tap(pwd.findViewById(R.id.start_login));
        // A valid password finishes this screen and opens an SMS confirmation screen that names
        // the bound phone.
        assertTrue(pwd.isFinishing());
        Activity sms = Host.next();
        assertTrue(text(sms, R.id.tv_toast).contains("手机13800000092"));
        await(() -> ShadowToast.shownToastCount() > toasts && "验证码已发送到您的手机".equals(ShadowToast.getTextOfLatestToast()));
        typeCode(sms, BackendServer.state().lastSmsCode("13800000092"));
        await(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()) && sms.isFinishing());
        // The new password is proven by logging in through the API directly; "0000" is the success
        // code expected from the backend.
        assertEquals("0000", api("user/login", "", "{\"phoneNumber\":\"13800000092\",\"password\":\"newpass88\"}").get("code").getAsString());
        await(() -> { resume(security); return securityTexts(security).startsWith("已设置"); });
    }

    @Test
    public void messagesPageThroughTodayAndEarlierWithoutRepeats() throws Exception {
        View me = openMyTab("10083");
        tap(me.findViewById(R.id.message_layout));
        Activity messages = Host.next();
        RecyclerView today = messages.findViewById(R.id.recycler_new);
        RecyclerView older = messages.findViewById(R.id.recycler_old);
        // The first load shows 10 messages in total, split so that 5 fall in the today list.
        await(() -> today.getAdapter().getItemCount() + older.getAdapter().getItemCount() == 10);
        assertEquals(5, today.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, messages.findViewById(R.id.layout_new).getVisibility());
        // A page size of 100 asks the backend for the full message count that paging must
        // eventually reach.
        int total = api("message/queryList", "seed-token-10083", "{\"pageSize\":100}").getAsJsonObject("data").get("total").getAsInt();

        pullUp(messages.findViewById(R.id.refreshLayout));
        // One pull loads the rest; the today list staying at 5 shows the extra items went to the
        // earlier list without repeating today's.
        await(() -> today.getAdapter().getItemCount() + older.getAdapter().getItemCount() == total);
        assertEquals(5, today.getAdapter().getItemCount());
        pullUp(messages.findViewById(R.id.refreshLayout));
        // A further pull only shows the last-page toast and leaves the total unchanged.
        await(() -> "已是最后一页".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(total, today.getAdapter().getItemCount() + older.getAdapter().getItemCount());
    }

    @Test
    public void collectionsListTheCollectedWorkWhichOpensThePlayerAndFollowShot() throws Exception {
        View me = openMyTab("10083");
        tap(me.findViewById(R.id.like_layout));
        Activity collect = Host.next();
        RecyclerView list = collect.findViewById(R.id.recycler_view);
        // User 10083 has exactly one collected work.
        await(() -> list.getChildCount() == 1);
        assertTrue(Host.texts(list.getChildAt(0)).contains("西湖日落"));
        assertEquals(View.GONE, collect.findViewById(R.id.layout_empty).getVisibility());

        tap(list.getChildAt(0));
        Activity play = Host.next();
        assertEquals("西湖日落", text(play, R.id.video_description));
        ShareDialog share = openShare(play);
        assertEquals("已收藏", ((TextView) share.findViewById(R.id.share_collect)).getText().toString());
        tap(share.findViewById(R.id.share_follow_shot));
        // Follow-shot on this collected work opens the follow-shot dialog, unlike work 2 later,
        // which only toasts.
        assertTrue(ShadowDialog.getLatestDialog() instanceof FellowShotDialog);
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void playerPlaysAndLikesSharesCollectsDownloadsAndReports() throws Exception {
        MyJobsTest.login("10083");
        // User 10083 opens the profile page of user 10002, whose works list supplies the video.
        Activity page = Host.start(new Intent(RuntimeEnvironment.getApplication(), UserInfoAct.class).putExtra("key_user_id", "10002"));
        // The player flag is forced on for the playback checks and restored in finally, so later
        // tests see the old value even if an assert fails.
        boolean mobile = PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK;
        PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK = true;
        Activity play;
        try {
            play = MyJobsTest.openWork(MyJobsTest.worksList(page.findViewById(android.R.id.content)), 2);
            IjkVideoView video = play.findViewById(R.id.video_view);
            assertTrue(video.isPlaying());
            // leaving the app briefly and coming back plays the video again
            Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
            // Pause plus stop must halt playback, and restart, start and resume must start it
            // again.
            instrumentation.callActivityOnPause(play);
            instrumentation.callActivityOnStop(play);
            assertFalse(video.isPlaying());
            instrumentation.callActivityOnRestart(play);
            instrumentation.callActivityOnStart(play);
            instrumentation.callActivityOnResume(play);
            assertTrue(video.isPlaying());
        } finally {
            PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK = mobile;
        }
        TextView loves = play.findViewById(R.id.number_of_loves);
        // The like count is read from the label so that two taps can be checked as one up and then
        // back to the original.
        int likes = Integer.parseInt(loves.getText().toString());

        tap(play.findViewById(R.id.love_container));
        await(() -> String.valueOf(likes + 1).equals(loves.getText().toString()));
        tap(play.findViewById(R.id.love_container));
        await(() -> String.valueOf(likes).equals(loves.getText().toString()));

        // The share count is read from the backend before sharing, and one share must raise it by
        // exactly 1.
        int shares = work(2).get("shareTimes").getAsInt();
        tap(openShare(play).findViewById(R.id.share_wechat));
        await(() -> work(2).get("shareTimes").getAsInt() == shares + 1);
        assertEquals("Wechat", Platform.lastSharePlatform);

        tap(openShare(play).findViewById(R.id.share_collect));
        // The collect toast uses a custom view, so its text is read from the save_msg view instead
        // of the toast text.
        assertEquals("收藏成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.save_msg)).getText().toString());
        // In the backend data isCollection is 0 once collected and 1 once uncollected, as these
        // two awaits check.
        await(() -> work(2).get("isCollection").getAsInt() == 0);
        ShareDialog share = openShare(play);
        assertEquals("已收藏", ((TextView) share.findViewById(R.id.share_collect)).getText().toString());
        tap(share.findViewById(R.id.share_collect));
        await(() -> work(2).get("isCollection").getAsInt() == 1);

        tap(openShare(play).findViewById(R.id.share_follow_shot));
        // This work uses no kit, so follow-shot only shows a toast instead of a dialog.
        assertEquals("本视频未使用套件，请选择使用套件的视频进行跟拍。", ShadowToast.getTextOfLatestToast());
        tap(openShare(play).findViewById(R.id.share_download));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadDialog);
        ShadowDialog.getLatestDialog().dismiss();
        tap(openShare(play).findViewById(R.id.share_report));
        Intent report = started();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // The report screen receives the work id 2, with 0 as the default if the extra were
        // missing.
        assertEquals(2, report.getIntExtra("workId", 0));
    }

    // ---------------------------------------------------------------- helpers

    private static String securityTexts(Activity security) {
        // Joins the password, phone and two social labels with " | " so that one string comparison
        // checks the whole screen.
        return text(security, R.id.tv_pwd_info) + " | " + text(security, R.id.tv_phone_info) + " | "
                + text(security, R.id.tv_wechat_info) + " | " + text(security, R.id.tv_qq_info);
    }

    /** Brings the screen back to the front (pause, resume), as after the screen above it closes. */
    private static void resume(Activity activity) {
        // Pausing then resuming runs the screen's resume handling.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
    }

    private static void typeCode(Activity screen, String code) {
        // Fills the four code boxes one character each; the code must have at least four
        // characters or charAt throws, and extra characters are ignored.
        int[] boxes = {R.id.code_1, R.id.code_2, R.id.code_3, R.id.code_4};
        for (int i = 0; i < 4; i++) {
            ((EditText) screen.findViewById(boxes[i])).setText(String.valueOf(code.charAt(i)));
        }
    }

    private static ShareDialog openShare(Activity play) {
        // The cast assumes the tap showed the share dialog as the latest dialog; any other dialog
        // would throw ClassCastException.
        tap(play.findViewById(R.id.share_container));
        return (ShareDialog) ShadowDialog.getLatestDialog();
    }

    /** The work as the backend shows it to user 10083. */
    private static JsonObject work(int id) {
        // Lists type 1 works with page size 100 using user 10083's token and returns the entry
        // whose id matches.
        for (JsonElement w : api("shoot/work/queryListByType", "seed-token-10083", "{\"type\":1,\"pageSize\":100}")
                .getAsJsonObject("data").getAsJsonArray("result")) {
            if (w.getAsJsonObject().get("id").getAsInt() == id) {
                return w.getAsJsonObject();
            }
        }
        // A missing work fails the test with its id in the message.
        throw new AssertionError("no work " + id);
    }

    /** A finger swipe upwards on the refresh layout (pull to load more). */
    private static void pullUp(View layout) {
        // Three events at x 100 drag from y 600 to 100, a 500 pixel upward move, down at t, move
        // at t+50 and up at t+60, fed straight to the layout's onTouchEvent.
        long t = SystemClock.uptimeMillis();
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 100, 0));
    }
}

package com.zentatix.youxi.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;
import backend.BackendState;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZMediaSystem;

import com.google.gson.JsonObject;
import com.jalvorix.wireless.tools.info.SharedInfo;
import com.veltatix.shot.view.AutoPlayNextVideo;
import com.zentatix.youxi.Host;
import com.zentatix.youxi.MainActivity;
import com.zentatix.youxi.R;
import com.zentatix.youxi.activity.UserXyActivity;
import com.zentatix.youxi.views.WebViewAct;


import org.junit.After;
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

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /** Each test's screens get their answers before the next test starts. */
    @Rule
    public final TestRule answered = Host.answeredAfterEach();

    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /**
     * Runs after every test, so a platform account a test sets never makes a later test's
     * third-party login succeed.
     */
    @After
    public void noPlatformAccounts() {
        // Each platform has three properties: the bare key holds the account, and ".name" and
        // ".icon" sit beside it.
        for (String platform : new String[]{"Wechat", "QQ", "SinaWeibo"}) {
            for (String key : new String[]{"", ".name", ".icon"}) {
                System.clearProperty("sharesdk.user." + platform + key);
            }
        }
    }

    @Test
    public void aNewNumberRegistersWithCodeAndPassword() throws Exception {
        Activity login = Host.launch();
        assertTrue(login instanceof LoginCodeActivity);
        View errors = login.findViewById(R.id.addLayout);
        for (String[] bad : new String[][]{{"", "请输入手机号"}, {"1394044", "请输入正确的手机号"}, {"12940440001", "手机号格式错误"}}) {
            type(login, R.id.input_phone, bad[0]);
            click(login, R.id.start_login);
            assertEquals(bad[1] + " |", Host.texts(errors));
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        String phone = "13940440001";
        type(login, R.id.input_phone, phone);
        click(login, R.id.start_login);
        Activity code = follow();
        assertTrue(code instanceof SendLoginCodeActivity);
        assertEquals(phone, code.getIntent().getStringExtra("phone"));
        Host.waitFor(() -> code.findViewById(R.id.layout_pwd).getVisibility() == View.VISIBLE);

        // resend: a new code is sent and the link waits for its countdown
        click(code, R.id.reSendCode);
        waitForToast("验证码已发送到您的手机");
        assertFalse(code.findViewById(R.id.reSendCode).isEnabled());
        // This is read after the resend, so it is the newest code for the number and the old one
        // no longer counts.
        String sms = state().lastSmsCode(phone);

        // This picks a code that surely differs from the one sent: "1111" if the sent code is
        // "0000", else "0000".
        typeCode(code, sms.equals("0000") ? "1111" : "0000");
        type(code, R.id.input_pwd, "pass2468");
        click(code, R.id.start_login);
        waitForToast("验证码错误");

        typeCode(code, sms);
        // "short7!" has 7 characters, one below the 8-16 range, so no login happens and no token
        // is stored.
        type(code, R.id.input_pwd, "short7!");
        click(code, R.id.start_login);
        waitForToast("请输入8-16密码");
        assertEquals("", SharedInfo.getInstance().getValue("user_token", ""));

        type(code, R.id.input_pwd, "pass2468");
        click(code, R.id.start_login);
        assertTrue(follow() instanceof MainActivity);
        assertTrue(login.isFinishing());
        assertTrue(code.isFinishing());
        String userId = SharedInfo.getInstance().getValue("userId", "");
        // A newly registered user starts with a score of 0.
        assertEquals(0, state().scoreOf(userId));
        assertNotEquals("", SharedInfo.getInstance().getValue("user_token", ""));
        assertTrue(SharedInfo.getInstance().getValue("user_info", "").contains("\"userId\":\"" + userId + "\""));
        // The password chosen at registration is the one sent to user/login.
        assertEquals("pass2468", state().lastParams("user/login").get("password").getAsString());
    }

    @Test
    public void aRegisteredNumberLogsInWithTheCodeAlone() throws Exception {
        Activity login = Host.launch();
        type(login, R.id.input_phone, "13800000002");
        click(login, R.id.start_login);
        Activity code = follow();
        // Waits until the loginFlag answer for this number is in and its dialog is gone; checked
        // earlier, the password layout could still be hidden only because nothing has answered
        // yet.
        Host.waitFor(() -> state().lastParams("user/loginFlag") != null && !dialogShowing()
                && "13800000002".equals(state().lastParams("user/loginFlag").get("phoneNumber").getAsString()));
        // A number that is already registered gets no password field.
        assertNotEquals(View.VISIBLE, code.findViewById(R.id.layout_pwd).getVisibility());

        typeCode(code, state().lastSmsCode("13800000002"));
        click(code, R.id.start_login);
        assertTrue(follow() instanceof MainActivity);
        assertEquals("10002", SharedInfo.getInstance().getValue("userId", ""));
        // A code-only login still sends the password key, with an empty value.
        assertEquals("", state().lastParams("user/login").get("password").getAsString());
    }

    @Test
    public void passwordLoginStoresTheLoginAndAWrongPasswordShowsTheServersMessage() throws Exception {
        Activity pwd = passwordScreen();
        type(pwd, R.id.input_phone, "13800000001");
        type(pwd, R.id.input_pwd, "wrong-pass");
        click(pwd, R.id.start_login);
        waitForToast("账号或密码错误");
        assertEquals("", SharedInfo.getInstance().getValue("user_token", ""));

        type(pwd, R.id.input_pwd, "12345678");
        click(pwd, R.id.start_login);
        assertTrue(follow() instanceof MainActivity);
        assertTrue(pwd.isFinishing());
        assertEquals("10001", SharedInfo.getInstance().getValue("userId", ""));
        assertNotEquals("", SharedInfo.getInstance().getValue("user_token", ""));
        assertTrue(SharedInfo.getInstance().getValue("user_info", "").contains("\"userId\":\"10001\""));
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCodeAndThenLogsIn() throws Exception {
        // left over from an earlier login; the reset must send the stored token, not this
        SharedInfo.getInstance().saveValue("user_info", "{\"userId\":\"10040\"}");
        Activity pwd = passwordScreen();
        click(pwd, R.id.forget_pwd);
        Activity forget = follow();
        assertTrue(forget instanceof ForGetPwdActivity);
        assertEquals("请填写您要找回密码的账号", text(forget, R.id.msg_tip));

        type(forget, R.id.input_phone, "13940440099");
        click(forget, R.id.start_login);
        waitForToast("手机号码未注册,请先注册");

        String phone = "13800000040";
        type(forget, R.id.input_phone, phone);
        click(forget, R.id.start_login);
        waitForToast("验证码发送成功");
        assertEquals(View.VISIBLE, forget.findViewById(R.id.inputCodeLl).getVisibility());
        assertEquals("请填写您收到的验证码", text(forget, R.id.msg_tip));

        typeCode(forget, state().lastSmsCode(phone));
        click(forget, R.id.start_login);
        Host.waitFor(() -> forget.findViewById(R.id.confirmLl).getVisibility() == View.VISIBLE);
        assertEquals("请设置您的新密码", text(forget, R.id.msg_tip));

        type(forget, R.id.input_pwd, "newpass40");
        type(forget, R.id.input_pwd_1, "newpass41");
        click(forget, R.id.start_login);
        waitForToast("两次输入的密码不一致");

        type(forget, R.id.input_pwd_1, "newpass40");
        click(forget, R.id.start_login);
        waitForToast("密码已修改");
        assertTrue(forget.isFinishing());
        // No login in this test has stored a token, so the reset must send an empty one and ignore
        // the userId left in user_info.
        assertEquals("", state().lastParams("user/modifyPassword").get("token").getAsString());

        // The password screen is still open behind the finished reset screen, and it logs in with
        // the new password.
        type(pwd, R.id.input_phone, phone);
        type(pwd, R.id.input_pwd, "newpass40");
        click(pwd, R.id.start_login);
        assertTrue(follow() instanceof MainActivity);
        assertEquals("10040", SharedInfo.getInstance().getValue("userId", ""));
    }

    @Test
    public void weChatLoginFillsAnEmptyProfileFromTheWeChatAccount() throws Exception {
        weChatLogin("wx-new");
        // Only waits here; the main screen is built at the end, after the profile requests are
        // checked.
        waitForStart();
        String userId = SharedInfo.getInstance().getValue("userId", "");
        assertEquals(0, state().scoreOf(userId));
        assertEquals("wx-new", state().lastParams("user/third/account/login").get("wechat").getAsString());
        // The profile is queried for the user the third-party login returned.
        assertEquals(userId, state().lastParams("user/info/query").get("createUser").getAsString());
        JsonObject edit = state().lastParams("user/info/edit");
        assertEquals("微信小游", edit.get("nickName").getAsString());
        assertEquals("https://wx.example/icon.png", edit.get("image").getAsString());
        assertTrue(Host.next() instanceof MainActivity);
        assertFalse(dialogShowing());
    }

    @Test
    public void weChatLoginWithACompleteProfileOpensTheMainScreenOnce() throws Exception {
        weChatLogin("wx-10001");
        assertTrue(follow() instanceof MainActivity);
        assertEquals("10001", SharedInfo.getInstance().getValue("userId", ""));
        // Every pending answer and main-thread task is drained first, so a late second start would
        // already be queued.
        Host.waitForAnswers();
        shadowOf(Looper.getMainLooper()).idle();
        // Whatever else was started must not be the main screen, which was already consumed by
        // follow() above.
        for (Intent again; (again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class), again.getComponent());
        }
    }

    @Test
    public void qqLoginFindsItsAccountAndWeiboWithoutAnAccountFails() throws Exception {
        Activity login = Host.launch();
        // No Weibo account property is set, so authorisation fails, no dialog stays up and no
        // screen opens.
        click(login, R.id.we_bo_login);
        waitForToast("授权登录失败");
        assertFalse(dialogShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // The QQ account is set before opening the password screen, which holds the QQ button.
        System.setProperty("sharesdk.user.QQ", "qq-10003");
        click(login, R.id.code_login);
        Activity pwd = follow();
        click(pwd, R.id.qq_login);
        assertTrue(follow() instanceof MainActivity);
        assertEquals("10003", SharedInfo.getInstance().getValue("userId", ""));
        assertEquals("qq-10003", state().lastParams("user/third/account/login").get("qq").getAsString());
    }

    @Test
    public void quickLoginPlaysTheCoursesInTurnAndLeadsToLogin() throws Exception {
        // The app is told it has a connected Wi-Fi network before the course player opens.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Activity login = Host.launch();
        click(login, R.id.closeImg);
        Activity main = follow();
        assertTrue(main instanceof MainActivity);
        click(main, R.id.main_rl_3);
        Activity quick = follow();
        assertTrue(quick instanceof QuickLoginAct);

        AutoPlayNextVideo player = quick.findViewById(R.id.jz_video);
        String courses = state().baseUrl() + "files/media/course-";
        Host.waitFor(() -> (courses + "1.mp4").equals(url(player)));
        assertNotEquals(AutoPlayNextVideo.CURRENT_STATE_NORMAL, player.currentState);
        ((JZMediaSystem) JZMediaManager.instance().jzMediaInterface).onCompletion(null);
        // The completion of the first course must move the player to the second one, not leave it
        // in the completed state.
        Host.waitFor(() -> (courses + "2.mp4").equals(url(player)));
        assertNotEquals(AutoPlayNextVideo.CURRENT_STATE_AUTO_COMPLETE, player.currentState);

        // Hiding closes the quick-login screen; a new one opened from the main tab leads on to the
        // code login screen.
        click(quick, R.id.iv_hide);
        assertTrue(quick.isFinishing());
        click(main, R.id.main_rl_3);
        Activity again = follow();
        click(again, R.id.tv_login);
        assertTrue(again.isFinishing());
        assertTrue(follow() instanceof LoginCodeActivity);
    }

    @Test
    public void agreementLinksOpenTheirPagesAndUserXyShowsItsText() throws Exception {
        Activity login = Host.launch();
        // The code and password login screens link to different hosts.
        assertLink(login, R.id.loginMsg1, "https://app.example/agreement.html");
        assertLink(login, R.id.loginMsg2, "https://app.example/privacy_policy.html");
        click(login, R.id.code_login);
        Activity pwd = follow();
        assertLink(pwd, R.id.loginMsg1, "https://legal.example/agreement.html");
        assertLink(pwd, R.id.loginMsg2, "https://legal.example/privacy_policy.html");

        // nothing in the app starts UserXyActivity: it is opened directly
        String[][] titles = {{"0", "用户协议"}, {"1", "隐私政策"}};
        for (String[] t : titles) {
            Activity xy = Host.start(new Intent(RuntimeEnvironment.getApplication(), UserXyActivity.class).putExtra("type", t[0]));
            assertEquals(t[1], text(xy, R.id.titleTv));
            // Both types show a text that contains "用户协议".
            assertTrue(text(xy, R.id.text_msg).contains("用户协议"));
            click(xy, R.id.backImage);
            assertTrue(xy.isFinishing());
        }
    }

    private static void assertLink(Activity from, int link, String url) throws Exception {
        click(from, link);
        Activity web = follow();
        assertTrue(web instanceof WebViewAct);
        assertEquals(url, web.getIntent().getStringExtra("url"));
        // The web screen gets an empty title and shows it as such.
        assertEquals("", web.getIntent().getStringExtra("title"));
        assertEquals("", text(web, R.id.web_title));
    }

    private static Object url(AutoPlayNextVideo player) {
        // dataSourceObjects is null until the player has its sources; null here keeps the wait
        // polling.
        return player.dataSourceObjects == null ? null : player.getCurrentUrl();
    }

    private static Activity passwordScreen() throws Exception {
        Activity login = Host.launch();
        click(login, R.id.code_login);
        Activity pwd = follow();
        assertTrue(pwd instanceof LoginPwdActivity);
        // Opening the password screen finishes the login screen.
        assertTrue(login.isFinishing());
        return pwd;
    }

    /** Logs in from the login screen with the WeChat account {@code account} (named 微信小游). */
    private static void weChatLogin(String account) throws Exception {
        // The properties are set before the login button is tapped.
        System.setProperty("sharesdk.user.Wechat", account);
        System.setProperty("sharesdk.user.Wechat.name", "微信小游");
        System.setProperty("sharesdk.user.Wechat.icon", "https://wx.example/icon.png");
        click(Host.launch(), R.id.we_chat_login);
    }

    private static BackendState state() {
        return BackendServer.state();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The code needs at least four characters, one per box; a shorter one throws
     * StringIndexOutOfBoundsException and extra ones are ignored.
     */
    private static void typeCode(Activity a, String code) {
        int[] boxes = {R.id.code_1, R.id.code_2, R.id.code_3, R.id.code_4};
        for (int i = 0; i < 4; i++) {
            type(a, boxes[i], code.substring(i, i + 1));
        }
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs the main-thread work the click posted; answers from the backend still need
        // Host.waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitForStart() throws InterruptedException {
        // Peeking leaves the intent queued, so Host.next() can still build it.
        Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /** Waits until the app starts a screen, then builds it. */
    private static Activity follow() throws Exception {
        waitForStart();
        return Host.next();
    }

    private static boolean dialogShowing() {
        // Only the most recent dialog is looked at; an older one still showing is not seen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    private static void waitForToast(String text) throws InterruptedException {
        // This passes at once if the latest toast already has this text, so consecutive waits in
        // one test need different texts.
        Host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}

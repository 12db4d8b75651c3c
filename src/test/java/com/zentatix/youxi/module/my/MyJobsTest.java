/*
 * Robolectric tests of the "my" tab, profile editing, another user's page and the drafts list, run
 * against the backend replacement that Host starts. Tests log in by writing a seed token and user
 * id into SharedInfo, launch through the splash with Host.launch, and find fragments by searching
 * the fragment tree recursively. Every tap goes through tap, which re-enables ButterKnife's
 * debounced clicks and idles the main looper. Every wait goes through await, which advances the
 * looper clock in 100 ms steps. What the screens saved is checked by calling the backend directly
 * over HTTP with the user's token, by reading BackendServer.state(), or by querying the drafts
 * table.
 */
package com.zentatix.youxi.module.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvorix.wireless.tools.info.SharedInfo;
import com.veltatix.shot.greendao.DraftsEntity;
import com.veltatix.shot.modules.videoedit.VideoEditAct;
import com.veltatix.shot.utils.SourceMaterialManagerUtil;
import com.zentatix.youxi.Host;
import com.zentatix.youxi.MainActivity;
import com.zentatix.youxi.R;
import com.zentatix.youxi.data.VideoBean;
import com.zentatix.youxi.module.my.ui.activity.DraftsManagerActivity;
import com.zentatix.youxi.module.my.ui.activity.MyCollectAct;
import com.zentatix.youxi.module.my.ui.activity.MyMessageAct;
import com.zentatix.youxi.module.my.ui.activity.ProfileEditAct;
import com.zentatix.youxi.module.my.ui.activity.SettingAct;
import com.zentatix.youxi.module.my.ui.activity.UserInfoAct;
import com.zentatix.youxi.module.my.ui.fragment.MyFragment;
import com.zentatix.youxi.module.my.ui.fragment.RelatedProductionFragment;
import com.zentatix.youxi.module.shop.ui.activity.ShopMyOrderAct;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {

    /** Each test's screens get their answers before the next test starts. */
    @Rule
    public final TestRule answered = Host.answeredAfterEach();

    @BeforeClass
    public static void backend() {
        // The returned address is not kept; the direct calls read the server address from the
        // youxi.server system property instead.
        Host.startBackend();
    }

    /** ButterKnife drops a click until a frame has passed since the last one; a person's taps are that far apart. */
    @Before
    public void clicksEnabled() throws ReflectiveOperationException {
        // The field is static and shared by every DebouncingOnClickListener, so setting it true
        // lets the next click through without waiting for the posted reset.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Test
    public void myTabShowsProfileScoreWorksAndLikesAndOpensItsScreens() throws Exception {
        // A stored draft adds one tile in front of the works, so work counts and tile indexes
        // shift by one when any draft exists.
        int drafts = SourceMaterialManagerUtil.dataDraftsList().isEmpty() ? 0 : 1;
        View me = openMyTab("10001");
        // Profile and score load asynchronously; the expected score is read from the backend
        // state, so no fixed number is assumed.
        await(() -> "小游".equals(text(me, R.id.user_nickname_tv))
                && String.valueOf(BackendServer.state().scoreOf("10001")).equals(text(me, R.id.user_score_tv)));
        assertEquals("浙江省 杭州市 西湖区", text(me, R.id.user_locate_tv));
        assertEquals("喜欢拍短片", text(me, R.id.add_tv));
        await(() -> ((3 + drafts) + " 作品").equals(label(me, R.id.set_my))
                && "1 赞过".equals(label(me, R.id.set_loved)));

        // Entries and screens are matched by index; clearing the started queue first makes
        // started() return the screen opened by this tap alone.
        int[] entries = {R.id.my_more, R.id.profile_tv, R.id.message_layout, R.id.like_layout, R.id.tv_empty, R.id.my_order_tv};
        Class<?>[] screens = {SettingAct.class, ProfileEditAct.class, MyMessageAct.class, MyCollectAct.class,
                DraftsManagerActivity.class, ShopMyOrderAct.class};
        for (int i = 0; i < entries.length; i++) {
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            tap(me.findViewById(entries[i]));
            assertEquals(screens[i].getName(), started().getComponent().getClassName());
        }

        RecyclerView works = worksList(me);
        await(() -> works.getChildCount() == 3 + drafts);
        // The first tile after any draft tile must start with this status text, and the player
        // opened from it refuses a like with a toast.
        assertTrue(Host.texts(works.getChildAt(drafts)).startsWith("审核中"));
        tap(works.getChildAt(drafts));
        Activity play = Host.next();
        tap(play.findViewById(R.id.love_container));
        assertEquals("该作品无法点赞", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myTabOfAUserWithoutAnAvatarShowsTheirProfile() throws Exception {
        View me = openMyTab("10007");
        await(() -> "小柒".equals(text(me, R.id.user_nickname_tv)));
    }

    @Test
    public void signInPopupFromMyTabClaimsTodaysReward() throws Exception {
        View me = openMyTab("10082");
        await(() -> "账号安全".equals(text(me, R.id.user_nickname_tv)));
        int before = BackendServer.state().scoreOf("10082");
        // The popup already showing, if any, is remembered so the wait below accepts only a new
        // one.
        PopupWindow earlier = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(me.findViewById(R.id.today_welfare_image));
        await(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p != earlier && p.isShowing();
        });
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(popup.findViewById(R.id.tv_sgin));
        // Claiming adds exactly 5 to the user's score in the backend state.
        await(() -> BackendServer.state().scoreOf("10082") == before + 5);
    }

    @Test
    public void profileEditSavesAvatarAndFieldsAndTheyShowInMyTabAndSettings() throws Exception {
        View me = openMyTab("10080");
        await(() -> "资料编辑".equals(text(me, R.id.user_nickname_tv)));
        tap(me.findViewById(R.id.profile_tv));
        Activity edit = Host.next();
        assertEquals("资料编辑", text(edit, R.id.nickname_display));

        tap(edit.findViewById(R.id.set_nickname));
        AlertDialog name = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(name).getView()).setText("夜景达人");
        tap(name.getButton(AlertDialog.BUTTON_POSITIVE));
        tap(edit.findViewById(R.id.set_gender));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_male));
        tap(edit.findViewById(R.id.set_birthday));
        // iv_set confirms each picker dialog with the value it starts on, so the birthday becomes
        // today and the location is whatever the picker shows first.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_set));
        tap(edit.findViewById(R.id.set_location));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_set));
        ((EditText) edit.findViewById(R.id.set_ads)).setText("爱拍夜景");
        // The counter shows text length over 200; the four characters typed give 4/200.
        assertEquals("4/200", text(edit, R.id.ads_number));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals("夜景达人 | 男 | " + today, text(edit, R.id.nickname_display) + " | "
                + text(edit, R.id.gender_display) + " | " + text(edit, R.id.birthday_display));
        String location = text(edit, R.id.location_display);
        assertFalse(location.isEmpty());

        tap(edit.findViewById(R.id.set_icon));
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        File picture = pickedPicture();
        try {
            // A file URI stands in for the gallery's answer to the pick request.
            shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            tap(edit.findViewById(R.id.save_btn));
            await(() -> "资料上传成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // The app writes the avatar under sdcard/youxi/icon relative to the working directory;
            // the file and up to three emptied parents are removed even if saving fails.
            deleteUp(new File("sdcard/youxi/icon/user_icon"), 3);
        }
        JsonObject info = api("user/info/query", "seed-token-10080", "{}").getAsJsonObject("data");
        // Province, city and area are joined with no separators and compared with the location
        // text read from the edit screen.
        assertEquals("夜景达人|男|" + today + "|爱拍夜景|" + location, info.get("nickName").getAsString() + "|"
                + info.get("sex").getAsString() + "|" + info.get("birthday").getAsString() + "|"
                + info.get("laber").getAsString() + "|" + info.get("province").getAsString()
                + info.get("city").getAsString() + info.get("area").getAsString());
        assertTrue(info.get("image").getAsString().endsWith("files/10080"));
        // The avatar URL ends with files/ plus the user id, and fetching it must return status
        // 200.
        assertEquals(200, status(info.get("image").getAsString()));

        edit.finish();
        Activity main = (Activity) me.getContext();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming the main activity by hand makes the my tab reload the profile, as
        // returning from the edit screen would.
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        await(() -> "夜景达人".equals(text(me, R.id.user_nickname_tv)) && "爱拍夜景".equals(text(me, R.id.add_tv)));
        tap(me.findViewById(R.id.my_more));
        Activity settings = Host.next();
        // Half a second of looper time lets the settings screen's posted work run before its edit
        // entry is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        tap(settings.findViewById(R.id.layout_edit_user));
        assertEquals("夜景达人", text(Host.next(), R.id.nickname_display));
    }

    @Test
    public void profileSaveWhoseAvatarUploadFailsSaysSo() throws Exception {
        login("10080");
        Activity edit = Host.start(new Intent(RuntimeEnvironment.getApplication(), ProfileEditAct.class));
        tap(edit.findViewById(R.id.set_icon));
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        File picture = pickedPicture();
        try {
            // Both the picked result and the save run while the backend address points at an
            // unserved path, so the avatar upload fails and the failure toast is shown.
            Host.withCallsFailing(() -> {
                shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
                tap(edit.findViewById(R.id.save_btn));
                await(() -> "头像上传失败".equals(ShadowToast.getTextOfLatestToast()));
            });
        } finally {
            deleteUp(new File("sdcard/youxi/icon/user_icon"), 3);
        }
    }

    @Test
    public void anotherUsersPageShowsTheirInfoAndWorks() throws Exception {
        login("10083");
        Activity page = Host.start(new Intent(RuntimeEnvironment.getApplication(), UserInfoAct.class).putExtra("key_user_id", "10002"));
        // Expected counts come from the backend with another user's token, so the check follows
        // whatever the seed data holds.
        JsonObject counts = api("shoot/work/queryCustomerList", "seed-token-10083", "{\"createUser\":\"10002\"}").getAsJsonObject("data");
        await(() -> "阿星".equals(text(page, R.id.user_nickname_tv)) && "1 赞过".equals(label(page.findViewById(android.R.id.content), R.id.set_loved))
                && (counts.getAsJsonObject("shootingWorkList").get("total").getAsInt() + " 作品").equals(label(page.findViewById(android.R.id.content), R.id.set_my))
                && counts.get("finishTaskCounts").getAsString().equals(text(page, R.id.complete_number)));
        assertEquals(counts.get("ongoingTaskCounts").getAsString(), text(page, R.id.in_process_number));
        assertEquals(String.valueOf(BackendServer.state().scoreOf("10002")), text(page, R.id.score_number));
        assertEquals("广东省 深圳市 南山区", text(page, R.id.user_locate_tv));

        // Tiles are tapped in turn until the player intent carries work 2.
        Activity play = openWork(worksList(page.findViewById(android.R.id.content)), 2);
        assertEquals("街头滑板", text(play, R.id.video_description));
        assertEquals("阿星", text(play, R.id.user_name));
    }

    @Test
    public void draftsListDeletesTheSelectedDraftAndOpensTheOtherInTheEditor() throws Exception {
        int before = SourceMaterialManagerUtil.dataDraftsList().size();
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        for (String name : new String[]{"draft-a.mp4", "draft-b.mp4"}) {
            File f = new File(dir, name);
            new FileOutputStream(f).close();
            // Empty files; the duration text uses the name's character at index 6, giving 00:0a
            // and 00:0b.
            SourceMaterialManagerUtil.dataDraftsInsert(new DraftsEntity(null, f.getPath(), "00:0" + name.charAt(6)));
        }
        // Read back after inserting so the new ids are known; the two new drafts are expected at
        // indexes before and before + 1.
        List<DraftsEntity> all = SourceMaterialManagerUtil.dataDraftsList();
        try {
            View me = openMyTab("10001");
            RecyclerView works = worksList(me);
            // All drafts collapse into the first tile, whose text starts with the draft count.
            await(() -> works.getChildCount() > 0 && Host.texts(works.getChildAt(0)).startsWith(before + 2 + " 草稿"));
            tap(works.getChildAt(0));
            Activity manager = Host.next();
            RecyclerView grid = manager.findViewById(R.id.recycler_drafts);
            assertEquals(before + 2, grid.getChildCount());

            // Choose mode makes a tap select a tile instead of opening it; tile before is draft-a.
            tap(manager.findViewById(R.id.action_choose));
            shadowOf(Looper.getMainLooper()).idle();
            tap(grid.getChildAt(before));
            tap(manager.findViewById(R.id.action_delete));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(before + 1, grid.getChildCount());
            List<DraftsEntity> left = SourceMaterialManagerUtil.dataDraftsList();
            assertEquals(before + 1, left.size());
            // After draft-a is deleted, draft-b moves up to index before.
            assertEquals(all.get(before + 1).getId(), left.get(before).getId());

            // Tapping choose again leaves choose mode, so the same tile now opens the editor on
            // draft-b's file.
            tap(manager.findViewById(R.id.action_choose));
            shadowOf(Looper.getMainLooper()).idle();
            tap(grid.getChildAt(before));
            Intent editor = started();
            assertEquals(VideoEditAct.class.getName(), editor.getComponent().getClassName());
            assertEquals(all.get(before + 1).getFileUrl(), editor.getStringExtra("file_url"));
        } finally {
            // Both inserted drafts are deleted by id whether the test reached its delete step or
            // failed earlier.
            for (DraftsEntity d : all.subList(before, all.size())) {
                SourceMaterialManagerUtil.dataDraftsDeleter(d.getId());
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    /** Clicks like a user: butterknife's click debouncing is let go again before the next tap. */
    static void tap(View view) {
        try {
            // The field set by clicksEnabled is static, so a throwaway instance is enough to reach
            // it.
            new MyJobsTest().clicksEnabled();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        // Idling after each tap runs whatever the click posted before the next step reads the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void login(String userId) {
        SharedInfo.getInstance().saveValue("user_token", "seed-token-" + userId);
        SharedInfo.getInstance().saveValue("userId", userId);
        SharedInfo.getInstance().saveValue("reveivedWelFare", true);
    }

    /** Launches the app logged in as the user and taps the "my" tab; returns the tab's view. */
    static View openMyTab(String userId) throws Exception {
        login(userId);
        MainActivity main = (MainActivity) Host.launch();
        // Tab 4 is the my tab; the fragment is awaited until it exists with a view.
        tap(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(4));
        await(() -> find(main.getSupportFragmentManager(), MyFragment.class) != null);
        return find(main.getSupportFragmentManager(), MyFragment.class).getView();
    }

    /** The works grid (first pager page) under a profile view. */
    static RecyclerView worksList(View profile) throws Exception {
        FragmentActivity activity = (FragmentActivity) profile.getContext();
        await(() -> grid(activity) != null);
        return grid(activity);
    }

    private static RecyclerView grid(FragmentActivity activity) {
        Fragment works = find(activity.getSupportFragmentManager(), RelatedProductionFragment.class);
        // Returns null until the fragment exists, which the await in worksList polls.
        return works == null ? null : (RecyclerView) works.getView().findViewById(R.id.production_rv);
    }

    /** Taps tiles until one opens the player for the work; returns that player. */
    static Activity openWork(RecyclerView list, int workId) throws Exception {
        await(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            tap(list.getChildAt(i));
            // started() pops the intent, so each tap is checked against its own intent, and a tile
            // for another work is not built.
            Intent intent = started();
            if (((VideoBean) intent.getSerializableExtra("video_bean")).getId() == workId) {
                return Host.start(intent);
            }
        }
        throw new AssertionError("work " + workId + " not listed");
    }

    /**
     * Depth-first through child managers; a matching fragment with no view yet is skipped and the
     * search goes on.
     */
    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static Intent started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        return intent;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first text of a tab header (set_my / set_loved). */
    static String label(View view, int id) {
        // Each header is a group whose first child is the text with the count.
        return ((TextView) ((ViewGroup) view.findViewById(id)).getChildAt(0)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Calls the backend directly (to read what the screens stored) and returns its envelope. */
    static JsonObject api(String path, String token, String json) {
        try {
            return call(path, token, json);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject call(String path, String token, String json) throws Exception {
        // Paths get the yx/ prefix, and the token travels in a header.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("youxi.server") + "yx/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", token);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // Error statuses are read from the error stream, so the JSON envelope is returned either
        // way.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Stops when a read returns 0 or -1.
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            return JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
        }
    }

    private static int status(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Only the status code is read; the body is never consumed.
            return c.getResponseCode();
        } finally {
            c.disconnect();
        }
    }

    /** Deletes the file the app wrote under the working directory and the parents it left empty. */
    /** A picture file, as the gallery hands one back. */
    private static File pickedPicture() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            // A real 300x200 PNG, so the picked file decodes as an image.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    private static void deleteUp(File file, int levels) {
        file.delete();
        File dir = file.getParentFile();
        // delete fails on a directory that is not empty, so climbing stops at the first parent
        // still in use, or after levels parents.
        for (int i = 0; i < levels && dir != null && dir.delete(); i++) {
            dir = dir.getParentFile();
        }
    }

    /** Lets time pass on the main looper until the condition holds. */
    static void await(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before idling, so one that already holds returns without moving
        // the looper clock at all.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}

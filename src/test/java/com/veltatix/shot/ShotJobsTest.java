package com.veltatix.shot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvorix.wireless.tools.info.SharedInfo;
import com.veltatix.shot.douvideo.DouVideoCaptureActivity;
import com.veltatix.shot.greendao.DraftsEntity;
import com.veltatix.shot.modules.contribute.ContributeAct;
import com.veltatix.shot.modules.contribute.ReleaseAct;
import com.veltatix.shot.modules.media.SelectMediaAct;
import com.veltatix.shot.modules.videoedit.VideoEditAct;
import com.veltatix.shot.selectmedia.bean.MediaData;
import com.veltatix.shot.utils.SourceMaterialManagerUtil;
import com.zentatix.youxi.Host;
import com.zentatix.youxi.MainActivity;
import com.zentatix.youxi.module.my.ui.activity.DraftsManagerActivity;
import com.zentatix.youxi.module.my.ui.fragment.MyFragment;
import com.zentatix.youxi.module.my.ui.fragment.RelatedProductionFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class ShotJobsTest {
    /**
     * A permission request shows up as a started activity with this action. waitForStarted and the
     * drain loop in the too-short test skip such intents as noise.
     */
    private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /** Each test's screens get their answers before the next test starts. */
    @Rule
    public final TestRule answered = Host.answeredAfterEach();

    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Before
    public void login() {
        // The publish test expects the work's createUser to be this same userId.
        SharedInfo.getInstance().saveValue("user_token", "seed-token-10090");
        SharedInfo.getInstance().saveValue("userId", "10090");
        // The drafts database outlives a test here, as on a device: start each test without drafts.
        for (DraftsEntity draft : SourceMaterialManagerUtil.dataDraftsList()) {
            SourceMaterialManagerUtil.dataDraftsDeleter(draft.getId());
        }
    }

    @Test
    public void captureWithFilterThenTrimMusicStickerAndSaveListsTheDraft() throws Exception {
        Activity main = Host.launch();
        main.findViewById(com.zentatix.youxi.R.id.main_rl_3).performClick();
        DouVideoCaptureActivity capture = (DouVideoCaptureActivity) next();
        LinearLayout filters = capture.findViewById(R.id.layout_filter);
        // The filter strip fills asynchronously; three entries have to be there before child 1 can
        // be clicked.
        Host.waitFor(() -> filters.getChildCount() == 3);
        filters.getChildAt(1).performClick();
        // The chosen filter's label turns yellow once the selection has been applied.
        Host.waitFor(() -> ((TextView) filters.getChildAt(1)).getCurrentTextColor() == Color.YELLOW);
        assertEquals("暖阳", ((TextView) filters.getChildAt(1)).getText().toString());
        assertTrue(SourceMaterialManagerUtil.dataFilterQuery("f-warm"));

        // Recording 5000 ms is what makes the info line read 00:05.
        VideoEditAct edit = record(capture, 5000);
        TextView info = edit.findViewById(R.id.tv_info);
        assertEquals("共1个片段，时长00:05，音乐：-，贴纸0个", info.getText().toString());

        edit.findViewById(R.id.btn_trim).performClick();
        Activity trim = next();
        SeekBar out = trim.findViewById(R.id.sb_trim_out);
        // Four left steps pull the out point back. After the trim, the info line is expected to
        // read 00:04.
        for (int i = 0; i < 4; i++) {
            out.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        }
        trim.findViewById(R.id.btn_done).performClick();
        // Robolectric does not deliver a finished activity's result to its caller on its own.
        returnResult(edit, trim);

        // Every media source reports 3000 ms and no preparation delay, so the music screen's
        // player can prepare without real files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        edit.findViewById(R.id.btn_music).performClick();
        Activity music = next();
        // Gives the music screen's delayed loading one second of main-looper time before its list
        // is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView songs = music.findViewById(R.id.music_rv);
        Host.waitFor(() -> songs.getAdapter() != null && songs.getAdapter().getItemCount() > 0);
        // A row either contains layout_root or is the clickable view itself.
        View song = row(songs, 0);
        (song.findViewById(R.id.layout_root) != null ? song.findViewById(R.id.layout_root) : song).performClick();
        music.findViewById(R.id.btn_use).performClick();
        returnResult(edit, music);

        edit.findViewById(R.id.btn_sticker).performClick();
        // The sticker panel is created by the click, so the view can be null until it exists and
        // its list has items.
        Host.waitFor(() -> edit.findViewById(R.id.assetRecycleView) != null
                && ((RecyclerView) edit.findViewById(R.id.assetRecycleView)).getAdapter().getItemCount() > 0);
        RecyclerView stickers = edit.findViewById(R.id.assetRecycleView);
        row(stickers, 0).performClick();
        Host.waitFor(() -> info.getText().toString().endsWith("贴纸1个"));
        assertEquals("共1个片段，时长00:04，音乐：轻快旋律.mp3，贴纸1个", info.getText().toString());

        edit.findViewById(R.id.btn_next).performClick();
        Activity contribute = next();
        contribute.findViewById(R.id.layout_sava).performClick();
        // Saving returns home through the router URI with an empty query.
        Intent home = waitForStarted();
        assertEquals("arouter://insane/mainactivity?", home.getDataString());
        // The toast carries the saved file path after the prefix.
        String saved = ShadowToast.getTextOfLatestToast().replace("保存本地成功：", "");
        assertTrue(new File(saved).isFile());

        main = open(home);
        RecyclerView works = myWorks(main);
        // Row 0 of My works summarises the drafts, here one draft.
        Host.waitFor(() -> works.getAdapter().getItemCount() > 0
                && Host.texts(row(works, 0)).contains("1 草稿"));
        row(works, 0).performClick();
        DraftsManagerActivity drafts = (DraftsManagerActivity) next();
        RecyclerView list = drafts.findViewById(com.zentatix.youxi.R.id.recycler_drafts);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(saved, SourceMaterialManagerUtil.dataDraftsList().get(0).getFileUrl());
    }

    @Test
    public void draftEditedAndPublishedIsListedInMyWorks() throws Exception {
        // The draft points at a small file the test writes. The @Before step clears drafts, so
        // this is the only one.
        File input = new File(RuntimeEnvironment.getApplication().getFilesDir(), "input.mp4");
        byte[] bytes = "a video the test made".getBytes("UTF-8");
        try (FileOutputStream stream = new FileOutputStream(input)) {
            stream.write(bytes);
        }
        SourceMaterialManagerUtil.dataDraftsInsert(new DraftsEntity(null, input.getAbsolutePath(), "2026-12-14 01:00"));
        Activity main = Host.launch();
        ((ViewGroup) main.findViewById(com.zentatix.youxi.R.id.tab_layout)).getChildAt(4).performClick();
        // Child 4 of tab_layout is the My tab. There, tv_empty opens the drafts manager as the
        // next screen.
        main.findViewById(com.zentatix.youxi.R.id.tv_empty).performClick();
        DraftsManagerActivity drafts = (DraftsManagerActivity) next();
        row(drafts.findViewById(com.zentatix.youxi.R.id.recycler_drafts), 0).performClick();
        VideoEditAct edit = (VideoEditAct) next();
        assertEquals("共1个片段，时长00:05，音乐：-，贴纸0个", ((TextView) edit.findViewById(R.id.tv_info)).getText().toString());

        edit.findViewById(R.id.btn_next).performClick();
        Activity contribute = next();
        contribute.findViewById(R.id.layout_upload).performClick();
        Intent started = waitForStarted();
        // Upload starts the release screen with the compiled file's path in "url". The screen must
        // show that same path.
        ReleaseAct release = (ReleaseAct) Host.start(started);
        String compiled = started.getStringExtra("url");
        assertEquals(compiled, ((TextView) release.findViewById(R.id.tv_url)).getText().toString());
        ((EditText) release.findViewById(R.id.et_title)).setText("海边日落");
        ((EditText) release.findViewById(R.id.et_desc)).setText("第一次发布");
        release.findViewById(R.id.btn_release).performClick();
        Intent home = waitForStarted();

        // After a release, the home URI carries the new work's id, which is used to look it up on
        // the backend.
        String id = home.getData().getQueryParameter("id");
        JsonObject work = backend.BackendServer.state().workOf(Integer.parseInt(id));
        assertEquals("海边日落", work.get("name").getAsString());
        assertEquals("第一次发布", work.get("description").getAsString());
        assertEquals("10090", work.get("createUser").getAsString());
        // The file served at the work's URL must match the bytes written above exactly.
        try (okhttp3.Response file = new OkHttpClient().newCall(new Request.Builder().url(work.get("url").getAsString()).build()).execute()) {
            assertTrue(Arrays.equals(bytes, file.body().bytes()));
        }
        main = open(home);
        RecyclerView works = myWorks(main);
        // Once published, the work appears as row 1, under review, while row 0 still summarises
        // the one draft.
        Host.waitFor(() -> works.getAdapter().getItemCount() > 1 && Host.texts(row(works, 1)).contains("审核中"));
        assertTrue(Host.texts(row(works, 0)).contains("1 草稿"));
    }

    @Test
    public void mediaPickerListsTheDevicesMediaAndReturnsTheChoice() throws Exception {
        // The provider is registered under the media store authority, so the picker's queries
        // reach it.
        Robolectric.buildContentProvider(FakeMediaStore.class).create(MediaStore.AUTHORITY);
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns._ID, 7);
        values.put(MediaStore.MediaColumns.DATA, video.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "clip.mp4");
        // DATE_ADDED is in seconds, not milliseconds.
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put("duration", 3000);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // With write permission granted, the picker loads at once instead of waiting on a
        // permission answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Activity picker = Host.start(pickerIntent());
        RecyclerView grid = picker.findViewById(R.id.media_recycler);
        // The grid shows one item more than the single inserted video; the video is at position 1.
        Host.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        row(grid, 1).performClick();
        TextView confirm = picker.findViewById(R.id.shot_title_right);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        List<?> chosen = (List<?>) shadowOf(picker).getResultIntent().getSerializableExtra("mediaList");
        assertEquals(video.getAbsolutePath(), ((MediaData) chosen.get(0)).getPath());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        picker = Host.start(pickerIntent());
        // This delivers the user's refusal for request code 1 directly.
        picker.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        Host.waitFor(() -> "权限申请失败".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal no fragment gets attached to the picker.
        assertTrue(((FragmentActivity) picker).getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void tooShortRecordingAndMissingVideoAreRefused() throws Exception {
        Activity main = Host.launch();
        main.findViewById(com.zentatix.youxi.R.id.main_rl_3).performClick();
        DouVideoCaptureActivity capture = (DouVideoCaptureActivity) next();
        // A 500 ms recording is too short to be accepted.
        VideoEditAct edit = record(capture, 500);
        edit.findViewById(R.id.btn_next).performClick();
        ContributeAct contribute = (ContributeAct) next();
        assertEquals("拍摄内容时间过短，请重现拍摄", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts makes the next assertion prove that the upload click itself toasts.
        ShadowToast.reset();
        contribute.findViewById(R.id.layout_upload).performClick();
        assertEquals("拍摄内容时间过短，请重现拍摄", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, contribute.findViewById(R.id.compile_page).getVisibility());
        Intent started;
        // Drains every start request: only permission requests may have been started, so no
        // compile or release screen opened.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertEquals(PERMISSIONS, started.getAction());
        }

        // Release is pointed at a file that does not exist; the upload fails and the screen stays
        // open.
        ReleaseAct release = (ReleaseAct) Host.start(new Intent(RuntimeEnvironment.getApplication(), ReleaseAct.class)
                .putExtra("url", new File(RuntimeEnvironment.getApplication().getFilesDir(), "gone.mp4").getAbsolutePath()));
        release.findViewById(R.id.btn_release).performClick();
        Host.waitFor(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(release.isFinishing());
    }

    /** Records for the given time on the capture screen and returns the editor it opens. */
    private static VideoEditAct record(DouVideoCaptureActivity capture, long millis) throws Exception {
        // The first click starts recording, the looper advance stands in for the recording time,
        // and the second click stops it.
        capture.findViewById(R.id.btn_record).performClick();
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        capture.findViewById(R.id.btn_record).performClick();
        return (VideoEditAct) next();
    }

    private static Intent pickerIntent() {
        Bundle bundle = new Bundle();
        bundle.putInt("limitMediaCount", -1);
        bundle.putInt("clickType", 1);
        bundle.putInt("type", 0);
        return new Intent(RuntimeEnvironment.getApplication(), SelectMediaAct.class).putExtras(bundle);
    }

    /** Hands the finished callee's result to its caller, as the system does. */
    private static void returnResult(Activity caller, Activity callee) {
        // The callee must already have finished; otherwise its result code and intent are not
        // final.
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** The next screen the app asked for (the system's permission screen aside). */
    private static Intent waitForStarted() throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local.
        Intent[] found = new Intent[1];
        Host.waitFor(() -> {
            Intent intent;
            // Stops at the first non-permission intent, so later start requests stay queued for
            // the next call.
            while (found[0] == null && (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                found[0] = PERMISSIONS.equals(intent.getAction()) ? null : intent;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static Activity next() throws Exception {
        Intent intent = waitForStarted();
        // Host.start needs an explicit component. Implicit intents, such as the home URI, are
        // resolved through open first.
        return intent.getComponent() == null ? open(intent) : Host.start(intent);
    }

    /** Opens an implicit intent with the activity the manifest resolves it to. */
    private static Activity open(Intent intent) throws Exception {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull(info);
        // In these tests, every implicit intent the app sends must resolve to the main activity.
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);
        return Host.start(new Intent(intent).setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    private static RecyclerView myWorks(Activity main) {
        ((ViewGroup) main.findViewById(com.zentatix.youxi.R.id.tab_layout)).getChildAt(4).performClick();
        // Finds the My page among the main fragments, then its child fragment of type
        // TYPE_MY_PRODUCTION.
        for (Fragment page : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (page instanceof MyFragment) {
                for (Fragment child : page.getChildFragmentManager().getFragments()) {
                    if (child instanceof RelatedProductionFragment && ((RelatedProductionFragment) child).getType() == RelatedProductionFragment.TYPE_MY_PRODUCTION) {
                        return child.getView().findViewById(com.zentatix.youxi.R.id.production_rv);
                    }
                }
            }
        }
        throw new AssertionError("no works list");
    }

    /** The view of a list row, laying the list out first when needed. */
    private static View row(RecyclerView list, int position) {
        // A list is not laid out on its own here. Measuring and laying it out at 1080×1920 creates
        // view holders for the rows that fit; a row beyond that area has no holder, and the lookup
        // fails with a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The device's media store: rows inserted by the test. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Rows are kept in memory per provider instance, in insertion order.
         */
        private final List<ContentValues> videos = new ArrayList<>();
        private final List<ContentValues> images = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Expects a non-null projection. Selection, arguments and sort order are ignored, and
            // a column missing from a row comes back as null.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : uri.getPath().contains("/video/") ? videos : images) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        /**
         * The table is chosen by "/video/" in the path, as in query. The table URI itself is
         * returned, not a row URI.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            (uri.getPath().contains("/video/") ? videos : images).add(values);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}

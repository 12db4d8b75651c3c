/*
 * Robolectric tests that drive the shooting module's kit, material, trim, music and sticker
 * screens end to end against the backend replacement that Host starts once for the class. Each
 * test builds screens with Host.start or Host.next from intents the app queued, clicks their
 * views, and hands activity results back by hand with receiveResult. Because backend answers
 * arrive on worker threads, every wait goes through await, which idles the main looper and
 * advances its clock until a condition holds. State shared between screens lives in TimelineData
 * and the greenDAO session, and the tests read both directly to check what submits, trims and
 * picks stored.
 */
package com.veltatix.shot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvorix.wireless.tools.info.SharedInfo;
import com.meicam.sdk.NvsAssetPackageManager;
import com.meicam.sdk.NvsStreamingContext;
import com.veltatix.shot.edit.animatesticker.AnimateStickerListFragment;
import com.veltatix.shot.edit.music.SelectMusicActivity;
import com.veltatix.shot.greendao.SourceMaterialEntity;
import com.veltatix.shot.greendao.SourceMaterialEntityDao;
import com.veltatix.shot.modules.kit.ui.KitAct;
import com.veltatix.shot.modules.kit.ui.KitAddOtherInfoAct;
import com.veltatix.shot.modules.media.SelectMediaAct;
import com.veltatix.shot.modules.mvpdata.entity.StickersBean;
import com.veltatix.shot.modules.sourcematerial.SourceMaterialDetailsAct;
import com.veltatix.shot.modules.sourcematerial.SourceMaterialManagerAct;
import com.veltatix.shot.modules.videoedit.VideoEditAct;
import com.veltatix.shot.modules.videoedit.trim.VideoTrimActivity;
import com.veltatix.shot.selectmedia.bean.MediaData;
import com.veltatix.shot.utils.SourceMaterialManagerUtil;
import com.veltatix.shot.utils.dataInfo.MusicInfo;
import com.veltatix.shot.utils.dataInfo.TimelineData;
import com.zentatix.youxi.Host;
import com.zentatix.youxi.data.VideoBean;
import com.zentatix.youxi.module.my.ui.activity.PlayActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class KitMusicStickerJobsTest {

    /**
     * Base address returned by Host.startBackend; expected file URLs are this prefix plus a path
     * such as files/media/suite-2.mp4.
     */
    private static String server;

    /** Each test's screens get their answers before the next test starts. */
    @Rule
    public final TestRule answered = Host.answeredAfterEach();

    @BeforeClass
    public static void backend() {
        // Runs once before any test, so server is set before any test builds an expected URL from
        // it.
        server = Host.startBackend();
    }

    @Before
    public void login() {
        // Every test starts as user 10001 with its seed token; a test that needs another user
        // overwrites both keys after this runs.
        SharedInfo.getInstance().saveValue("user_token", "seed-token-10001");
        SharedInfo.getInstance().saveValue("userId", "10001");
    }

    @Test
    public void captureScreenOpensTheKitsWhoseSubmitOpensTheChosenSuitesMaterials() throws Exception {
        Activity main = Host.launch();
        main.findViewById(com.zentatix.youxi.R.id.main_rl_3).performClick();
        Host.next().findViewById(R.id.tv_kit).performClick();
        KitAct kit = (KitAct) Host.next();
        ViewPager pager = kit.findViewById(R.id.vp_view);
        TextView title = kit.findViewById(R.id.tv_title);
        // The kits load asynchronously, so the test waits for more than one page before selecting
        // item 1, which would not exist in an empty adapter.
        await(() -> pager.getAdapter().getCount() > 1);
        assertEquals("城市日落套件", title.getText().toString());
        // The assert follows at once with no looper pass, so the title is expected to change
        // inside setCurrentItem's own page-change handling.
        pager.setCurrentItem(1);
        assertEquals("夜景套件", title.getText().toString());

        kit.findViewById(R.id.btn_submit).performClick();
        // Peeking leaves the intent queued, so Host.next below still builds the same materials
        // screen from it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("2", next.getStringExtra("suiteId"));
        assertEquals(server + "files/media/suite-2.mp4", next.getStringExtra("urlLink"));
        Activity materials = Host.next();
        // Suite 2 is expected to list exactly one group once its answer arrives.
        await(() -> rows(materials) == 1);
    }

    @Test
    public void followShotDialogOpensTheMaterialsOfTheVideosSuite() throws Exception {
        VideoBean bean = new VideoBean();
        bean.setId(3);
        bean.setUrl(server + "files/media/work-3.mp4");
        bean.setStatus(3);
        bean.setSuiteId(2);
        // The player gets the bean directly, so no works list is involved; suiteId 2 is what the
        // follow-shot dialog must look up.
        Activity play = Host.start(new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("video_bean", bean));
        play.findViewById(com.zentatix.youxi.R.id.share_container).performClick();
        // The share dialog is the latest one right after the share click; its follow-shot entry
        // opens a second dialog, which then becomes the latest.
        ShadowDialog.getLatestDialog().findViewById(com.zentatix.youxi.R.id.share_follow_shot).performClick();
        Dialog fellow = ShadowDialog.getLatestDialog();
        TextView name = fellow.findViewById(com.zentatix.youxi.R.id.fellow_suite_name);
        // The suite name comes from the backend by suiteId, so the text is awaited rather than
        // read.
        await(() -> "夜景套件".equals(name.getText().toString()));

        fellow.findViewById(com.zentatix.youxi.R.id.fellow_start).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // Only the started intent is checked; the materials screen is not built here.
        assertEquals(SourceMaterialManagerAct.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("suiteId"));
        assertEquals(server + "files/media/suite-2.mp4", next.getStringExtra("urlLink"));
    }

    @Test
    public void submitMergesEachGroupWithItsFilterStickerMusicAndCaptionThenOpensTheEditor() throws Exception {
        // Music and a sticker chosen in an earlier edit.
        TimelineData.instance().setMusicData(new ArrayList<>(Collections.singletonList(new MusicInfo())));
        // These earlier choices exist only in TimelineData; the editor's info text checked below
        // shows that submit does not carry them over.
        TimelineData.instance().getStickerData().add("s-heart");
        // Suite 1 is expected to have two groups: the first uses filter f-warm and sticker s-sun,
        // the second has no filter.
        SourceMaterialManagerAct materials = materials("1");
        materials.findViewById(R.id.btn_submit).performClick();
        // Merging finishes off the main thread, so the test waits for the editor to be queued
        // before checking any of its effects.
        await(() -> started(VideoEditAct.class));

        // Each package is both recorded in the local database and installed as ready in the
        // streaming SDK before the editor opens.
        assertTrue(SourceMaterialManagerUtil.dataFilterQuery("f-warm"));
        assertTrue(SourceMaterialManagerUtil.dataStickersQuery("s-sun"));
        NvsAssetPackageManager packages = NvsStreamingContext.getInstance().getAssetPackageManager();
        assertEquals(NvsAssetPackageManager.ASSET_PACKAGE_STATUS_READY, packages.getAssetPackageStatus("f-warm", NvsAssetPackageManager.ASSET_PACKAGE_TYPE_VIDEOFX));
        assertEquals(NvsAssetPackageManager.ASSET_PACKAGE_STATUS_READY, packages.getAssetPackageStatus("s-sun", NvsAssetPackageManager.ASSET_PACKAGE_TYPE_ANIMATEDSTICKER));
        // All groups end up as a single joined clip whose name starts with compile_, the only
        // entry of the clip list.
        assertEquals(1, TimelineData.instance().getClipInfoData().size());
        File joined = new File(TimelineData.instance().getClipInfoData().get(0).getFilePath());
        assertTrue(joined.getName().startsWith("compile_") && joined.isFile());
        // Host.next pops the editor intent, so the getNextStartedActivity call below returns the
        // long-press intent and not the editor.
        Activity edit = Host.next();
        assertTrue(((TextView) edit.findViewById(R.id.tv_info)).getText().toString().endsWith("，音乐：-，贴纸0个"));
        // The second group, which has no filter, is built from its own clip.
        row(materials, R.id.recycler_view, 1).performLongClick();
        File second = new File(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("fileUrl"));
        // The file is read as text and must end with the second group's source name, tying the
        // local copy to suite-1-part-2.mp4.
        assertTrue(new String(Files.readAllBytes(second.toPath()), StandardCharsets.UTF_8).endsWith("suite-1-part-2.mp4"));
        // the group keeps its own clip, not its compiled one, so a second submit starts from it again
        assertFalse(second.getName().startsWith("compile_"));
    }

    @Test
    public void longPressedGroupGoesAloneToTheEditorThroughKitAddOtherInfo() throws Exception {
        SourceMaterialManagerAct materials = materials("2");
        // A long press on group 0 of suite 2 passes the group's remote URL and its name to the
        // next screen, not a downloaded file.
        row(materials, R.id.recycler_view, 0).performLongClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(server + "files/media/suite-2-part-1.mp4", next.getStringExtra("fileUrl"));
        assertEquals("片段 1", next.getStringExtra("name"));
        Activity other = Host.next();
        assertTrue(other instanceof KitAddOtherInfoAct);

        // Submitting downloads the group's file under its name plus .mp4, starts the editor with
        // it as the only clip, and finishes this screen.
        other.findViewById(R.id.btn_submit).performClick();
        await(() -> started(VideoEditAct.class));
        File clip = new File(TimelineData.instance().getClipInfoData().get(0).getFilePath());
        assertEquals("片段 1.mp4", clip.getName());
        assertTrue(clip.isFile());
        assertTrue(other.isFinishing());
    }

    @Test
    public void missingSuiteOrGroupVideoIsRefused() throws Exception {
        // Suite 999 yields no groups; materials() stops waiting on the not-found toast, and a
        // submit with nothing listed refuses at once.
        SourceMaterialManagerAct none = materials("999");
        none.findViewById(R.id.btn_submit).performClick();
        assertEquals("视频片段不能为空", ShadowToast.getTextOfLatestToast());

        // Suite 3 has a group without a video, so the refusal comes only after loading, which is
        // why this toast is awaited rather than read.
        SourceMaterialManagerAct noVideo = materials("3");
        noVideo.findViewById(R.id.btn_submit).performClick();
        await(() -> "素材分组内容视频不能为空".equals(ShadowToast.getTextOfLatestToast()));
        // started only peeks and nothing was popped since, so false means the editor was never
        // queued.
        assertFalse(started(VideoEditAct.class));

        // The same group reached by long press goes to KitAddOtherInfo, whose submit refuses with
        // its own toast.
        row(noVideo, R.id.recycler_view, 0).performLongClick();
        Host.next().findViewById(R.id.btn_submit).performClick();
        assertEquals("素材分组内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(started(VideoEditAct.class));
    }

    @Test
    public void groupMaterialsAreAddedOnceRaisedWithTheirTextMovedAndDeleted() throws Exception {
        // Group 0 of suite 1; its materials are stored under fragment 100, and group 1's under
        // fragment 101.
        SourceMaterialDetailsAct details = details("1", 0);
        File a = media("a.mp4");
        File b = media("b.mp4");
        pick(details, a);
        pick(details, b);
        pick(details, a);
        // Three picks but three rows: the add row at position 0 plus a and b, so picking a a
        // second time adds nothing.
        assertEquals(3, rows(details));
        // materialsOf sorts by id descending, so index 0 is the newest entry, b.
        assertEquals(b.getPath(), materialsOf(100).get(0).getMaterialUrl());

        // The description is saved when the field loses focus, so focus is requested before the
        // text is set and cleared after it.
        EditText text = row(details, R.id.recycler_view, 1).findViewById(R.id.et_desc);
        text.requestFocus();
        text.setText("开场");
        text.clearFocus();
        // After the move, the newest stored entry is a and carries the text typed on row 1, and
        // row 1 still shows that text, so both the stored order and the redrawn row are checked.
        row(details, R.id.recycler_view, 1).findViewById(R.id.tv_up).performClick();
        List<SourceMaterialEntity> stored = materialsOf(100);
        assertEquals(a.getPath(), stored.get(0).getMaterialUrl());
        assertEquals("开场", stored.get(0).getDescrption());
        assertEquals("开场", ((EditText) row(details, R.id.recycler_view, 1).findViewById(R.id.et_desc)).getText().toString());

        // Row 2's move popup lists the suite's groups; child 1 is the second group, and choosing
        // it stores the material under fragment 101 and drops it from this list.
        row(details, R.id.recycler_view, 2).findViewById(R.id.tv_move).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup groups = pop.getContentView().findViewById(R.id.layout_groups);
        assertEquals("片段 2", ((TextView) groups.getChildAt(1)).getText().toString());
        groups.getChildAt(1).performClick();
        assertEquals(2, rows(details));
        assertEquals(b.getPath(), materialsOf(101).get(0).getMaterialUrl());

        // Deleting the remaining material leaves only the add row and no stored entries for
        // fragment 100.
        row(details, R.id.recycler_view, 1).findViewById(R.id.tv_delete).performClick();
        assertEquals(1, rows(details));
        assertTrue(materialsOf(100).isEmpty());
    }

    @Test
    public void trimmedMaterialAndGroupVideoAreMergedAndReturnedToTheGroup() throws Exception {
        SourceMaterialManagerAct materials = materials("2");
        // A plain click starts the details screen for a result; it is built from that request so
        // its answer can be fed back to this screen.
        row(materials, R.id.recycler_view, 0).performClick();
        ShadowActivity.IntentForResult open = shadowOf(materials).getNextStartedActivityForResult();
        SourceMaterialDetailsAct details = (SourceMaterialDetailsAct) Host.start(open.intent);
        File c = media("c.mp4");
        pick(details, c);

        // The first trim writes a new compile_ file and leaves the picked original in place.
        File first = trimRow(details, c);
        assertTrue(first.getName().startsWith("compile_"));
        assertTrue(c.exists());
        // Trimming that compiled file again deletes it, so each trim replaces the previous
        // compiled file while the picked original stays.
        trimRow(details, first);
        assertFalse(first.exists());

        // Submit merges the group's material into one file, returns it with row position 0, and
        // finishes the screen.
        details.findViewById(R.id.btn_submit).performClick();
        await(details::isFinishing);
        Intent result = shadowOf(details).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        assertEquals(0, result.getIntExtra("filePosition", -1));
        String merged = result.getStringExtra("localPath");
        assertTrue(new File(merged).isFile());
        // Feeding the result back makes group 0 hold the merged file, which its long press then
        // passes on as fileUrl.
        shadowOf(materials).receiveResult(open.intent, Activity.RESULT_OK, result);
        row(materials, R.id.recycler_view, 0).performLongClick();
        assertEquals(merged, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("fileUrl"));
    }

    /** Trims the group's first row, which holds {@code from}, and returns the row's new file. */
    private File trimRow(SourceMaterialDetailsAct details, File from) throws Exception {
        // Row 1 is the first material below the add row; tapping its image starts the trim screen
        // for a result, which may only happen after a looper pass.
        row(details, R.id.recycler_view, 1).findViewById(R.id.iv_img).performClick();
        await(() -> shadowOf(details).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult trimRequest = shadowOf(details).getNextStartedActivityForResult();
        // Built here rather than with Host.start so that it can be destroyed once it has answered.
        ActivityController<VideoTrimActivity> trimScreen = Robolectric.buildActivity(VideoTrimActivity.class, trimRequest.intent).setup();
        Activity trim = trimScreen.get();
        trim.findViewById(R.id.btn_done).performClick();
        // The result code and intent stay readable from the shadow after the screen is destroyed,
        // so they are fed back afterwards.
        trimScreen.pause().stop().destroy();
        shadowOf(details).receiveResult(trimRequest.intent, shadowOf(trim).getResultCode(), shadowOf(trim).getResultIntent());
        // Suite 2's first group stores under fragment 200; the newest entry's URL changes only
        // once the trim result has been applied.
        await(() -> !from.getPath().equals(materialsOf(200).get(0).getMaterialUrl()));
        return new File(materialsOf(200).get(0).getMaterialUrl());
    }

    @Test
    public void musicIsListedByCollectionUseAndTypePlayedCollectedAndHandedBack() throws Exception {
        String url = server + "files/media/music-3.mp3";
        // Registers a 30000 ms duration for the URL so the shadow player can prepare it; the
        // chosen music's trim out is then 30000000, the same length in microseconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(30000, 0));
        Activity edit = editor();
        edit.findViewById(R.id.btn_music).performClick();
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        SelectMusicActivity music = (SelectMusicActivity) Host.start(request.intent);
        View lists = music.findViewById(R.id.music_container);
        RecyclerView types = music.findViewById(R.id.rv_music_type);
        // Host.texts joins visible texts with " | ", which is why every expected list ends with
        // that separator.
        await(() -> types.getAdapter().getItemCount() == 2 && Host.texts(lists).startsWith("轻快旋律.mp3 | 轻快旋律 |"));
        // No track has been played yet, so use starts disabled.
        assertFalse(music.findViewById(R.id.btn_use).isEnabled());
        music.findViewById(R.id.tv_tab_used).performClick();
        await(() -> Host.texts(lists).contains("夏日晚风.mp3 | 夏日晚风 |"));

        // Picking type row 1 renames the type tab and shows only that type's single track.
        row(music, R.id.rv_music_type, 1).performClick();
        assertEquals("轻音乐", ((TextView) music.findViewById(R.id.tv_tab_type)).getText().toString());
        await(() -> Host.texts(lists).equals("安静时光.mp3 | 安静时光 |"));
        // visibleRow is needed because each tab keeps its own list inside music_container and only
        // the shown one is visible.
        visibleRow(music, 0).performClick();
        await(() -> music.findViewById(R.id.tv_play_state).getVisibility() == View.VISIBLE);
        assertEquals("安静时光.mp3 - 安静时光", ((TextView) music.findViewById(R.id.tv_music_name)).getText().toString());

        visibleRow(music, 0).findViewById(R.id.iv_collect).performClick();
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        music.findViewById(R.id.tv_tab_collect).performClick();
        // The collected list now holds the earlier collection followed by the track just
        // collected.
        await(() -> Host.texts(lists).startsWith("轻快旋律.mp3 | 轻快旋律 | 安静时光.mp3 | 安静时光 |"));
        // Row 1 of the collected list is the track just collected; tapping its icon again removes
        // it.
        visibleRow(music, 1).findViewById(R.id.iv_collect).performClick();
        await(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));

        music.findViewById(R.id.btn_use).performClick();
        // Feeding use's answer back makes the selected track the first music entry of the
        // timeline.
        shadowOf(edit).receiveResult(request.intent, shadowOf(music).getResultCode(), shadowOf(music).getResultIntent());
        MusicInfo chosen = TimelineData.instance().getMusicData().get(0);
        assertEquals(3, chosen.getId());
        assertEquals(url, chosen.getFileUrl());
        // 30000 ms registered above times 1000 gives 30000000.
        assertEquals(30000000L, chosen.getTrimOut());
    }

    @Test
    public void musicCollectedJustBeforeAnotherIsPlayedMarksTheCollectedRow() throws Exception {
        // A separate user, so its collection state in the backend is its own and not user 10001's.
        SharedInfo.getInstance().saveValue("user_token", "seed-token-10090");
        SharedInfo.getInstance().saveValue("userId", "10090");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server + "files/media/music-1.mp3"), new ShadowMediaPlayer.MediaInfo(30000, 0));
        Activity edit = editor();
        edit.findViewById(R.id.btn_music).performClick();
        SelectMusicActivity music = (SelectMusicActivity) Host.start(shadowOf(edit).getNextStartedActivityForResult().intent);
        RecyclerView types = music.findViewById(R.id.rv_music_type);
        await(() -> types.getAdapter().getItemCount() == 2);
        row(music, R.id.rv_music_type, 0).performClick();
        await(() -> Host.texts(music.findViewById(R.id.music_container)).equals("轻快旋律.mp3 | 轻快旋律 | 夏日晚风.mp3 | 夏日晚风 |"));
        View first = visibleRow(music, 0);
        View second = visibleRow(music, 1);
        // Collecting row 1 and then playing row 0 with no looper pass between checks that the
        // collect answer still marks row 1 after the list redraws for playback.
        second.findViewById(R.id.iv_collect).performClick();
        first.performClick();
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        ImageView collect = visibleRow(music, 1).findViewById(R.id.iv_collect);
        assertEquals(R.drawable.shotui_music_collected, shadowOf(collect.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void stickersOfTheEditorAreListedDownloadedInstalledOnceAndPicked() throws Exception {
        Activity edit = editor();
        edit.findViewById(R.id.btn_sticker).performClick();
        // The sticker fragment is added after the click, so the list view is null at first and the
        // null check must come before the count.
        await(() -> edit.findViewById(R.id.assetRecycleView) != null
                && ((RecyclerView) edit.findViewById(R.id.assetRecycleView)).getAdapter().getItemCount() == 3);
        // Row 2 is the sticker not yet downloaded, shown with its download icon.
        View heart = row(edit, R.id.assetRecycleView, 2);
        assertEquals("爱心", ((TextView) heart.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, heart.findViewById(R.id.iv_download).getVisibility());

        // Tapping it downloads, records and installs the package and adds it to the timeline's
        // stickers; the download icon then hides.
        heart.performClick();
        await(() -> TimelineData.instance().getStickerData().contains("s-heart"));
        assertTrue(SourceMaterialManagerUtil.dataStickersQuery("s-heart"));
        assertEquals(NvsAssetPackageManager.ASSET_PACKAGE_STATUS_READY, NvsStreamingContext.getInstance()
                .getAssetPackageManager().getAssetPackageStatus("s-heart", NvsAssetPackageManager.ASSET_PACKAGE_TYPE_ANIMATEDSTICKER));
        assertEquals(View.GONE, row(edit, R.id.assetRecycleView, 2).findViewById(R.id.iv_download).getVisibility());

        // a reply that holds no list leaves none shown
        AnimateStickerListFragment stickers = (AnimateStickerListFragment) ((FragmentActivity) edit)
                .getSupportFragmentManager().findFragmentById(R.id.sticker_container);
        // A reply bean with nothing set empties the adapter rather than keeping the earlier rows.
        stickers.queryStickersList(200, new StickersBean());
        assertEquals(0, ((RecyclerView) edit.findViewById(R.id.assetRecycleView)).getAdapter().getItemCount());
    }

    // ------------------------------------------------------------------ helpers

    /** The editor on one clip, as the drafts screen opens it. */
    private static Activity editor() throws Exception {
        // The editor reads its clip path from file_url; media writes a small local file for it.
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), VideoEditAct.class)
                .putExtra("file_url", media("clip.mp4").getPath()));
    }

    /** Idles the main looper, letting its clock run, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Host.waitFor already idles without moving the clock; idling 100 ms more each round lets
        // delayed posts fire, and the whole wait still fails after ten seconds.
        Host.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static boolean started(Class<?> type) {
        // Peeks rather than pops, so a later Host.next or getNextStartedActivity still sees the
        // same intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return next != null && type.getName().equals(next.getComponent().getClassName());
    }

    /** The material screen of a suite, as KitAct opens it, once its groups are listed. */
    private static SourceMaterialManagerAct materials(String suiteId) throws Exception {
        // urlLink is left empty here, while KitAct passes the suite's video URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SourceMaterialManagerAct.class)
                .putExtra("suiteId", suiteId).putExtra("urlLink", "");
        SourceMaterialManagerAct materials = (SourceMaterialManagerAct) Host.start(intent);
        // Stops on either listed rows or the not-found toast, so an unknown suite returns without
        // timing out.
        await(() -> rows(materials) > 0 || "套件不存在".equals(ShadowToast.getTextOfLatestToast()));
        return materials;
    }

    private static SourceMaterialDetailsAct details(String suiteId, int group) throws Exception {
        SourceMaterialManagerAct materials = materials(suiteId);
        // Clicking a group row starts the details screen; Host.next builds it from the queued
        // intent.
        row(materials, R.id.recycler_view, group).performClick();
        return (SourceMaterialDetailsAct) Host.next();
    }

    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    private static View row(Activity activity, int listId, int position) throws InterruptedException {
        RecyclerView list = activity.findViewById(listId);
        // Adapter changes reach the RecyclerView only after layout, so the row is awaited before
        // it is returned.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A row of the music list now shown. */
    private static View visibleRow(Activity activity, int position) throws InterruptedException {
        // Returns the row at the position in the first visible child list, and throws if no list
        // is visible.
        ViewGroup container = activity.findViewById(R.id.music_container);
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                RecyclerView list = child.findViewById(R.id.music_rv);
                await(() -> list.findViewHolderForAdapterPosition(position) != null);
                return list.findViewHolderForAdapterPosition(position).itemView;
            }
        }
        throw new AssertionError("no music list shown");
    }

    /** The media picker answers the details screen with one picked file. */
    private static void pick(SourceMaterialDetailsAct details, File file) throws Exception {
        // Row 0 is the add row that opens the media picker; the picker is never built, and its
        // answer is faked with one MediaData.
        row(details, R.id.recycler_view, 0).performClick();
        ShadowActivity.IntentForResult request = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(SelectMediaAct.class.getName(), request.intent.getComponent().getClassName());
        MediaData media = new MediaData();
        media.setPath(file.getPath());
        ArrayList<MediaData> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(details).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("mediaList", picked));
        // One await round runs the looper with 100 ms of clock so the result is applied before the
        // next step.
        await(() -> true);
    }

    private static File media(String name) throws Exception {
        // Files are written in the cache directory by name, so picking the same name again refers
        // to the identical path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("ftypmp42".getBytes());
        }
        return file;
    }

    private static List<SourceMaterialEntity> materialsOf(int fragmentId) {
        // Newest first by id, so index 0 is the most recently stored material of the group.
        return MSApplication.getInstance().getDaoSession().getSourceMaterialEntityDao().queryBuilder()
                .where(SourceMaterialEntityDao.Properties.FragmentId.eq(fragmentId))
                .orderDesc(SourceMaterialEntityDao.Properties.Id).list();
    }
}

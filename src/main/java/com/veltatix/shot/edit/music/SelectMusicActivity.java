package com.veltatix.shot.edit.music;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.veltatix.shot.R;
import com.veltatix.shot.base.ShotBaseActivity;
import com.veltatix.shot.edit.adapter.MusicRvAdapter;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.veltatix.shot.modules.mvpdata.contract.IMusicContract;
import com.veltatix.shot.modules.mvpdata.entity.MusicBean;
import com.veltatix.shot.modules.mvpdata.entity.MusicTypeBean;
import com.veltatix.shot.modules.mvpdata.presenter.MusicPresenterImpl;
import com.veltatix.shot.utils.dataInfo.MusicInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Music picker screen. The music types (yx/music/class/queryList) sit in a row on top; below are
 * three lists: the user's collected music (LocalMusicFragment, tab 0), the music used before
 * (LocalMusicFragment, tab 1) and the music of the tapped type (NetMusicFragment, tab 2). A
 * fragment reports the tapped music with playMusic, which plays it and shows it at the bottom;
 * "use" returns it as the Serializable extra "musicInfo" with RESULT_OK. Collect changes made in a
 * list are passed on with setmPlayMusicCollect so the chosen music keeps the same state.
 */
public class SelectMusicActivity extends ShotBaseActivity implements IMusicContract.IMusicView {

    public static final String EXTRA_MUSIC_INFO = "musicInfo";
    /**
     * Index of the type tab in both mTabViews and mFragments.
     */
    private static final int TAB_TYPE = 2;

    private CustomTitleBar mTitleBar;
    private RecyclerView rv_music_type;
    private TextView[] mTabViews;
    private TextView tv_music_name;
    private TextView tv_play_state;
    private Button btn_use;
    private MusicInfo mCurrentMusic;
    /**
     * Starts at 0, the only fragment not hidden by initData.
     */
    private int mShownTab;
    private final List<MusicTypeBean> mTypeList = new ArrayList<>();
    private MusicRvAdapter mTypeAdapter;
    private Fragment[] mFragments;
    private MediaPlayer mMediaPlayer;

    @Override
    protected int initRootView() {
        return R.layout.act_select_music;
    }

    @Override
    protected void initViews() {
        mTitleBar = findViewById(R.id.title_bar);
        rv_music_type = findViewById(R.id.rv_music_type);
        mTabViews = new TextView[]{findViewById(R.id.tv_tab_collect), findViewById(R.id.tv_tab_used),
                findViewById(R.id.tv_tab_type)};
        tv_music_name = findViewById(R.id.tv_music_name);
        tv_play_state = findViewById(R.id.tv_play_state);
        btn_use = findViewById(R.id.btn_use);
    }

    @Override
    protected void initTitle() {
        // The bar's back image closes the screen by itself.
        mTitleBar.setTextCenter(R.string.shotui_select_music);
    }

    @Override
    protected void initData() {
        mTypeAdapter = new MusicRvAdapter(this, mTypeList);
        mTypeAdapter.setOnClickListenr(new MusicRvAdapter.OnClickListenr() {
            @Override
            public void OnClick(int id, String type, String typeDisplaytName) {
                // The type tab takes the tapped type's name and becomes visible once a type is
                // chosen.
                mTabViews[TAB_TYPE].setText(typeDisplaytName);
                mTabViews[TAB_TYPE].setVisibility(View.VISIBLE);
                showTab(TAB_TYPE);
                ((NetMusicFragment) mFragments[TAB_TYPE]).loadAudioData(String.valueOf(id));
            }
        });
        rv_music_type.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_music_type.setAdapter(mTypeAdapter);

        mFragments = new Fragment[]{LocalMusicFragment.newInstance(0), LocalMusicFragment.newInstance(1),
                NetMusicFragment.newInstance(TAB_TYPE)};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All three lists are added in one transaction and all but the first are hidden. Switching
        // tabs then only hides and shows, so each list keeps its state.
        for (int i = 0; i < mFragments.length; i++) {
            transaction.add(R.id.music_container, mFragments[i]);
            if (i != 0) {
                transaction.hide(mFragments[i]);
            }
        }
        transaction.commit();
        showTabState();
        showCurrentMusic();
        // The type row fills in later through queryMusicType.
        new MusicPresenterImpl(this).queryMusicType();
    }

    @Override
    protected void initListener() {
        btn_use.setOnClickListener(this);
        mTabViews[0].setOnClickListener(this);
        mTabViews[1].setOnClickListener(this);
        mTabViews[TAB_TYPE].setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // "use" does nothing until some music has been tapped. showCurrentMusic also keeps the
        // button disabled then.
        if (id == R.id.btn_use && mCurrentMusic != null) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_MUSIC_INFO, mCurrentMusic);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.tv_tab_collect || id == R.id.tv_tab_used) {
            int tab = id == R.id.tv_tab_collect ? 0 : 1;
            // Tapping the tab already shown neither switches nor reloads.
            if (tab != mShownTab) {
                showTab(tab);
                // Collect changes made in another list show up when a tab is shown again.
                ((LocalMusicFragment) mFragments[tab]).loadAudioData(tab);
            }
        } else if (id == R.id.tv_tab_type) {
            // The type tab is not reloaded and keeps the list of the last tapped type.
            showTab(TAB_TYPE);
        }
    }

    private void showTab(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The shown fragment is hidden before mShownTab moves to the new tab.
        transaction.hide(mFragments[mShownTab]).show(mFragments[tab]).commit();
        mShownTab = tab;
        showTabState();
    }

    private void showTabState() {
        for (int i = 0; i < mTabViews.length; i++) {
            mTabViews[i].setTextColor(i == mShownTab ? 0xFFFF4A4A : 0xFF333333);
        }
    }

    /**
     * Called by a music list fragment when a row is tapped; tabIndex tells which list it came from.
     * The other lists drop their playing mark and the track is played from its URL.
     */
    public void playMusic(MusicInfo musicInfo, int tabIndex) {
        mCurrentMusic = musicInfo;
        // The reporting list is skipped so that its new playing mark stays.
        for (int i = 0; i < mFragments.length; i++) {
            if (i == tabIndex) {
                continue;
            }
            // Any fragment that is not a LocalMusicFragment is taken to be the NetMusicFragment.
            if (mFragments[i] instanceof LocalMusicFragment) {
                ((LocalMusicFragment) mFragments[i]).clearPlayState();
            } else {
                ((NetMusicFragment) mFragments[i]).clearPlayState();
            }
        }
        play(musicInfo);
        showCurrentMusic();
    }

    private void play(final MusicInfo musicInfo) {
        // The previous player is released first, so only one track plays at a time.
        stopMusic();
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The list reads no length for a remote file, so the player's length is kept.
                if (musicInfo.getDuration() <= 0 && mp.getDuration() > 0) {
                    // MediaPlayer gives milliseconds, and this stores them times 1000. For
                    // example, 3000 ms becomes 3000000.
                    musicInfo.setDuration(mp.getDuration() * 1000L);
                    // The trim end is set to the full length, so the whole track is used.
                    musicInfo.setTrimOut(musicInfo.getDuration());
                }
                mp.start();
                // The play flag is set only once playback starts, so "playing" shows after
                // preparation.
                musicInfo.setPlay(true);
                showCurrentMusic();
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                musicInfo.setPlay(false);
                showCurrentMusic();
            }
        });
        try {
            mMediaPlayer.setDataSource(musicInfo.getExoplayerPath());
            musicInfo.setPrepare(true);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stopMusic();
        }
    }

    private void stopMusic() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mCurrentMusic != null) {
            mCurrentMusic.setPlay(false);
        }
    }

    /**
     * A list changed the collect state (0 = collected) of the music with this id.
     */
    public void setmPlayMusicCollect(int musicId, int isCollect) {
        // Only the chosen music is updated; other ids are ignored.
        if (mCurrentMusic != null && mCurrentMusic.getId() == musicId) {
            mCurrentMusic.setIsCollect(isCollect);
        }
    }

    @Override
    public void queryMusicList(int code, MusicBean musicBean) {
        // The lists load themselves in their fragments.
    }

    @Override
    public void queryMusicType(int code, List<MusicTypeBean> list) {
        mTypeList.clear();
        mTypeList.addAll(list);
        mTypeAdapter.notifyDataSetChanged();
    }

    private void showCurrentMusic() {
        tv_play_state.setVisibility(mCurrentMusic != null && mCurrentMusic.isPlay() ? View.VISIBLE : View.GONE);
        if (mCurrentMusic == null) {
            tv_music_name.setText(R.string.shotui_no_music);
            btn_use.setEnabled(false);
            return;
        }
        String artist = mCurrentMusic.getArtist();
        // " - artist" is added only when the artist is non-empty.
        tv_music_name.setText(mCurrentMusic.getTitle() + (artist == null || artist.length() == 0 ? "" : " - " + artist));
        btn_use.setEnabled(true);
    }

    @Override
    protected void onPause() {
        // Playback stops whenever the screen leaves the foreground, and the bottom bar drops its
        // playing label.
        super.onPause();
        stopMusic();
        showCurrentMusic();
    }

    @Override
    protected void onDestroy() {
        stopMusic();
        super.onDestroy();
    }
}

package com.veltatix.shot.edit.music;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.veltatix.shot.R;
import com.veltatix.shot.base.ShotBaseActivity;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.veltatix.shot.utils.dataInfo.MusicInfo;

/**
 * Music picker screen hosting the music list fragments (LocalMusicFragment, tab 0). A fragment
 * reports the tapped music with playMusic, which shows it at the bottom; "use" returns it as the
 * Serializable extra "musicInfo" with RESULT_OK. Collect changes made in a list are passed on
 * with setmPlayMusicCollect so the chosen music keeps the same state.
 */
public class SelectMusicActivity extends ShotBaseActivity {

    public static final String EXTRA_MUSIC_INFO = "musicInfo";

    private CustomTitleBar mTitleBar;
    private TextView tv_music_name;
    private Button btn_use;
    private MusicInfo mCurrentMusic;
    private int mCurrentTab = -1;
    private LocalMusicFragment mLocalMusicFragment;

    @Override
    protected int initRootView() {
        return R.layout.act_select_music;
    }

    @Override
    protected void initViews() {
        mTitleBar = findViewById(R.id.title_bar);
        tv_music_name = findViewById(R.id.tv_music_name);
        btn_use = findViewById(R.id.btn_use);
    }

    @Override
    protected void initTitle() {
        // The bar's back image closes the screen by itself.
        mTitleBar.setTextCenter(R.string.shotui_select_music);
    }

    @Override
    protected void initData() {
        mLocalMusicFragment = LocalMusicFragment.newInstance(0);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.music_container, mLocalMusicFragment)
                .commit();
        showCurrentMusic();
    }

    @Override
    protected void initListener() {
        btn_use.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_use && mCurrentMusic != null) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_MUSIC_INFO, mCurrentMusic);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Called by a music list fragment when a row is tapped; tabIndex tells which list it came from.
     */
    public void playMusic(MusicInfo musicInfo, int tabIndex) {
        mCurrentMusic = musicInfo;
        mCurrentTab = tabIndex;
        showCurrentMusic();
    }

    /**
     * A list changed the collect state (0 = collected) of the music with this id.
     */
    public void setmPlayMusicCollect(int musicId, int isCollect) {
        if (mCurrentMusic != null && mCurrentMusic.getId() == musicId) {
            mCurrentMusic.setIsCollect(isCollect);
        }
    }

    public MusicInfo getCurrentMusic() {
        return mCurrentMusic;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    private void showCurrentMusic() {
        if (mCurrentMusic == null) {
            tv_music_name.setText(R.string.shotui_no_music);
            btn_use.setEnabled(false);
            return;
        }
        String artist = mCurrentMusic.getArtist();
        tv_music_name.setText(mCurrentMusic.getTitle() + (artist == null || artist.length() == 0 ? "" : " - " + artist));
        btn_use.setEnabled(true);
    }
}

/*
 * Plays one video passed in the launching intent's "video_bean" extra in a looping, center-cropped
 * player, and shows its name, image, creator name and like count. Taps on back, like and share
 * arrive in onClick, and the share dialog's numeric action codes are routed through
 * mActionListener to share, download, collect, follow-shot or report. Like, collect and share go
 * to the presenter, and only thumbupRst writes a result back into mVideoBean and the like views.
 * mActive, fixed once from the bean's status, gates like, collect and share, and every one of
 * these paths reads the mVideoBean set in initBefore.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.data.VideoBean;
import com.zentatix.youxi.module.home.ui.activity.ReportActivity;
import com.zentatix.youxi.module.player.contract.IVideoPlayerContract;
import com.zentatix.youxi.module.player.presenter.VideoPlayerPresenter;
import com.zentatix.youxi.util.AppUtils;
import com.zentatix.youxi.util.TextUtil;
import com.zentatix.youxi.widget.CircleImageView;
import com.zentatix.youxi.widget.ControllerView;
import com.zentatix.youxi.widget.DownloadDialog;
import com.zentatix.youxi.widget.FellowShotDialog;
import com.zentatix.youxi.widget.ShareDialog;
import com.veltatix.shot.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import okhttp3.Call;

public class PlayActivity extends BaseActivity implements View.OnClickListener, IVideoPlayerContract.IVideoPlayerView {

    /**
     * Created lazily on the first follow-shot action and reused after that, so its dismiss
     * listener is replaced on each use.
     */
    public FellowShotDialog mFellowShotDialog;
    public ShareDialog mShareDialog;
    @BindView(R.id.video_view)
    IjkVideoView mVideoView;
    @BindView(R.id.action_back)
    View mBackButton;
    @BindView(R.id.video_description)
    TextView mDespTextView;
    @BindView(R.id.user_icon)
    CircleImageView mUserIcon;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.love_container)
    View mLikeButton;
    @BindView(R.id.action_love)
    ImageView mLoveIcon;
    @BindView(R.id.number_of_loves)
    TextView mLoveCount;
    @BindView(R.id.share_container)
    View mShareButton;
    @BindView(R.id.number_of_shares)
    TextView mShareCount;
    /**
     * Filled asynchronously by the share button's image download and null until the first response
     * arrives. The share dialog opens without waiting for it, so a share may pass null or an
     * earlier bitmap.
     */
    public Bitmap thumbnail;
    private VideoBean mVideoBean;
    private IVideoPlayerContract.IVideoPlayerPresenter mPresenter;
    /**
     * mActive is false whenever mVideoBean is null, so the like and share guards in onClick keep
     * those handlers from reading a null bean.
     */
    private boolean mIsLike, mIsCollected, mActive;

    @Override
    protected int getLayoutId() {
        return R.layout.act_player;
    }

    @Override
    protected void loadData() {
    }


    @Override
    protected void initBefore() {
        mPresenter = new VideoPlayerPresenter(this);
        // If the extras or the bean are missing, mVideoBean stays null and mActive false, and
        // initView then skips all of its setup.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mVideoBean = (VideoBean) bundle.getSerializable("video_bean");
            if (mVideoBean != null) {
                // Only a status of exactly 3 enables like, collect and share for this video.
                mActive = mVideoBean.getStatus() == 3;
            }
        }
    }

    @Override
    protected void initView() {
        if (mVideoBean != null) {
            ControllerView controller = new ControllerView(mContext);
            controller.setSeekBarLp(0);
            mVideoView.setVideoController(controller);
            mVideoView.setUrl(mVideoBean.getUrl());
            // The config is set before start() so caching, looping and the surface choice apply to
            // this playback.
            mVideoView.setPlayerConfig(new PlayerConfig.Builder()
                    .enableCache()
                    .usingSurfaceView()
                    .disableAudioFocus()
                    .setLooping()
                    .addToPlayerManager()
                    .build());
            mVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_CENTER_CROP);
            mVideoView.start();
            mVideoView.seekTo(0);
            mDespTextView.setText(mVideoBean.getName());
            // The video's image, not a user avatar, goes into the round user icon, with the same
            // splash drawable as placeholder and error image.
            Glide.with(mContext)
                    .asBitmap()
                    .load(mVideoBean.getImage())
                    .apply(new RequestOptions()
                            .error(mContext.getResources().getDrawable(R.mipmap.splash_img_1))
                            .placeholder(mContext.getResources().getDrawable(R.mipmap.splash_img_1)))
                    .into(mUserIcon);
            if (!TextUtil.isEmpty(mVideoBean.getCreateUserName())) {
                mUserName.setText(mVideoBean.getCreateUserName());
            }
            updateLikeContainer();
            // A collection flag of 0 counts as collected, and an inactive video always starts as
            // not collected.
            mIsCollected = mActive ? mVideoBean.getIsCollection() == 0 : false;
            // mShareDialog is created only here, so it exists only when a bean was passed. The
            // share button reaches it only when mActive is true, which implies a bean.
            mShareDialog = new ShareDialog(this);
            mShareDialog.setActionListener(mActionListener);
        }
    }

    /**
     * Recomputes the liked state from the bean and redraws the icon and count. Called once at
     * setup and again after each like result. For example, isLike 0 with 0 likes shows as not
     * liked, and isLike 0 with 4 likes shows as liked with "4".
     */
    private void updateLikeContainer() {
        mIsLike = mActive ? mVideoBean.getIsLike() == 0 && mVideoBean.getLikeTimes() > 0 : false;
        mLoveIcon.setImageResource(mIsLike ? R.mipmap.loved : R.mipmap.love);
        mLoveCount.setText("" + mVideoBean.getLikeTimes());
    }

    // Action codes: 1-5 share platforms, 6 download, 7 collect, 8 follow-shot, 9 report
    ShareDialog.ShareActionListener mActionListener = new ShareDialog.ShareActionListener() {
        // The branch order matters. Codes 6, 7 and 8 are tested first, so the id <= 5 branch also
        // takes zero and negative codes with a null platform, and only code 9 reaches the report
        // branch.
        @Override
        public void actionSelected(int id) {
            if (id == 7) {
                if (!mActive) {
                    Toast.makeText(mContext, "该作品无法收藏", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast toast = new Toast(mContext);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.toast_save, null, false);
                ImageView icon = view.findViewById(R.id.save_icon);
                TextView msg = view.findViewById(R.id.save_msg);
                // The flag flips and the toast reflects the new state at once, without waiting for
                // the server. collectRst ignores the result, so for example false becomes true,
                // doCollect(true, id) is sent, and the success icon shows whatever the reply is.
                mIsCollected = !mIsCollected;
                mPresenter.doCollect(mIsCollected, mVideoBean.getId());
                if (mIsCollected) {
                    icon.setBackgroundResource(R.mipmap.save_sucess);
                    msg.setText("收藏成功");
                } else {
                    icon.setBackgroundResource(R.mipmap.save_cancel);
                    msg.setText("已取消收藏");
                }
                toast.setView(view);
                toast.show();
            } else if (id == 6) {
                DownloadDialog downloadDialog = new DownloadDialog(PlayActivity.this, mVideoBean.getUrl());
                downloadDialog.show();
            } else if (id == 8) {
                // Follow-shot needs a positive suite id. Otherwise a centered toast is shown and
                // playback continues.
                if (mVideoBean.getSuiteId() > 0) {
                    mVideoView.pause();
                    if (mFellowShotDialog == null) {
                        mFellowShotDialog = new FellowShotDialog(mContext, mVideoBean);
                    }
                    mFellowShotDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Dismissing normally resumes playback. A dismiss flagged for the
                            // activity clicks the back button instead, which runs onClick and
                            // finishes this screen.
                            if (!((FellowShotDialog) dialog).isDismissForActivity) {
                                mVideoView.start();
                            } else {
                                mBackButton.performClick();
                            }
                        }
                    });
                    mFellowShotDialog.show();
                } else {
                    ToastUtil.showToastCenter(mContext, "本视频未使用套件，请选择使用套件的视频进行跟拍。");
                }
            } else if (id <= 5) {
                String link = "https://share.example/video_share.html?id=" + mVideoBean.getId();
                String title = mVideoBean.getName();
                String platformName = null;
                // Maps codes 1 to 5 to a ShareSDK platform name. Any other code reaching here
                // leaves platformName null.
                switch (id) {
                    case 1:
                        platformName = Wechat.NAME;
                        break;
                    case 2:
                        platformName = WechatMoments.NAME;
                        break;
                    case 3:
                        platformName = QQ.NAME;
                        break;
                    case 4:
                        platformName = QZone.NAME;
                        break;
                    case 5:
                        platformName = SinaWeibo.NAME;
                        break;
                }

                AppUtils.shareImage(mContext, "热门视频", link, title, platformName, thumbnail, mVideoBean.getImageUrl(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The presenter is told of the share only through this click callback that
                        // is handed to the share helper.
                        mPresenter.doShare(mVideoBean.getId());
                    }
                });
            } else if (id <= 9) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(mContext, ReportActivity.class);
                intent.putExtra("workId", mVideoBean.getId());
                mContext.startActivity(intent);
                // Playback stops here, and onStop will also release the player once the report
                // screen covers this one.
                mVideoView.stopPlayback();
            }
        }
    };

    @OnClick({R.id.action_back, R.id.love_container, R.id.share_container})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.love_container:
                if (!mActive) {
                    Toast.makeText(mContext, "该作品无法点赞", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sends the opposite of the current liked state. The icon and count change only
                // when thumbupRst arrives.
                mPresenter.doThumbup(!mIsLike, mVideoBean.getId());
                break;
            case R.id.share_container:
                if (!mActive) {
                    Toast.makeText(mContext, "该作品无法分享", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!TextUtil.isEmpty(mVideoBean.getImageUrl())) {
                    // Starts a background download of the share image with 20-second connect, read
                    // and write timeouts. A failure is ignored and leaves thumbnail unchanged.
                    OkHttpUtils.get().url(mVideoBean.getImageUrl())
                            .tag(this)
                            .build()
                            .connTimeOut(20000)
                            .readTimeOut(20000)
                            .writeTimeOut(20000)
                            .execute(new BitmapCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(Bitmap response, int id) {
                                    thumbnail = response;
                                }
                            });
                }
                mShareDialog.show();
                // setCollected runs on every open so the dialog's collect state matches
                // mIsCollected, which the collect action may have flipped.
                mShareDialog.setCollected(mIsCollected);
                break;
        }
    }

    @Override
    protected void onStop() {
        // Playback is stopped and released on every stop; onRestart opens the video again.
        mVideoView.stopPlayback();
        mVideoView.release();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts from the player configuration set in initView, because onStop released the
        // player.
        mVideoView.start();
    }

    @Override
    public void thumbupRst(int code, int workId, boolean thumbup, long thumbups) {
        // Maps the result back to the bean's convention, where 0 means liked. The count is
        // narrowed from long to int, and code and workId are ignored.
        mVideoBean.setIsLike(thumbup ? 0 : 1);
        mVideoBean.setLikeTimes((int) thumbups);
        updateLikeContainer();
    }

    @Override
    public void collectRst(int code, int workId, boolean collected) {
    }

    @Override
    public void shareRst(int code, int workId, long shares) {
    }
}

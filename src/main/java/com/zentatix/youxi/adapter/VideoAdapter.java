/*
 * Drives a vertical feed of short videos. Each RecyclerView row holds an IjkVideoView, author
 * details, like and share counts and a suite label, all filled from a VideoBean. Playback follows
 * the row's window attachment: attaching calls activeHolder(true), which makes the row
 * mCurrentHolder and starts it only while isPlayingMode is set, and detaching stops it. Taps and
 * share-dialog choices go to the VideoActionListener, which later pushes fresh counts back through
 * updateLoveCount and updateShareCount. Images load through OkHttpUtils and are applied only if
 * the view still expects that URL.
 */
package com.zentatix.youxi.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.dueeeke.videoplayer.util.PlayerConstants;
import com.jalvorix.wireless.tools.info.SharedInfo;
import com.zentatix.youxi.R;
import com.zentatix.youxi.data.VideoBean;
import com.zentatix.youxi.module.home.ui.activity.ReportActivity;
import com.zentatix.youxi.module.my.ui.activity.UserInfoAct;
import com.zentatix.youxi.util.AppUtils;
import com.zentatix.youxi.util.TextUtil;
import com.zentatix.youxi.widget.ControllerView;
import com.zentatix.youxi.widget.DownloadDialog;
import com.zentatix.youxi.widget.FellowShotDialog;
import com.zentatix.youxi.widget.ShareDialog;
import com.veltatix.shot.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    private static final String TAG = "VideoAdapter";

    private Context mContext;
    private ArrayList<VideoBean> videoBeans;
    /**
     * Last row activated by attachment; detaching does not clear it, and setVideoBeans resets it
     * to null. Only this row's views are refreshed directly when counts change.
     */
    private ViewHolder mCurrentHolder;
    /**
     * Gate for playback, set by activeCurrentHolder(int) and cleared by releaseCurrentHolder; an
     * attached row starts only while it is true.
     */
    private boolean isPlayingMode;

    private VideoActionListener mActionListener;
    /**
     * Built once and given to every row's player, so all rows share the same caching, looping and
     * progress-saving behaviour.
     */
    private final PlayerConfig playerConfig;

    public interface VideoActionListener {
        void collectVideo(boolean action, int videoId);
        void thumbupVideo(boolean action, int videoId);
        void sharedVideo(int videoId);
    }

    public VideoAdapter(Context context, ArrayList<VideoBean> beans, VideoActionListener listener) {
        mContext = context;
        videoBeans = beans;
        mActionListener = listener;
        // A static library flag, so setting it here affects every player in the process, not only
        // this adapter's.
        PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK = true;
        playerConfig = new PlayerConfig.Builder()
                .enableCache()
                .usingSurfaceView()
                .disableAudioFocus()
                .savingProgress()
                .setLooping()
                .addToPlayerManager()
                .build();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.video_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        // The adapter position kept as the tag is read back as an Integer by activeHolder and
        // activeCurrentHolder to match a row to a position.
        viewHolder.itemView.setTag(i);
        initHolder(viewHolder, i);
    }

    private void initHolder(ViewHolder holder, int index) {
        holder.bean = videoBeans.get(index);
        // Cleared so a recycled row never shares the previous video's downloaded cover;
        // downloadBitmap fills it again when the share dialog opens.
        holder.thumbnail = null;
        holder.updateHolderView();
    }

    /**
     * Refreshes the row from its bean first, then starts the player only when the row is active
     * and playing mode is on; every other case calls stopPlayback. Deactivating does not reset
     * mCurrentHolder.
     */
    public void activeHolder(ViewHolder holder, boolean active) {
        if (active) {
            mCurrentHolder = holder;
        }
        Log.i(TAG, "activeHolder tag: " + (int) (Integer) holder.itemView.getTag() + " active: " + active + " isPlayingMode: " + isPlayingMode);
        holder.updateHolderView();
        if (active && isPlayingMode) {
            holder.videoView.start();
        } else {
            holder.videoView.stopPlayback();
        }
    }

    /**
     * The bean stores likes inverted, with 0 meaning liked, to match updateHolderView. For
     * example, isLiked true and count 12 give setIsLike(0) and setLikeTimes(12); if the current
     * row shows that id, its icon turns to loved and its text becomes "12". A long above int range
     * is truncated by the cast.
     */
    public void updateLoveCount(int videoId, boolean isLiked, long count) {
        int index = findBeanIndexWithId(videoId);
        VideoBean cacheBean = (index >= 0) ? videoBeans.get(index) : null;
        if (cacheBean != null) {
            cacheBean.setIsLike(isLiked ? 0 : 1);
            cacheBean.setLikeTimes((int) count);
            videoBeans.set(index, cacheBean);
            // Only the current row is redrawn here; other rows pick up the changed bean when they
            // are next bound.
            if (mCurrentHolder != null && mCurrentHolder.bean.getId() == cacheBean.getId()) {
                mCurrentHolder.bean = cacheBean;
                mCurrentHolder.isLiked = isLiked;
                updateLikeIcon(mCurrentHolder);
                updateTextView(mCurrentHolder.loveCount, count);
            }
        }
    }

    /**
     * Same lookup-and-refresh path as updateLoveCount, but only the share total changes.
     */
    public void updateShareCount(int videoId, long count) {
        int index = findBeanIndexWithId(videoId);
        VideoBean cacheBean = (index >= 0) ? videoBeans.get(index) : null;
        if (cacheBean != null) {
            cacheBean.setShareTimes((int) count);
            videoBeans.set(index, cacheBean);
            if (mCurrentHolder != null && mCurrentHolder.bean.getId() == cacheBean.getId()) {
                mCurrentHolder.bean = cacheBean;
                updateTextView(mCurrentHolder.shareNumber, count);
            }
        }
    }

    /**
     * Linear scan that returns the list position of the first bean with the given id via indexOf,
     * or -1 when none matches, which makes both update methods do nothing.
     */
    private int findBeanIndexWithId(int videoId) {
        for (VideoBean bean : videoBeans) {
            if (videoId == bean.getId()) {
                return videoBeans.indexOf(bean);
            }
        }
        return -1;
    }

    /**
     * The mode is cleared before deactivating so that activeHolder takes its stop branch;
     * mCurrentHolder is kept so activeCurrentHolder() can resume the same row.
     */
    public void releaseCurrentHolder() {
        isPlayingMode = false;
        if (null != mCurrentHolder) {
            activeHolder(mCurrentHolder, false);
        }
    }

    /**
     * Resumes only from a paused state, using the current row's own position as the tag to match.
     */
    public void activeCurrentHolder() {
        if (!isPlayingMode && null != mCurrentHolder) {
            activeCurrentHolder((Integer) mCurrentHolder.itemView.getTag());
        }
    }

    /**
     * Playing mode is switched on even when the tag does not match the current row. For example,
     * activeCurrentHolder(3) while row 2 is current starts nothing now, and a row that attaches
     * afterwards starts on attach.
     */
    public void activeCurrentHolder(int tag) {
        isPlayingMode = true;
        if (null != mCurrentHolder && (Integer) mCurrentHolder.itemView.getTag() == tag) {
            activeHolder(mCurrentHolder, true);
        }
    }

    @Override
    public int getItemCount() {
        return videoBeans.size();
    }

    /**
     * view holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Marks a bean with an empty URL; updateHolderView then shows the placeholder state
         * instead of a player.
         */
        public static final int FLAG_VIDEO_MISSED = 1;

        private int statusFlag;

        public IjkVideoView videoView;
        private ControllerView controller;

        public VideoBean bean;
        public FrameLayout backControl;
        public ImageView actionLove;
        public View thumbupContainer;
        public ImageView actionShare;
        public View infoSuite;
        public TextView description;
        public TextView musicMsg;
        public ImageView userIcon;
        public TextView nickname;
        public TextView loveCount;
        public TextView shareNumber;
        public RelativeLayout userContainer;

        /**
         * Derived from the bean on each updateHolderView; isLiked is also set by updateLoveCount,
         * and isCollected is flipped locally by share code 7.
         */
        private boolean isLiked, isCollected;
        public ShareDialog shareDialog;
        public FellowShotDialog fellowShotDialog;
        public Bitmap thumbnail;

        /**
         * Share-dialog codes are handled as follows: 7 toggles collection, 6 downloads, 8 opens
         * follow-shot, 5 or below shares, and the remaining branch is reached only by 9. Codes 0
         * or below fall into the share branch with a null platform.
         */
        private ShareDialog.ShareActionListener actionListener = new ShareDialog.ShareActionListener() {
            @Override
            public void actionSelected(int code) {
                if (code == 7) {
                    Toast toast = new Toast(mContext);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setDuration(Toast.LENGTH_LONG);
                    View toastView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_save, null);
                    ImageView image = (ImageView) toastView.findViewById(R.id.save_icon);
                    TextView text = (TextView) toastView.findViewById(R.id.save_msg);
                    // Flipped before the listener call, so the listener gets the new state; the
                    // toast reflects this local state, not any server reply.
                    isCollected = !isCollected;
                    mActionListener.collectVideo(isCollected, bean.getId());
                    if (isCollected) {
                        image.setBackgroundResource(R.mipmap.save_sucess);
                        text.setText("收藏成功");
                    } else {
                        image.setBackgroundResource(R.mipmap.save_cancel);
                        text.setText("已取消收藏");
                    }
                    toast.setView(toastView);
                    toast.show();
                } else if (code == 6) {
                    new DownloadDialog(mContext, bean.getUrl()).show();
                } else if (code == 8) {
                    if (bean.getSuiteId() > 0) {
                        // The video is paused while the dialog is open. On dismiss it resumes,
                        // unless the dialog closed to open an activity, in which case a back tap
                        // is simulated and that stops and releases the player.
                        videoView.pause();

                        // A new dialog each time, with the bean the (recycled) row shows now.
                        fellowShotDialog = new FellowShotDialog(mContext, bean);

                        fellowShotDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (!((FellowShotDialog)dialog).isDismissForActivity) {
                                    videoView.start();
                                } else {
                                    backControl.performClick();
                                }
                            }
                        });

                        fellowShotDialog.show();
                    } else {
                        ToastUtil.showToastCenter(mContext, "本视频未使用套件，请选择使用套件的视频进行跟拍。");
                    }
                } else if (code <= 5){
                    // The share page address carries the video id as a query value.
                    String pageUrl = "https://share.example/video_share.html?id=" + bean.getId();
                    String platform = null;
                    switch (code) {
                        case 1:
                            platform = Wechat.NAME;
                            break;

                        case 2:
                            platform = WechatMoments.NAME;
                            break;

                        case 3:
                            platform = QQ.NAME;
                            break;

                        case 4:
                            platform = QZone.NAME;
                            break;

                        case 5:
                            platform = SinaWeibo.NAME;
                            break;
                    }
                    // thumbnail may still be null if the cover download has not finished, so the
                    // image URL is passed as well. When sharedVideo fires is up to
                    // AppUtils.shareImage.
                    AppUtils.shareImage(mContext, "热门视频", pageUrl, bean.getName(), platform, thumbnail, bean.getImageUrl(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mActionListener.sharedVideo(bean.getId());
                        }
                    });
                } else if (code <= 9) {
                    // Only code 9 reaches here. NEW_TASK is set because mContext is not assumed to
                    // be an Activity; the video is paused while the report screen opens.
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClass(mContext, ReportActivity.class);
                    intent.putExtra("workId", bean.getId());
                    mContext.startActivity(intent);
                    pause(ViewHolder.this);
                }
            }
        };

        /**
         * One listener per row serves the back, like, share and author views, branching on the
         * tapped view's id.
         */
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.action_back:
                        // The destroy broadcast is sent first, then stop pauses and releases this
                        // row's player.
                        mContext.sendBroadcast(new Intent("zentatix.action.DESTROY_VIDEO"));
                        stop(ViewHolder.this);
                        break;

                    case R.id.love_container:
                        // Sends the opposite of the current like state; the icon changes only when
                        // updateLoveCount is called back.
                        mActionListener.thumbupVideo(!isLiked, bean.getId());
                        break;

                    case R.id.action_share:
                        // Shows the collection state before any choice is made, then starts
                        // fetching the cover so a later share can attach it.
                        shareDialog.show();
                        shareDialog.setCollected(isCollected);
                        downloadBitmap(bean.getImageUrl());
                        break;

                    case R.id.user_container:
                        // Only work type 3 opens an author view. The viewer's own id triggers a
                        // broadcast asking for tab index 4, and any other id opens UserInfoAct.
                        if (bean.getWorkType() == 3) {
                            pause(ViewHolder.this);
                            if (bean.getCreateUser().equals(SharedInfo.getInstance().getValue("userId", ""))){
                                mContext.sendBroadcast(new Intent("zentatix.action.GO_TO_TABLE").putExtra("tab_index", 4));
                            } else {
                                mContext.startActivity(new Intent(mContext, UserInfoAct.class).putExtra("key_user_id", bean.getCreateUser()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }
                        }
                        break;
                }
            }
        };

        public ViewHolder(View view) {
            super(view);
            videoView = (IjkVideoView) view.findViewById(R.id.video_view);
            // Each row gets its own controller; a double tap forwards to the like container's
            // click, so it acts exactly like tapping like.
            controller = new ControllerView(mContext);
            controller.setListener(new ControllerView.OnInteractiveListener() {
                @Override
                public void onDoubleClick() {
                    thumbupContainer.performClick();
                }
            });
            videoView.setVideoController(controller);
            videoView.setVideoListener(controller.mVideoListener);

            backControl = (FrameLayout) view.findViewById(R.id.action_back);
            backControl.setOnClickListener(clickListener);

            actionLove = (ImageView) view.findViewById(R.id.action_love);

            thumbupContainer = view.findViewById(R.id.love_container);
            thumbupContainer.setOnClickListener(clickListener);

            actionShare = (ImageView) view.findViewById(R.id.action_share);
            actionShare.setOnClickListener(clickListener);

            infoSuite = view.findViewById(R.id.info_suite);

            description = (TextView) view.findViewById(R.id.video_description);

            musicMsg = (TextView) view.findViewById(R.id.music_msg);

            userIcon = (ImageView) view.findViewById(R.id.user_icon);

            nickname = (TextView) view.findViewById(R.id.user_name);

            loveCount = (TextView) view.findViewById(R.id.number_of_loves);

            shareNumber = (TextView) view.findViewById(R.id.number_of_shares);

            userContainer = (RelativeLayout) view.findViewById(R.id.user_container);
            userContainer.setOnClickListener(clickListener);

            // One dialog per row, reused across rebinds; its listener reads bean when a choice is
            // made, so it always acts on the row's current video.
            shareDialog = new ShareDialog(mContext);
            shareDialog.setActionListener(actionListener);

            // Attachment drives activation, which is how a row that scrolls into the window starts
            // playing and one that leaves stops.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    activeHolder(ViewHolder.this, true);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    activeHolder(ViewHolder.this, false);
                }
            });
        }

        private void updateHolderView() {
            // Recomputed on every bind, so a recycled row switches cleanly between the playable
            // and placeholder states.
            statusFlag = TextUtil.isEmpty(bean.getUrl()) ? FLAG_VIDEO_MISSED : 0;

            controller.setVideoStatusMissed(statusFlag == FLAG_VIDEO_MISSED);

            if (statusFlag == FLAG_VIDEO_MISSED) {
                // With no URL the player is cleared, stopped, released and made unclickable, and
                // fixed placeholder texts replace the author and counts.
                videoView.setUrl(null);
                videoView.stopPlayback();
                videoView.release();
                videoView.setClickable(false);
                infoSuite.setVisibility(View.INVISIBLE);
                description.setVisibility(View.INVISIBLE);
                musicMsg.setText("null的视频原声");
                nickname.setText("null");
                loveCount.setText("0");
                shareNumber.setText("0");
            } else {
                // Only the source and config are set here; playback begins later in activeHolder.
                videoView.setUrl(bean.getUrl());
                videoView.setPlayerConfig(playerConfig);
                // SCREEN_SCALE_CENTER_CROP is passed through to IjkVideoView as its screen scale mode.
                videoView.setScreenScale(IjkVideoView.SCREEN_SCALE_CENTER_CROP);
                videoView.setClickable(true);
                // Made visible before updateSuiteView, which may hide it again when the bean has
                // no suite.
                infoSuite.setVisibility(View.VISIBLE);
                description.setVisibility(View.VISIBLE);
                updateSuiteView((LinearLayout) infoSuite, bean);
                // Cleared first because updateTextView skips null or empty values, which would
                // otherwise leave a recycled row's old description.
                description.setText("");
                updateTextView(description, bean.getName());
                updateImageFromNet(userIcon, bean.getImage());
                updateTextView(nickname, bean.getCreateUserName());
                // With an empty author name the music text is left unchanged.
                if (!TextUtil.isEmpty(bean.getCreateUserName())) {
                    musicMsg.setText(bean.getCreateUserName() + "的视频原声");
                }
                updateTextView(loveCount, bean.getLikeTimes());
                updateTextView(shareNumber, bean.getShareTimes());
                // A like shows only when isLike is 0 and likeTimes is above 0; for example, isLike
                // 0 with 0 likes shows the unliked icon. Collection shows when isCollection is 0.
                isLiked = (bean.getIsLike() == 0 && bean.getLikeTimes() > 0) ? true : false;
                isCollected = (bean.getIsCollection() == 0) ? true : false;
                updateLikeIcon(this);
            }
        }

        /**
         * The result is stored only if the bean still has the same image URL when the response
         * arrives; errors are ignored, leaving thumbnail null.
         */
        private void downloadBitmap(String url) {
            downloadImage(url, new BitmapCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(Bitmap response, int id) {
                    if (url.equals(bean.getImageUrl())) {
                        thumbnail = response;
                    }
                }
            });
        }
    }

    /**
     * The URL is kept as the view's tag and a placeholder is shown, so a late response for a
     * recycled row is dropped when the tag no longer matches. An empty URL leaves the placeholder
     * in place.
     */
    private void updateImageFromNet(ImageView imageView, String url) {
        imageView.setTag(url);
        imageView.setImageResource(R.mipmap.splash_img_1);
        downloadImage(url, new BitmapCallback() {
            @Override
            public void onResponse(Bitmap response, int id) {
                if (url.equals(imageView.getTag())) {
                    imageView.setImageBitmap(response);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Empty URLs are skipped. Requests are tagged with this adapter and use 20000 ms connect, read
     * and write timeouts.
     */
    private void downloadImage(String url, BitmapCallback bitmapCallback) {
        if (!TextUtil.isEmpty(url)) {
            OkHttpUtils
                    .get()
                    .url(url)
                    .tag(this)
                    .build()
                    .connTimeOut(20000)
                    .readTimeOut(20000)
                    .writeTimeOut(20000)
                    .execute(bitmapCallback);
        }
    }

    /**
     * Any value is turned into text by concatenation, so an Integer 12 becomes "12"; null or empty
     * text leaves the view's current text.
     */
    private void updateTextView(TextView tv, Object text) {
        if (text == null) {
            return;
        }
        String newText = text + "";
        if (!TextUtil.isEmpty(newText)) {
            tv.setText(newText);
        }
    }

    /**
     * The second child of the suite layout is taken as the suite-name TextView.
     */
    private void updateSuiteView(LinearLayout viewGroup, VideoBean bean) {
        if (bean.getSuiteId() > 0) {
            TextView suiteNameTextView = (TextView) viewGroup.getChildAt(1);
            suiteNameTextView.setText(bean.getSuiteName());
        } else {
            viewGroup.setVisibility(View.INVISIBLE);
        }
    }

    private void updateLikeIcon(ViewHolder holder) {
        if (holder.isLiked) {
            holder.actionLove.setImageResource(R.mipmap.loved);
        } else {
            holder.actionLove.setImageResource(R.mipmap.love);
        }
    }

    /**
     * Pauses only a playing view, so calling it on an idle row does nothing.
     */
    public void pause(ViewHolder holder){
        if (holder.videoView.isPlaying()) {
            holder.videoView.pause();
        }
    }

    /**
     * Pauses if playing, then releases the player; activeHolder or a rebind can set it up again.
     */
    public void stop(ViewHolder holder) {
        if (holder.videoView == null) {
            return;
        }
        if (holder.videoView.isPlaying()) {
            holder.videoView.pause();
        }
        holder.videoView.release();
    }

    /**
     * The current row is dropped because old positions no longer match the new list;
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void setVideoBeans(ArrayList<VideoBean> arrayList) {
        mCurrentHolder = null;
        videoBeans = arrayList;
        notifyDataSetChanged();
    }
}

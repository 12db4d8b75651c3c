/*
 * Shows one video channel as a banner carousel above a two-column, paged grid of videos, with
 * pull-to-refresh and load-more. The channel type picks the banner type that initData queries and
 * whether initView shows the banner at all, so it has to be set before the fragment initializes.
 * Presenters run the queries and player actions and call back into the result methods. Those
 * methods fill the banner lists, update the adapter and notify any registered
 * ResultBeanChangeListener. A choice in the share dialog leads to a download, a collect, a
 * follow-shot, a report or a platform share, and a platform share waits on a thumbnail download
 * through the pending-share fields.
 */
package com.zentatix.youxi.module.home.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalvorix.wireless.tools.info.SharedInfo;
import com.zentatix.youxi.R;
import com.zentatix.youxi.adapter.FourSpacesItemDecoration;
import com.zentatix.youxi.adapter.VideoItemAdapter;
import com.zentatix.youxi.base.BaseFragment;
import com.zentatix.youxi.data.VideoBean;
import com.zentatix.youxi.module.home.contract.IHomeContract;
import com.zentatix.youxi.module.home.entity.VideoResultBean;
import com.zentatix.youxi.module.home.presenter.HomeQueryPresenterImpl;
import com.zentatix.youxi.module.home.ui.activity.ReportActivity;
import com.zentatix.youxi.module.player.contract.IVideoPlayerContract;
import com.zentatix.youxi.module.player.presenter.VideoPlayerPresenter;
import com.zentatix.youxi.module.shop.entity.BannerBean;
import com.zentatix.youxi.util.AppUtils;
import com.zentatix.youxi.util.DeviceUtils;
import com.zentatix.youxi.util.GlideImageLoader;
import com.zentatix.youxi.util.TextUtil;
import com.zentatix.youxi.widget.DownloadDialog;
import com.zentatix.youxi.widget.FellowShotDialog;
import com.zentatix.youxi.widget.ShareDialog;
import com.veltatix.shot.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerClickListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Serves as both the home query view and the video player view, so both presenters call back into
 * this one instance.
 */
public class VideoChannelFragment extends BaseFragment implements
        IHomeContract.IHomeQueryView, IVideoPlayerContract.IVideoPlayerView {
    private static final String TAG = "VideoChannelFragment";

    /**
     * Channel codes passed as the channel type to doQueryVideos; setmChannelType also maps each of
     * them to a banner type.
     */
    public static final int CHANNEL_SUGGEST = 1;// 热门
    public static final int CHANNEL_LOCAL = 2;
    public static final int CHANNEL_MOVIE = 3;

    @BindView(R.id.banner)
    Banner mBanner;

    // 视频的具体内容
    @BindView(R.id.videos_rv)
    RecyclerView videoGrids;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The default channel goes with the default banner type of 1, the same pair setmChannelType
     * gives CHANNEL_SUGGEST.
     */
    private int mChannelType = CHANNEL_SUGGEST;// 频道, 默认热门
    // 顶部banner数据类型
    private int mBannerType = 1;

    /**
     * Optional; while it is null, video results update only the adapter.
     */
    private ResultBeanChangeListener listener;

    public int getmChannelType() {
        return mChannelType;
    }

    /**
     * Maps the channel to a banner type: 1 to 1, 3 to 2, and any other value, such as
     * CHANNEL_LOCAL (2), to -1. With -1, initView hides the banner and queryBannerListRst never
     * fills it. Returns this so it can be chained after construction.
     */
    public VideoChannelFragment setmChannelType(int mChannelType) {
        this.mChannelType = mChannelType;
        if (mChannelType == CHANNEL_SUGGEST) {
            mBannerType = 1;
        } else if (mChannelType == CHANNEL_MOVIE) {
            mBannerType = 2;
        } else {
            mBannerType = -1;
        }
        return this;
    }

    // 分页加载
    private int mCurrentPage = 0;
    /**
     * Items asked for per request; mCurrentPage holds the last page number requested, and 0 means
     * none yet.
     */
    private final int PAGE_SIZE = 20;
    /**
     * Copied from each video result; while it is true, loadMoreList sends no query.
     */
    private boolean isLastPage;

    private IHomeContract.IHomeQueryPresenter homeQueryPresenter;
    private IVideoPlayerContract.IVideoPlayerPresenter videoPlayerPresenter;

    private VideoItemAdapter videoAdapter;
    /**
     * Three parallel lists filled in the same order from one banner result, so one index selects a
     * picture, its title and its link.
     */
    private List<String> bannerImageUrls = new ArrayList<>();
    private List<String> bannerImageTitles = new ArrayList<>();
    private List<String> bannerLinkURLs = new ArrayList<>();

    /**
     * Handed to the adapter when it is created in initView.
     */
    private List<VideoBean> videos = new ArrayList<>();

    /**
     * Created on first share and reused for later videos.
     */
    private ShareDialog mShareDialog;

    /**
     * The init flags let each setup block in initView run once per fragment instance, even if
     * initView runs again.
     */
    private boolean refreshLayoutInitFlag;

    private boolean bannerInitFlag;
    private boolean videoGridInitFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.home_video_channel;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initBefore() {
        super.initBefore();
    }

    @Override
    protected void initView() {
        // The null check leaves the flag unset until the view is bound, so setup is retried on a
        // later call.
        if (!refreshLayoutInitFlag && refreshLayout != null) {
            refreshLayoutInitFlag = true;

            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    refreshList();
                    // Closes the header after 5000 ms as failed, unless queryVideos closes it
                    // sooner when a result arrives.
                    refreshLayout.finishRefresh(5000, false);
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    loadMoreList();
                    // Same 5000 ms fallback for the footer, without marking that there is no more
                    // data.
                    VideoChannelFragment.this.refreshLayout.finishLoadMore(5000, false, false);
                }
            });

            refreshLayout.setEnableLoadMore(true);
            // Fires onRefresh, which requests page 1.
            refreshLayout.autoRefresh();// 第一次进入触发自动刷新
        }

        if (!bannerInitFlag && mBanner != null) {// 链接跳转 android_intent
            bannerInitFlag = true;

            if (mBannerType > 0) {
                mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                mBanner.setImageLoader(new GlideImageLoader());
                //设置轮播时间
                mBanner.setDelayTime(2000);
                mBanner.setIndicatorGravity(BannerConfig.CENTER);
                mBanner.setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The position is treated as 1-based: position 1 opens bannerLinkURLs
                        // index 0. Out-of-range positions and empty links do nothing.
                        int index = position - 1;

                        if (index >= 0 && index < bannerLinkURLs.size()) {
                            String url = bannerLinkURLs.get(index);

                            if (!TextUtil.isEmpty(url)) {
                                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                    url = "http://" + url;
                                }

                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                // Lets startActivity work even when mContext is not an Activity
                                // context.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(intent);
                            }
                        }
                    }
                });
            } else {
                mBanner.setVisibility(View.GONE);
            }
        }

        if (!videoGridInitFlag) {
            videoGridInitFlag = true;

            videoAdapter = new VideoItemAdapter(mContext, videos, actionListener);
            videoGrids.setAdapter(videoAdapter);
            // The span count of 2 matches the last argument of the item decoration; the spacings
            // are given in dp and converted to pixels.
            videoGrids.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            videoGrids.addItemDecoration(new FourSpacesItemDecoration(
                    DeviceUtils.dp2px(mContext, 8.5f), DeviceUtils.dp2px(mContext, 10.5f), 2));
        }
    }

    /**
     * Public entry points that take the same paths as the pull gestures, without the 5000 ms
     * fallback close.
     */
    public void loadMore() {
        loadMoreList();
    }

    public void refresh() {
        refreshList();
    }

    /**
     * Resets the paging, so the pre-increment below always asks for page 1.
     */
    private void refreshList() {// 重置状态
        isLastPage = false;
        mCurrentPage = 0;

        // Only the local channel sends the city of the last location fix ("localCity"); every
        // other channel sends null.
        String city = null;
        if (mChannelType == CHANNEL_LOCAL) {
            city = (String) SharedInfo.getInstance().getValue("localCity", "");
        }

        homeQueryPresenter.doQueryVideos(++mCurrentPage, PAGE_SIZE, mChannelType, city);
    }

    private void loadMoreList() {
        // Tells the user there is nothing more and closes the footer at once, without a query.
        if (isLastPage) {
            ToastUtil.showToast(mContext, "已经没有更多了");
            refreshLayout.finishLoadMore();
            return;
        }

        String city = null;
        if (mChannelType == CHANNEL_LOCAL) {
            city = (String) SharedInfo.getInstance().getValue("localCity", "");
        }

        // Pages go up one per call: after a refresh asked for page 1, the next calls ask for 2,
        // then 3. The counter moves before any result comes back.
        homeQueryPresenter.doQueryVideos(++mCurrentPage, PAGE_SIZE, mChannelType, city);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // homeQueryPresenter has to exist before any refresh or load-more query runs. The banner
        // query uses the banner type as it stands at this moment.
        homeQueryPresenter = new HomeQueryPresenterImpl(this);
        homeQueryPresenter.doQueryBanner(mBannerType);

        videoPlayerPresenter = new VideoPlayerPresenter(this);
    }

    @Override
    public void queryBannerListRst(int code, List<BannerBean> rst) {
        bannerImageUrls.clear();
        bannerImageTitles.clear();
        bannerLinkURLs.clear();

        for (BannerBean obj : rst) {
            bannerImageUrls.add(obj.getUrl()); //图片的网络连接
            bannerImageTitles.add(obj.getDesc()); //图片想要展示的文字标题
            bannerLinkURLs.add(obj.getLinkUrl());
        }

        // Only a visible banner is started; a hidden one keeps just the lists.
        if (mBanner != null && mBannerType > 0) {
            //设置图片集合
            mBanner.setImages(bannerImageUrls);
            mBanner.setBannerTitles(bannerImageTitles);
            mBanner.start();
        }
    }

    @Override
    public void queryVideos(int code, VideoResultBean resultBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (resultBean != null) {
            Log.i(TAG, "resultBean: " + resultBean);
            isLastPage = resultBean.isLastPage();

            // The adapter gets the whole result bean, not the videos list passed to it in
            // initView. It takes the page before the listener, which appends later pages onto the
            // list it stores.
            videoAdapter.setVideoResultBean(resultBean);
            videoAdapter.notifyDataSetChanged();

            if (listener != null) {
                listener.resultBeanChanged(mChannelType, resultBean);
            }
        }
    }

    private List<VideoBean> fakeResult(List<VideoBean> videoList) {
        List<String> fakes = new ArrayList<>();
        fakes.add("https://aweme.snssdk.com/aweme/v1/play/?video_id=97022dc18711411ead17e8dcb75bccd2&line=0&ratio=720p&media_type=4&vr_type=0");
        fakes.add("https://aweme.snssdk.com/aweme/v1/play/?video_id=374e166692ee4ebfae030ceae117a9d0&line=0&ratio=720p&media_type=4&vr_type=0");
        fakes.add("https://aweme.snssdk.com/aweme/v1/play/?video_id=8a55161f84cb4b6aab70cf9e84810ad2&line=0&ratio=720p&media_type=4&vr_type=0");
        fakes.add("https://aweme.snssdk.com/aweme/v1/play/?video_id=47a9d69fe7d94280a59e639f39e4b8f4&line=0&ratio=720p&media_type=4&vr_type=0");
        fakes.add("https://aweme.snssdk.com/aweme/v1/play/?video_id=3fdb4876a7f34bad8fa957db4b5ed159&line=0&ratio=720p&media_type=4&vr_type=0");

        for (int i = 0; i < videoList.size(); i++) {
            VideoBean vb = videoList.get(i);
            vb.setUrl(fakes.get(i % fakes.size()));
        }

        return videoList;
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setListener(ResultBeanChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Shared by every thumbnail download; the last one to succeed wins. At most one share waits at
     * a time, and a newer choice replaces the older.
     */
    private Bitmap thumbnail;// 下载缓存
    private VideoBean pendingShareBean;
    private int pendingShareAction;
    /**
     * Created when the field is initialized, so it exists before initView hands it to the adapter.
     */
    VideoItemAdapter.VideoActionListener actionListener = new VideoItemAdapter.VideoActionListener() {
        @Override
        public void thumbupVideo(boolean like, int videoId) {
            videoPlayerPresenter.doThumbup(like, videoId);
        }

        @Override
        public void sharedVideo(VideoBean bean) {
            // 1微信, 2朋友圈, 3qq, 4QQ空间, 5微博, 6下载, 7收藏, 8跟拍
            boolean isCollected = bean.getIsCollection() == 0;// 非收藏, 或未收藏状态
            if (mShareDialog == null) {
                mShareDialog = new ShareDialog(getActivity());
            }
            mShareDialog.show();
            mShareDialog.setCollected(isCollected);
            // Setting the listener each time replaces the previous one, so the actions always
            // apply to the video shown now.
            mShareDialog.setActionListener(new ShareDialog.ShareActionListener() {
                @Override
                public void actionSelected(int action) {
                    // A thumbnail download starts for every action. A share waits until the
                    // download for its own image finishes, then reads the stored thumbnail.
                    downloadThumbnail(bean.getImageUrl());
                    switch (action) {
                        case 6://下载
                            // The download dialog gets the video URL, not the image URL.
                            DownloadDialog dlg = new DownloadDialog(getActivity(), bean.getUrl());
                            dlg.show();
                            return;

                        case 7://收藏
                            videoPlayerPresenter.doCollect(!isCollected, bean.getId());
                            return;

                        case 8://跟拍
                            // A follow-shot needs a suite id above 0; otherwise only a centered
                            // toast explains why nothing opens.
                            if (bean.getSuiteId() > 0) {
                                // A new dialog for each video, as it shows the suite of its bean.
                                fellowShotDialog = new FellowShotDialog(getActivity(), bean);

                                fellowShotDialog.show();
                            } else {
                                ToastUtil.showToastCenter(mContext, "本视频未使用套件，请选择使用套件的视频进行跟拍。");
                            }
                            return;

                        default:
                            break;
                    }

                    // Actions 6 to 8 have already returned, so this branch gets codes up to 5 and
                    // the report branch gets 9. A share without an image goes out at once with
                    // whatever thumbnail is stored. A share with an image is parked until
                    // downloadThumbnail calls back for that URL.
                    if (action <= 5) {
                        if (TextUtil.isEmpty(bean.getImageUrl())) {
                            share(bean, action);
                        } else {
                            pendingShareBean = bean;
                            pendingShareAction = action;
                        }
                    }
                    else if (action <= 9) {//举报
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setClass(mContext, ReportActivity.class);
                        intent.putExtra("workId", bean.getId());
                        mContext.startActivity(intent);
                    }
                }
            });

        }
    };

    @Override
    public void thumbupRst(int code, int id, boolean like, long number) {
        Log.i(TAG, "thumbupRst id: " + id + " like: " + like + " number: " + number);

        videoAdapter.updateLoveCount(id, like, number);
    }

    @Override
    public void shareRst(int code, int id, long number) {
        Log.i(TAG, "shareRst id: " + id + " number: " + number);
    }

    @Override
    public void collectRst(int code, int id, boolean star) {
        Log.i(TAG, "collectRst id: " + id + " star: " + star);

        showCollectedToast(star);
        videoAdapter.updateCollected(id, star);
    }

    private void share(VideoBean bean, int action) {
        // The share URL carries the video id. Actions outside 1 to 5 leave platformName as null.
        String shareUrl = "https://share.example/video_share.html?id=" + bean.getId();
        String shareText = bean.getName();
        String platformName = null;

        switch (action) {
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

        // Passes the stored thumbnail, which may be null after a failed download, together with
        // the image URL. Each time AppUtils invokes the click listener, it reports the share
        // through doShare with the video id.
        AppUtils.shareImage(mContext, "热门视频", shareUrl, shareText, platformName, thumbnail, bean.getImageUrl(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoPlayerPresenter.doShare(bean.getId());
                    }
                });
    }

    private void downloadThumbnail(String url) {
        // Returns without a callback, so nothing is shared from here; actionSelected parks a share
        // only for a non-empty image URL, which keeps the two consistent.
        if (TextUtil.isEmpty(url)) {
            return;
        }

        // The request is tagged with this fragment, and connect, read and write each time out
        // after 20 seconds.
        OkHttpUtils.get()
                .url(url)
                .tag(this)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new BitmapCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Clears the thumbnail only when the failed image belongs to the waiting
                        // share, so that share does not carry another video's picture.
                        if (pendingShareBean != null && url.equals(pendingShareBean.getImageUrl())) {
                            thumbnail = null;
                        }
                        sharePending(url);
                    }

                    @Override
                    public void onResponse(Bitmap response, int id) {
                        // Every bitmap that arrives is stored, whatever share it belongs to;
                        // sharePending then decides whether it is used.
                        thumbnail = response;
                        sharePending(url);
                    }

                });
    }

    private void sharePending(String url) {
        // Matches on the image URL. Clearing the pending bean before sharing means a second
        // callback for the same URL cannot share again. For example, choose action 1 for a video
        // with image A: the share waits until A's callback arrives, and is then sent once with
        // that thumbnail.
        if (pendingShareBean != null && url.equals(pendingShareBean.getImageUrl())) {
            VideoBean bean = pendingShareBean;
            pendingShareBean = null;
            share(bean, pendingShareAction);
        }
    }

    /**
     * Holds the latest follow-shot dialog; each action 8 on a video with a suite replaces it.
     */
    private FellowShotDialog fellowShotDialog;

    /**
     * Builds a custom centered long toast from the toast_save layout: true shows the success icon
     * and text, false the cancel icon and text.
     */
    private void showCollectedToast(boolean isCollected) {
        Toast toast = new Toast(mContext);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toastLayout = inflater.inflate(R.layout.toast_save, null);
        ImageView saveIcon = (ImageView) toastLayout.findViewById(R.id.save_icon);
        TextView saveMsg = (TextView) toastLayout.findViewById(R.id.save_msg);

        if (isCollected) {
            saveIcon.setBackgroundResource(R.mipmap.save_sucess);
            saveMsg.setText("收藏成功");
        } else {
            saveIcon.setBackgroundResource(R.mipmap.save_cancel);
            saveMsg.setText("已取消收藏");
        }

        toast.setView(toastLayout);
        toast.show();
    }

    /**
     * Called after the adapter takes each non-null video result; the channel type lets one
     * listener tell the channels apart.
     */
    public static interface ResultBeanChangeListener {
        public void resultBeanChanged(int channelType, VideoResultBean resultBean);
    }

}

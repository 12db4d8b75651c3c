/*
 * Shows one video card per entry of the supplied list inside a ViewPager. instantiateItem inflates
 * a card, binds its player to the entry's link and name, and loads the same link as the card's
 * thumbnail. destroyItem and destroyVideoItem stop playback through the player library's static
 * release, which acts on every player rather than one card. The list reference is shared with the
 * caller, so changes to it reach the pager only after setSuiteList notifies it.
 */
package com.veltatix.shot.modules.kit.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veltatix.shot.R;
import com.veltatix.shot.modules.mvpdata.entity.SuiteBean;

import java.util.List;

/**
 * Pager of video cards, one per SuiteBean.Result; the list is set later through setSuiteList, so
 * the count is zero until then.
 */
public class KitBannerViewpagerAdapter extends PagerAdapter {
    private Context context;
    private List<SuiteBean.Result> suiteList;
    /**
     * Holds the player of the most recently instantiated card, so destroyVideoItem only uses it to
     * learn that at least one card has been built.
     */
    private JZVideoPlayerStandard myJzvdStd;
    private int xinWidth;
    private int xinHeight;

    //构造函数获得上下文
    public KitBannerViewpagerAdapter(Context context) {
        this.context = context;

    }

    //返回要滑动的VIew的个数
    @Override
    public int getCount() {
        return suiteList != null ? suiteList.size() : 0;
    }

    //判断是否有view对应
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    //初始化一个对象
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(container.getContext(), R.layout.kit_viewpage_item, null);
        // position comes from the pager and stays below getCount, so the list is non-null whenever
        // a card is built.
        SuiteBean.Result result = suiteList.get(position);
        myJzvdStd = (JZVideoPlayerStandard) view.findViewById(R.id.jz_video);
        myJzvdStd.setUp(result.getUrlLink(),
                0, result.getName());
        myJzvdStd.titleTextView.setVisibility(View.GONE);// 隐藏视频名称
        myJzvdStd.bottomProgressBar.setVisibility(View.GONE);// 隐藏视频进度条
        // A static flag, so setting it here affects every player in the app, not only this card.
        JZVideoPlayerStandard.SAVE_PROGRESS = false;// 设置不保留续播（保存进度）
        RelativeLayout layoutRoot = (RelativeLayout) view.findViewById(R.id.layout_root);

        Glide.with(context)
                .asBitmap()
                .load(result.getUrlLink())
                .apply(new RequestOptions().error(context.getResources().getDrawable(R.drawable.caption_size_seekbar))
                        .placeholder(context.getResources().getDrawable(R.drawable.caption_size_seekbar)))
                .into(myJzvdStd.thumbImageView);

        container.addView(view);
        return view;

    }

    //滑动切换的时候销毁当前的组件
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        JZVideoPlayerStandard player = ((View) object).findViewById(R.id.jz_video);
        if (player != null) {
            JZVideoPlayerStandard.releaseAllVideos();
        }
        container.removeView((View) object);
    }

    public void setSuiteList(List<SuiteBean.Result> suites) {
        this.suiteList = suites;
        notifyDataSetChanged();
    }

    public void destroyVideoItem() {
        if (myJzvdStd != null) {
            JZVideoPlayerStandard.releaseAllVideos();;
        }
    }
}

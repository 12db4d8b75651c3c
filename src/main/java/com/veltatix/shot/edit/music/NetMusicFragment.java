/*
 * Shows a paged, pull-to-refresh list of online music for one category. It sends JSON page queries
 * and collect/uncollect requests through the presenter, and applies the presenter's callbacks to
 * the shared mMusicData list that the adapter displays. The hosting SelectMusicActivity calls
 * loadAudioData to choose the category, which triggers a refresh that restarts at page 1.
 * Load-more then asks for the following pages until pageNow passes the page count from the last
 * reply. Row taps become a MusicInfo handed to the activity for playback, and collect results are
 * written back to the row at collectPos and reported to the activity.
 */
package com.veltatix.shot.edit.music;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.veltatix.shot.R;
import com.veltatix.shot.modules.mvpdata.contract.IMusicDataContract;
import com.veltatix.shot.modules.mvpdata.entity.MusicBean;
import com.veltatix.shot.modules.mvpdata.presenter.MusicDataPresenterImpl;
import com.veltatix.shot.utils.Util;
import com.veltatix.shot.utils.dataInfo.MusicInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能:音乐从网络加载Frgment
 */
 public class NetMusicFragment extends Fragment implements IMusicDataContract.IMusicDataView {

    RelativeLayout layout_empty;

    SmartRefreshLayout refreshLayout;
    IMusicDataContract.IMusicDataPresenter iMusicDataPresenter;
    private View mView;
    private RecyclerView mMusicRv;
    private MusicListAdapter mAdapter;
    /**
     * Total pages from the most recent reply; it stays 0 until a reply arrives, so a load-more
     * before that only shows the toast.
     */
    private int pageCount;
    private String musicClassId;
    /**
     * Shared with the adapter and changed in place by refresh, loadAudioData and each page reply;
     * every page reply appends to it.
     */
    private List<MusicBean.Result> mMusicData = new ArrayList<>();
    /**
     * Always the number of the next page to request, because queryMusicPage advances it right
     * after sending.
     */
    private int pageNow = 1;                          //当前页
    /**
     * Set by the collect click; the collect callbacks read it later, so a newer collect click
     * before the reply redirects the update to that row.
     */
    private int collectPos;

    /**
     * Stores index in the arguments; onItemClick reads it back with getArguments(), so an instance
     * made without this factory has no arguments to read.
     */
    public static NetMusicFragment newInstance(int index) {
        NetMusicFragment fragment = new NetMusicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_local_music, container, false);
        mMusicRv = (RecyclerView) mView.findViewById(R.id.music_rv);
        refreshLayout = (SmartRefreshLayout) mView.findViewById(R.id.refreshLayout);
        layout_empty = (RelativeLayout) mView.findViewById(R.id.layout_empty);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMusicList();
    }


    /**
     * Runs from onViewCreated, so the views found in onCreateView exist; the presenter is built
     * here before any click or refresh can reach it.
     */
    private void initMusicList() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mMusicRv.setLayoutManager(manager);
        mAdapter = new MusicListAdapter(getActivity(), mMusicData);
        mMusicRv.setAdapter(mAdapter);

        //音乐播放与收藏点击事件
        mAdapter.setOnItemClickListener(new MusicListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, MusicBean.Result result) {
                MusicInfo musicInfo = new MusicInfo();
                musicInfo.setId(result.getId());
                musicInfo.setIsCollect(result.getIsCollection());
                musicInfo.setCoverUrl(result.getCoverUrl());
                musicInfo.setFileUrl(result.getFileUrl());
                musicInfo.setExoplayerPath(result.getFileUrl());
                musicInfo.setDuration(Util.getDuration(result.getFileUrl()));
                musicInfo.setTitle(result.getFileName());
                musicInfo.setArtist(result.getName());
                musicInfo.setMimeType(1);
                musicInfo.setTrimIn(0);
                // The trim range spans the whole track, from 0 to the duration computed above.
                musicInfo.setTrimOut(musicInfo.getDuration());
                musicInfo.setPlay(result.isPlay());
                musicInfo.setPrepare(result.isPrepare());
                musicInfo.setIsHttpMusic(true);
                SelectMusicActivity activity = (SelectMusicActivity) getActivity();
                if (activity != null) {
                    // Passes the index given to newInstance along with the chosen track.
                    activity.playMusic(musicInfo, getArguments().getInt("index"));
                }
            }

            @Override
            public void collectItemClick(int position, int id, int state) {
                collectPos = position;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                // A state of 0 sends the cancel request, whose success callback writes 1 into the
                // row; any other state sends the collect request, whose success callback writes 0.
                if (state == 0) {
                    iMusicDataPresenter.collectCancel(body);
                } else {
                    iMusicDataPresenter.collectMusic(body);
                }
            }
        });

        iMusicDataPresenter = new MusicDataPresenterImpl(this);
        initRefresh();

    }

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refresh) {
                // Both listeners do their work 500 ms later on a Handler bound to the calling
                // thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Restarting at page 1 and clearing the list first keeps the new reply
                        // from being appended after the old rows.
                        pageNow = 1;
                        mMusicData.clear();
                        mAdapter.notifyDataSetChanged();
                        queryMusicPage(pageNow);
                        // The refresh indicator closes right after the request is handed to the
                        // presenter, not when its reply arrives.
                        refresh.finishRefresh();
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with pageCount 3, the refresh sends page 1 and pageNow becomes
                        // 2. Two load-mores send pages 2 and 3, and the next one finds pageNow 4 >
                        // 3 and only shows the toast.
                        if (pageNow > 0 && pageNow <= pageCount) {
                            queryMusicPage(pageNow);
                        } else {
                            ToastUtil.toast("\u5df2\u662f\u6700\u540e\u4e00\u9875");
                        }
                        refresh.finishLoadMore();
                    }
                }, 500);
            }
        });
        refreshLayout.setEnableLoadMore(true);
    }

    private void queryMusicPage(int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            // The page size sent is fixed at 10, independent of the pageCount field.
            jsonObject.put("pageSize", 10);
            // Until loadAudioData sets musicClassId it is null, and org.json's put with a null
            // value drops the key, so such a request carries no category.
            jsonObject.put("musicClassId", musicClassId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        iMusicDataPresenter.queryMusicDataList(body);
        pageNow++;
    }

    /**
     * 外部加载数据
     *
     * @param musicClassId
     */
    public void loadAudioData(String musicClassId) {
        // Empty ids are ignored, leaving the current category and rows unchanged. refreshLayout is
        // assigned in onCreateView, so this must be called after the view exists.
        if (Util.isEmpty(musicClassId)) return;
        this.musicClassId = musicClassId;
        mMusicData.clear();
        // autoRefresh fires the OnRefreshListener from initRefresh, which resets pageNow and
        // notifies the adapter about the cleared list.
        refreshLayout.autoRefresh();
    }

    public void clearPlayState() {
        if (mAdapter != null) {
            mAdapter.clearPlayState();
        }
    }

    public void setCollectRefresh(int collect) {
        // Skipped when detached, or when collectPos no longer indexes a row, for example after a
        // refresh cleared the list before the reply came back.
        if (getActivity() != null && mMusicData != null && collectPos < mMusicData.size()) {
            if (mAdapter != null) {
                mMusicData.get(collectPos).setIsCollection(collect);
                mAdapter.notifyItemChanged(collectPos);
            }
        }
    }

    /***
     * 查询用户音乐
     * @param musicBean
     */
    @Override
    public void queryMusicDataList(int code ,MusicBean musicBean) {
        // A null bean changes nothing; otherwise the page is appended and pageCount is taken from
        // this reply.
        if (musicBean != null) {
            pageCount = musicBean.getPages();
            mMusicData.addAll(musicBean.getResult());
            mAdapter.updateData(mMusicData);
            // The empty view depends on the whole accumulated list, so it shows only when no page
            // so far has returned rows.
            if (mMusicData.size() < 1) {
                layout_empty.setVisibility(View.VISIBLE);
            } else {
                layout_empty.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void collectMusic(int code) {
        // Only code 200 has an effect; any other code updates neither the row nor the activity.
        if (code == 200) {
            com.veltatix.shot.utils.ToastUtil.showToast(getActivity(), "\u6536\u85cf\u6210\u529f");
            setCollectRefresh(0);
            SelectMusicActivity activity = (SelectMusicActivity) getActivity();
            // Re-checks the bound because the row list may have changed; the activity gets the
            // row's id and the same value that setCollectRefresh wrote.
            if (activity != null && collectPos < mMusicData.size()) {
                activity.setmPlayMusicCollect(mMusicData.get(collectPos).getId(), 0);
            }
        }
    }

    @Override
    public void collectCancel(int code, long musicId) {
        // Mirrors collectMusic for the cancel reply, writing 1 instead of 0 into the row and to
        // the activity.
        if (code == 200) {
            com.veltatix.shot.utils.ToastUtil.showToast(getActivity(), "\u5df2\u53d6\u6d88\u6536\u85cf");
            setCollectRefresh(1);
            SelectMusicActivity activity = (SelectMusicActivity) getActivity();
            if (activity != null && collectPos < mMusicData.size()) {
                activity.setmPlayMusicCollect(mMusicData.get(collectPos).getId(), 1);
            }
        }
    }
}

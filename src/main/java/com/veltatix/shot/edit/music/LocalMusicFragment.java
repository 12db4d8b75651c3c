/*
 * Shows a paged, pull-to-refresh list of music entries loaded through a music presenter, hands a
 * tapped entry to the hosting SelectMusicActivity for playback, and toggles an entry's collection
 * status through a second presenter. After the view is created, initMusicList wires the adapter
 * and both presenters, then initRefresh starts an automatic refresh. That refresh resets pageNow,
 * clears mMusicData and requests page 1. The queryMusicList callback then appends each response to
 * the same list the adapter holds. Collection clicks record collectPos, and the collectMusic or
 * collectCancel callback later updates that row and informs the activity.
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
import com.veltatix.shot.modules.mvpdata.contract.IMusicContract;
import com.veltatix.shot.modules.mvpdata.contract.IMusicDataContract;
import com.veltatix.shot.modules.mvpdata.entity.MusicBean;
import com.veltatix.shot.modules.mvpdata.entity.MusicTypeBean;
import com.veltatix.shot.modules.mvpdata.presenter.MusicDataPresenterImpl;
import com.veltatix.shot.modules.mvpdata.presenter.MusicPresenterImpl;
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

public class LocalMusicFragment extends Fragment implements IMusicContract.IMusicView,
        IMusicDataContract.IMusicDataView {

    private RecyclerView mMusicRv;
    /**
     * The adapter gets this same list instance, so clearing or appending here changes what it
     * shows once notified.
     */
    private List<MusicBean.Result> mMusicData = new ArrayList<>();
    private MusicListAdapter mAdapter;
    private View mView;
    private int type;
    /**
     * Next page number to request, advanced by initMusicData as soon as a request is sent, not
     * when its response arrives.
     */
    private int pageNow = 1;
    /**
     * Total page count from the most recent non-null response; stays 0 until the first one is
     * received.
     */
    private int pageCount;
    SmartRefreshLayout refreshLayout;
    RelativeLayout layout_empty;
    IMusicContract.IMusicPresenter iMusicPresenter;
    IMusicDataContract.IMusicDataPresenter iMusicDataPresenter;

    /**
     * Position of the most recent collect click. It is a single field, so if two collect requests
     * overlap, both callbacks act on the later position.
     */
    private int collectPos;


    /**
     * The index argument serves as the list type in requests and is passed back to the activity
     * with every played item, so the fragment must be built here or getArguments() is null.
     */
    public static LocalMusicFragment newInstance(int index) {
        LocalMusicFragment fragment = new LocalMusicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are cached in fields during this call because initMusicList, run from
        // onViewCreated, uses them straight away.
        mView = inflater.inflate(R.layout.fragment_local_music, container, false);
        mMusicRv = mView.findViewById(R.id.music_rv);
        refreshLayout = mView.findViewById(R.id.refreshLayout);
        layout_empty = mView.findViewById(R.id.layout_empty);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化音乐列表
        initMusicList();
    }

    /**
     * Presenters are created before initRefresh because autoRefresh ends in initMusicData, which
     * needs iMusicPresenter.
     */
    private void initMusicList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mMusicRv.setLayoutManager(layoutManager);
        mAdapter = new MusicListAdapter(getActivity(), mMusicData);
        mMusicRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MusicListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, MusicBean.Result musicData) {
                // Builds a MusicInfo from the tapped row, with its trim range covering the whole
                // track: trim in at 0, trim out at the duration that Util.getDuration returns for
                // the file URL.
                MusicInfo musicInfo = new MusicInfo();
                musicInfo.setId(musicData.getId());
                musicInfo.setIsCollect(musicData.getIsCollection());
                musicInfo.setCoverUrl(musicData.getCoverUrl());
                musicInfo.setFileUrl(musicData.getFileUrl());
                musicInfo.setExoplayerPath(musicData.getFileUrl());
                musicInfo.setDuration(Util.getDuration(musicData.getFileUrl()));
                musicInfo.setTitle(musicData.getFileName());
                musicInfo.setArtist(musicData.getName());
                musicInfo.setMimeType(1);
                musicInfo.setTrimIn(0);
                musicInfo.setTrimOut(musicInfo.getDuration());
                musicInfo.setPlay(musicData.isPlay());
                musicInfo.setPrepare(musicData.isPrepare());
                musicInfo.setIsHttpMusic(true);
                //调用acitivity播放方法
                SelectMusicActivity selectMusicActivity = (SelectMusicActivity) getActivity();
                if (selectMusicActivity != null) {
                    selectMusicActivity.playMusic(musicInfo, getArguments().getInt("index"));
                }
            }

            @Override
            public void collectItemClick(int position, int serId, int isCollect) {
                // Stored for the presenter callback, which reports only a status code and so
                // cannot name the row itself.
                collectPos = position;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", serId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The request body is the JSON object {"id": serId}.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                //收藏 0 取消收藏 1
                if (isCollect == 0) {
                    iMusicDataPresenter.collectCancel(requestBody);
                } else {
                    iMusicDataPresenter.collectMusic(requestBody);
                }
            }
        });


        type = getArguments().getInt("index");

        iMusicPresenter = new MusicPresenterImpl(this);
        iMusicDataPresenter = new MusicDataPresenterImpl(this);

        initRefresh();


    }


    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The 500 ms delay is posted on a Handler bound to the calling thread's looper.
                // finishRefresh runs right after the request is sent, without waiting for the
                // response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNow = 1;
                        // Clearing before the request keeps page 1 from being appended after
                        // entries from an earlier load.
                        mMusicData.clear();
                        mAdapter.notifyDataSetChanged();
                        initMusicData(type);
                        refreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // pageNow starts at 1 and initMusicData increments it after every request,
                        // so once it passes the page count from the last response (pageCount) no
                        // more requests are sent; before any response arrives pageCount is 0, so
                        // load-more only shows the last-page toast.
                        if (pageNow <= 0 || pageNow > pageCount) {
                            ToastUtil.toast("已是最后一页");
                        } else {
                            initMusicData(type);
                        }
                        refreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
    }

    /**
     * Each call requests the page in pageNow and then advances it. For example, pageNow 1 sends
     * pageNum 1 and becomes 2. If the response reports 3 pages, load-more later requests pages 2
     * and 3, and then pageNow is 4, so the next load-more only shows the toast.
     */
    public void initMusicData(int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNow);
            // The page size sent is fixed at 10; the field pageCount holds the total page count
            // reported by the server, not this value.
            jsonObject.put("pageSize", 10);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        iMusicPresenter.queryMusicList(requestBody);
        pageNow++;
    }


    /**
     * Repeats the initial refresh, so it resets paging and reloads from page 1. The guard skips it
     * when the fragment is detached or its views are not yet created.
     */
    public void loadAudioData(int refreshType) {
        if (getActivity() == null || refreshLayout == null) return;
        refreshLayout.autoRefresh();
    }

    public void clearPlayState() {
        if (mAdapter != null) {
            mAdapter.clearPlayState();
        }
    }

    @Override
    public void queryMusicDataList(int code, MusicBean musicBean) {

    }

    /**
     * A null musicBean leaves the list, pageCount and the empty view unchanged. Otherwise the
     * results are appended, never replaced, so each page adds to the pages loaded before it.
     */
    @Override
    public void queryMusicList(int code, MusicBean musicBean) {
        if (musicBean != null) {
            pageCount = musicBean.getPages();
            mMusicData.addAll(musicBean.getResult());
            mAdapter.updateData(mMusicData);
            // The empty view is judged on the whole accumulated list, so it shows only when no
            // page has returned any entry.
            if (mMusicData.size() < 1) {
                layout_empty.setVisibility(View.VISIBLE);
            } else {
                layout_empty.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void queryMusicType(int code, List<MusicTypeBean> typeBeans) {

    }

    /**
     * The bounds check guards against collectPos pointing past the list, which can happen if a
     * refresh cleared the list before the collect response arrived.
     */
    public void setCollectRefresh(int isCollect) {
        if (getActivity() == null) return;
        if (mMusicData == null || collectPos >= mMusicData.size()) return;
        if (mAdapter == null) return;
        mMusicData.get(collectPos).setIsCollection(isCollect);
        mAdapter.notifyItemChanged(collectPos);
    }

    @Override
    public void collectMusic(int code) {
        // Only code 200 changes state. With any other code the row and the activity are left as
        // they were, and nothing is shown to the user.
        if (code == 200) {
            com.veltatix.shot.utils.ToastUtil.showToast(getActivity(), "收藏成功");

            // On success this stores 0 as the row's collection flag and sends 0 to the activity
            // for the same id, so the list and the player see the same value.
            setCollectRefresh(0);
            SelectMusicActivity selectMusicActivity = (SelectMusicActivity) getActivity();
            if (selectMusicActivity != null && collectPos < mMusicData.size()) {
                // This reads mMusicData at collectPos only while the list still holds that position.
                selectMusicActivity.setmPlayMusicCollect(mMusicData.get(collectPos).getId(), 0);
            }
        }
    }

    @Override
    public void collectCancel(int code, long serId) {
        if (code == 200) {
            com.veltatix.shot.utils.ToastUtil.showToast(getActivity(), "已取消收藏");

            // Mirrors collectMusic with the flag value 1. The serId parameter is not read; the id
            // comes from the row at collectPos instead.
            setCollectRefresh(1);
            SelectMusicActivity selectMusicActivity = (SelectMusicActivity) getActivity();
            if (selectMusicActivity != null && collectPos < mMusicData.size()) {
                selectMusicActivity.setmPlayMusicCollect(mMusicData.get(collectPos).getId(), 1);
            }
        }
    }
}

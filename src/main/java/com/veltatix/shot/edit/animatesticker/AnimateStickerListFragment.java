/*
 * Shows pages of stickers in a five-column grid and installs downloaded sticker packages into the
 * streaming context's asset manager. When the view is created, the adapter is set up with
 * stickersBeans, the presenter is created and page 1 is requested. The presenter answers through
 * queryStickersList(status, result), which refills the list after dataQuery marks entries already
 * stored in the local database as downloaded. When the adapter reports a finished download through
 * onInstall, the package is installed and its sourceId stored, so later queries mark it. Item taps
 * and the add-custom button are forwarded to an AnimateStickerClickerListener set by the host.
 */
package com.veltatix.shot.edit.animatesticker;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalvorix.wireless.tools.utils.FileUtil;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.meicam.sdk.NvsAssetPackageManager;
import com.meicam.sdk.NvsStreamingContext;
import com.veltatix.shot.MSApplication;
import com.veltatix.shot.R;
import com.veltatix.shot.greendao.StickerEntity;
import com.veltatix.shot.greendao.StickerEntityDao;
import com.veltatix.shot.modules.mvpdata.contract.IStickersContract;
import com.veltatix.shot.modules.mvpdata.entity.StickersBean;
import com.veltatix.shot.modules.mvpdata.presenter.StickersPresenterImpl;
import com.veltatix.shot.utils.SourceMaterialManagerUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONException;
import org.json.JSONObject;

public class AnimateStickerListFragment extends Fragment implements IStickersContract.IStickersView {
    private final String TAG = "ASListFragment";
    private RecyclerView mAssetRecycleView;//贴纸列表
    private LinearLayout mCustomStickerAddButton;
    private StickerRecycleViewAdaper mStickerRecycleAdapter;

    /**
     * Must be set through setmStreamingContext before any install; while it is null
     * installStickerPackage does nothing and records nothing.
     */
    public NvsStreamingContext mStreamingContext;

    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request: queryStickersList(int) sends it and then increments it, so after the
     * first request it is 2.
     */
    private int pageNow = 1;
    /**
     * Taken from the response's getPageNum(); onLoadMore treats it as the highest page that may
     * still be requested.
     */
    private int pageSize;
    List<StickersBean.Result> stickersBeans = new ArrayList<>();
    IStickersContract.IStickersPresenter iStickersPresenter;

    public AnimateStickerListFragment() {

    }

    @Override
    public void queryStickersList(int status, StickersBean result) {
        // A null response leaves the list unchanged. Otherwise the list is cleared and refilled,
        // so each page replaces the previous one rather than adding to it.
        if (result != null) {
            pageSize = result.getPageNum();
            stickersBeans.clear();
            stickersBeans.addAll(dataQuery(result.getResult()));
            mStickerRecycleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * onFragmentLoadFinish fires once the view and adapter are set up, so the host can call
     * setSelectedPos and the notify methods from it.
     */
    public interface AnimateStickerClickerListener {
        void onItemClick(View view, StickersBean.Result result, int pos);
        void onAddCustomSticker();
        void onFragmentLoadFinish();
    }

    public void setmStreamingContext(NvsStreamingContext streamingContext) {
        mStreamingContext = streamingContext;
    }

    private AnimateStickerClickerListener mAnimateStickerClickerListener;

    public void setAnimateStickerClickerListener(AnimateStickerClickerListener listener) {
        mAnimateStickerClickerListener = listener;
    }

    public void setSelectedPos(int pos) {
        // The adapter exists only after onViewCreated; calls made before that are dropped.
        if (null != mStickerRecycleAdapter) {
            mStickerRecycleAdapter.setSelectedPos(pos);
        }
    }

    public void setIsStickerInPlay(boolean isInPlay) {
        if (null != mStickerRecycleAdapter) {
            mStickerRecycleAdapter.setIsStickerInPlay(isInPlay);
        }
    }

    public void notifyItemChanged(int pos) {
        if (null != mStickerRecycleAdapter) {
            mStickerRecycleAdapter.notifyItemChanged(pos);
        }
    }

    public void notifyDataSetChanged() {
        if (null != mStickerRecycleAdapter) {
            mStickerRecycleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and finds the views; the adapter and listeners are wired up in onViewCreated.
        View view = inflater.inflate(R.layout.animatesticker_asset_list_fragment, container, false);
        mCustomStickerAddButton = (LinearLayout) view.findViewById(R.id.customStickerAddButton);
        mAssetRecycleView = (RecyclerView) view.findViewById(R.id.assetRecycleView);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAssetRecycleAdapter();
        mCustomStickerAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mAnimateStickerClickerListener) {
                    mAnimateStickerClickerListener.onAddCustomSticker();
                }
            }
        });

        // The listener must be set before the view is created to receive this call.
        if (null != mAnimateStickerClickerListener) {
            mAnimateStickerClickerListener.onFragmentLoadFinish();
        }
    }

    @Override
    public void onStop() {
        Log.e(TAG, "onStop");
        super.onStop();
    }

    /**
     * Restarts from page 1 without clearing stickersBeans; the response refills it anyway.
     */
    public void refreshData() {
        pageNow = 1;
        queryStickersList(pageNow);
    }

    public void setCustomStickerButtonVisible(int visible) {
        // visible is a View visibility constant; calls before onCreateView are ignored.
        if (null != mCustomStickerAddButton) {
            mCustomStickerAddButton.setVisibility(visible);
        }
    }

    private void initAssetRecycleAdapter() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mAssetRecycleView.setLayoutManager(manager);
        mStickerRecycleAdapter = new StickerRecycleViewAdaper(getActivity());
        // stickersBeans is handed over here and is later refilled in place rather than replaced by
        // a new list.
        mStickerRecycleAdapter.setAssetList(stickersBeans);
        mAssetRecycleView.setHasFixedSize(true);
        mAssetRecycleView.setAdapter(mStickerRecycleAdapter);
        mStickerRecycleAdapter.setOnItemClickListener(new StickerRecycleViewAdaper.OnItemClickListener() {
            //外部监听贴纸选中后的事件
            @Override
            public void onItemClick(View view, StickersBean.Result assetInfo, int pos) {
                if (null != mAnimateStickerClickerListener) {
                    mAnimateStickerClickerListener.onItemClick(view, assetInfo, pos);
                }
            }

            @Override
            public void onInstall(String packagePath, String licencePath, String sourceId, File unzipDir) {
                installStickerPackage(packagePath, licencePath, sourceId, unzipDir);
            }
        });
        // initRefresh must run before refreshData, because it creates the presenter that
        // queryStickersList(int) calls.
        initRefresh();
        // These run after initRefresh's setEnableLoadMore(true), so both pull gestures start
        // disabled although their listeners stay attached.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshData();
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // After 500 ms it restarts at page 1 and empties the list; finishRefresh is called
                // right after the request is sent, not when the response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNow = 1;
                        stickersBeans.clear();
                        queryStickersList(pageNow);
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
                        // With pageSize 3 and page 1 already loaded, pageNow is 2: loads request
                        // pages 2 and 3, after which pageNow is 4 and only a toast is shown.
                        if (pageNow > 0 && pageNow <= pageSize) {
                            queryStickersList(pageNow);
                        } else {
                            ToastUtil.toast("已是最后一页");
                        }
                        refreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });
        refreshLayout.setEnableLoadMore(true);
        iStickersPresenter = new StickersPresenterImpl(this);
    }

    private void queryStickersList(int p) {
        // The page sent is pageNow, whatever p holds, and the page size is fixed at 20.
        JSONObject json = new JSONObject();
        try {
            json.put("pageNum", pageNow);
            json.put("pageSize", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        iStickersPresenter.queryStickersList(requestBody);
        // Incremented as soon as the request goes to the presenter, before any reply, so pageNow
        // always names the next page to ask for.
        pageNow++;
    }

    /**
     * Whichever of the two paths contains ".animatedsticker" is passed as the package, and the
     * other as the second path. The sourceId is recorded once the install
     * succeeds.
     */
    private void installStickerPackage(String packagePath, String licencePath, String sourceId, File unzipDir) {
        if (mStreamingContext != null) {
            StringBuilder sb = new StringBuilder();
            // If packagePath contains ".animatedsticker" the two paths go in the given order,
            // otherwise they are swapped: packagePath "a.lic" with licencePath "a.animatedsticker"
            // is passed as "a.animatedsticker", "a.lic". sb is not read after the call.
            int status = mStreamingContext.getAssetPackageManager().installAssetPackage(
                    packagePath.indexOf(".animatedsticker") != -1 ? packagePath : licencePath,
                    packagePath.indexOf(".animatedsticker") != -1 ? licencePath : packagePath,
                    NvsAssetPackageManager.ASSET_PACKAGE_TYPE_ANIMATEDSTICKER, true, sb);
            // An already installed package counts as success too, so the unzip folder is deleted
            // and the id recorded either way; on failure both are kept and only a log line is
            // written.
            if (status == NvsAssetPackageManager.ASSET_PACKAGE_ERROR_NO_ERROR || status == NvsAssetPackageManager.ASSET_PACKAGE_ERROR_ALREADY_INSTALLED) {
                FileUtil.deleteDir(unzipDir);
                dataInsert(sourceId);
            } else {
                Log.e(TAG, "贴纸安装失败");
            }
        }
    }


    /**
     * Records the uuid once: installing the same sticker again adds no second row, which would make
     * the .unique() lookups of SourceMaterialManagerUtil throw.
     */
    private void dataInsert(String uuid) {
        SourceMaterialManagerUtil.dataStickersInsert(uuid);
    }

    private List<StickersBean.Result> dataQuery(List<StickersBean.Result> data) {
        // An empty or missing list gives an empty one.
        if (data == null || data.size() < 1) {
            return new ArrayList<>();
        }
        // Reads every stored StickerEntity once and compares each result's sourceId with each
        // stored uuid.
        StickerEntityDao stickerEntityDao = MSApplication.getInstance().getDaoSession().getStickerEntityDao();
        List<StickerEntity> list = new ArrayList<>();
        QueryBuilder<StickerEntity> qb = stickerEntityDao.queryBuilder();
        list = qb.build().list();
        // With 20 results and 3 stored uuids, 60 comparisons run and at most 3 results are marked
        // 1; results with no sourceId are skipped. The same list object is changed and returned.
        for (int i = 0; i < data.size(); i++) {
            for (StickerEntity stickerEntity : list) {
                if (stickerEntity != null && data.get(i).getSourceId() != null && data.get(i).getSourceId().equals(stickerEntity.getUuid())) {
                    // Results with no match keep the status they came with.
                    data.get(i).setDownloadStatus(1);
                }
            }
        }
        return data;
    }
}

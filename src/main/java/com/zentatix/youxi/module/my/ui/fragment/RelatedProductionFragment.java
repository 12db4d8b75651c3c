/*
 * Shows one user's video works in a three-column grid: either the works they shot or the works
 * they liked, chosen by mType. Pull-to-refresh restarts at page 1, and load-more asks the
 * presenter for the next page. The presenter answers through queryProductionListRst, which
 * replaces or extends mCurrentList and hands it to ProductionAdapter. For the signed-in user's own
 * works, one entry that sums up the local drafts is put at the front. setType and setUserId are
 * chained setters meant to run before the first load, and refreshList depends on the presenter
 * created in initData.
 */
package com.zentatix.youxi.module.my.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.jalvorix.wireless.tools.info.SharedInfo;
import com.zentatix.youxi.R;
import com.zentatix.youxi.adapter.FourSpacesItemDecoration;
import com.zentatix.youxi.adapter.ProductionAdapter;
import com.zentatix.youxi.base.BaseFragment;
import com.zentatix.youxi.data.VideoBean;
import com.zentatix.youxi.module.my.contract.IProductionContract;
import com.zentatix.youxi.module.my.entity.ProductionSetBean;
import com.zentatix.youxi.module.my.presenter.ProductionPresenterImpl;
import com.zentatix.youxi.util.DeviceUtils;
import com.zentatix.youxi.util.TextUtil;
import com.veltatix.shot.greendao.DraftsEntity;
import com.veltatix.shot.utils.SourceMaterialManagerUtil;
import com.veltatix.shot.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RelatedProductionFragment
		extends BaseFragment
		implements IProductionContract.IProductionView {

	private static final String TAG = "ProductionFragment";
	@BindView(R.id.refresh_view)
	SmartRefreshLayout mRefreshLayout;
	@BindView(R.id.production_rv)
	RecyclerView mProductionRv;

	public static final int TYPE_MY_PRODUCTION = 1;
	public static final int TYPE_LIKED_PRODUCTION = 2;

	private int mType = TYPE_MY_PRODUCTION;
	private IProductionContract.IProductionPresenter productionPresenter;
	private int mCurrentPage = 0;
	private final int PAGE_SIZE = 20;
	private ProductionAdapter mProductionAdapter;
	private List<VideoBean> mCurrentList = new ArrayList<>();
	private List<VideoBean> mDrafts;
	private boolean mDraftContained = false;

	@Override
	protected void initView() {
		mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				refreshList();
				// Closes the refresh indicator as failed after 5000 ms; if a result arrives first,
				// queryProductionListRst closes it straight away.
				mRefreshLayout.finishRefresh(5000, false);
			}
		});
		mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				loadMoreList();
				// Gives load-more the same 5000 ms failure fallback; the last argument, false,
				// leaves the no-more-data state unset.
				mRefreshLayout.finishLoadMore(5000, false, false);
			}
		});
		mRefreshLayout.setEnableLoadMore(true);
		// Starts the first load through the refresh listener above, so the grid is first filled by
		// refreshList.
		mRefreshLayout.autoRefresh();

		mCurrentList = new ArrayList<>();
		mProductionAdapter = new ProductionAdapter(mContext , mCurrentList);
		mProductionRv.setAdapter(mProductionAdapter);
		// The span count 3 must match the last argument of the item decoration, which spaces items
		// 8 dp apart.
		mProductionRv.setLayoutManager(new GridLayoutManager(mContext, 3));
		mProductionRv.addItemDecoration(new FourSpacesItemDecoration(DeviceUtils.dp2px(mContext , 8) ,
				DeviceUtils.dp2px(mContext, 8) , 3));
	}

	public int getType() {
		return mType;
	}

	public RelatedProductionFragment setType(int type) {
		this.mType = type;
		return this;
	}

	/**
	 * Defaults to the stored signed-in user id, or empty when none is stored, so without setUserId
	 * the fragment loads the current user's works.
	 */
	private String mUserId = (String) SharedInfo.getInstance().getValue("userId", "");
	private boolean mIsCurrentUser = true;
	/**
	 * An empty id is ignored and the defaults stay. Otherwise mIsCurrentUser decides whether
	 * drafts are shown: with a stored id of 42, setUserId("42") gives true and setUserId("7")
	 * gives false.
	 */
	public RelatedProductionFragment setUserId(String userId) {
		if (! TextUtil.isEmpty( userId)) {
			String currentId = (String) SharedInfo.getInstance().getValue("userId" , "");
			this.mUserId = userId;
			mIsCurrentUser = this.mUserId.equals(currentId);
			Log.i(TAG, "mUserId: " + mUserId + " currentId: " + currentId + " mIsCurrentUser: " + mIsCurrentUser);
		}
		return this;
	}

	private void refreshList() {
		// The counter is reset to 0 and then pre-incremented, so a refresh always requests page 1;
		// isLastPage is cleared so load-more works again afterwards.
		mCurrentPage = 0;
		isLastPage = false;
		productionPresenter.doQueryProductionList(++mCurrentPage, PAGE_SIZE, mUserId);
	}

	/**
	 * Copied from the latest page result; while true, load-more sends no request and only shows a
	 * toast.
	 */
	private boolean isLastPage;
	private void loadMoreList() {
		if (isLastPage) {
			ToastUtil.showToast(mContext , "已经没有更多了");
			mRefreshLayout.finishLoadMore();
			return;
		}
		// The counter advances before the reply arrives, so after a refresh the first load-more
		// asks for page 2 and the next for page 3.
		productionPresenter.doQueryProductionList(++mCurrentPage, PAGE_SIZE, mUserId);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		productionPresenter = new ProductionPresenterImpl(this);
	}

	/**
	 * Called after every result with the current type and the list size, which counts the draft
	 * entry when one was added.
	 */
	public interface OnDataSetCompletedListener {
		void onCompleted(int type, int size);
	}

	private OnDataSetCompletedListener mCompletedListener;

	public void setmCompletedListener(OnDataSetCompletedListener mCompletedListener) {
		this.mCompletedListener = mCompletedListener;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_production;
	}

	@Override
	protected void setListener() {

	}

	@Override
	public void queryProductionListRst(int code, ProductionSetBean setBean) {
		mRefreshLayout.finishRefresh();
		mRefreshLayout.finishLoadMore();
		// Picks the list that matches mType; for any other type workList stays null, and the shown
		// list is redrawn unchanged.
		ProductionSetBean.WorkList workList = null;
		if (mType == TYPE_MY_PRODUCTION) {
			workList = setBean.getShootingWorkList();
		} else if (mType == TYPE_LIKED_PRODUCTION) {
			workList = setBean.getLikesList();
		}
		StringBuilder builder = new StringBuilder();

		if (workList != null) {
			isLastPage = workList.isLastPage();
			// The reply's own page number decides between replace and append, not mCurrentPage.
			// Page 1 also clears mDraftContained, so the draft entry is added again to the new
			// list.
			if (workList.getPageNum() == 1) {
				builder.append("refresh list: ");
				mCurrentList = workList.getResult();
				mDraftContained = false;
			} else if (workList.getPageNum() > 1) {
				builder.append("append list: ");
				mCurrentList.addAll(workList.getResult());
			}
		}

		// Drafts are read on every reply, but mDraftContained stops the entry from being prepended
		// again on appended pages.
		if (mType == TYPE_MY_PRODUCTION && mIsCurrentUser) {
			// my production
			// get drafts
			mDrafts = drafts2ShootWorks(SourceMaterialManagerUtil.dataDraftsList());
			// add all drafts
			if (mDrafts != null && !mDrafts.isEmpty() && ! mDraftContained) {
				mDraftContained = true;
				// Page 1 may have replaced the list with a null result.
				if (mCurrentList == null) mCurrentList = new ArrayList<>();
				mCurrentList.addAll(0 , mDrafts);
			}
		}

		for (VideoBean vw : mCurrentList) {
			builder.append(vw.getId()).append(",");
		}
		Log.i(TAG, builder.toString());

		// The adapter gets the same list object that later pages are appended to.
		mProductionAdapter.setWorkList(mCurrentList);
		if (mCompletedListener != null) {
			mCompletedListener.onCompleted(mType, mCurrentList.size());
		}

	}

	/**
	 * Merges all drafts into one grid entry built from the first draft, with its id set to the
	 * draft count: three drafts give one entry with id 3. No drafts give an empty list, so nothing
	 * is prepended.
	 */
	private List<VideoBean> drafts2ShootWorks(List<DraftsEntity> drafts) {
		List<VideoBean> work = new ArrayList<>();
		if (drafts != null && !drafts.isEmpty()) {//没有草稿箱视频则每一项不显示
			DraftsEntity entity = drafts.get(0);
			VideoBean shootWork = draft2ShootWork(entity);
			shootWork.setId(drafts.size());
			work.add(0 ,shootWork);
		}
		return work;
	}

	/**
	 * Sets only the status flag and uses the draft's file url as the cover image; every other
	 * field keeps its default.
	 */
	private VideoBean draft2ShootWork(DraftsEntity entity) {
		VideoBean shootWork = new VideoBean();
		shootWork.setStatus(1);
		shootWork.setImageUrl(entity.getFileUrl());
		return shootWork;
	}
}

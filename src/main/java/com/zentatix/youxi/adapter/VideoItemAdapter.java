/*
 * Binds a list of VideoBean rows to RecyclerView cards showing title, creator name, like count,
 * avatar and thumbnail. A tap on the card opens the row's link in PlayerH5Activity when its work
 * type is 2, and otherwise broadcasts a start-video action carrying the row position. Like and
 * share taps go to the host's VideoActionListener, and the adapter's stored like state changes
 * only when the host calls updateLoveCount. setVideoResultBean replaces the list for page 1 and
 * appends later pages, but neither it nor setVideoBeans notifies RecyclerView.
 */
package com.zentatix.youxi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvorix.wireless.tools.info.SharedInfo;
import com.zentatix.youxi.R;
import com.zentatix.youxi.activity.player.PlayerH5Activity;
import com.zentatix.youxi.common.Constant;
import com.zentatix.youxi.data.VideoBean;
import com.zentatix.youxi.module.home.entity.VideoResultBean;
import com.zentatix.youxi.module.my.ui.activity.UserInfoAct;
import com.zentatix.youxi.util.TextUtil;
import com.zentatix.youxi.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoItemAdapter extends RecyclerView.Adapter<VideoItemAdapter.VideoItemHolder> {
	private Context mContext;
	private List<VideoBean> videoBeans;
	private Map<String, Bitmap> bitmapMap = new HashMap<>();
	private VideoActionListener mActionListener;

	public VideoItemAdapter(Context context, List<VideoBean> beans, @NonNull VideoActionListener listener) {
		mContext = context;
		videoBeans = beans;
		mActionListener = listener;
	}

	@NonNull
	@Override
	public VideoItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		return new VideoItemHolder(LayoutInflater.from(mContext).inflate(R.layout.video_item_holder, viewGroup, false));
	}

	@Override
	public void onBindViewHolder(@NonNull VideoItemHolder holder, int position) {
		VideoBean bean = videoBeans.get(position);
		// isLike uses 0 for liked, so a row counts as liked only when isLike is 0 and the count is
		// above zero; e.g. isLike 0 with 3 likes shows the filled heart, while isLike 0 with 0
		// likes does not.
		holder.isLiked = (bean.getIsLike() == 0 && bean.getLikeTimes() > 0);
		// Cleared first because updateTextView skips null or empty values, so a recycled holder
		// would otherwise keep the previous row's title.
		holder.title.setText("");
		updateTextView(holder.title, bean.getName());
		// Default name, kept when the creator name is null or empty.
		holder.nickname.setText("有戏");
		updateTextView(holder.nickname, bean.getCreateUserName());
		// The count is turned into text by concatenation in updateTextView, so 12 shows as "12".
		updateTextView(holder.loveCount, bean.getLikeTimes());
		holder.actionLove.setImageResource(holder.isLiked ? R.mipmap.loved : R.mipmap.love);
		// The avatar uses the splash image both while loading and when the load fails.
		Glide.with(mContext).asBitmap().load(bean.getImage())
			.apply(new RequestOptions().error(mContext.getResources().getDrawable(R.mipmap.splash_img_1))
				.placeholder(mContext.getResources().getDrawable(R.mipmap.splash_img_1)))
			.into(holder.icon);
		// Set right away so the row shows the default thumbnail before Glide's asynchronous
		// request replaces it.
		holder.thumbnail.setImageResource(R.drawable.thumbnil);
		Glide.with(mContext).asBitmap().load(bean.getImageUrl())
				.apply(new RequestOptions().error(mContext.getResources().getDrawable(R.drawable.thumbnil))
						.placeholder(mContext.getResources().getDrawable(R.drawable.thumbnil)))
				.into(holder.thumbnail);
		View.OnClickListener itemClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent("zentatix.action.START_VIDEO");
				// The position is captured at bind time, and the receiver of this broadcast picks
				// the video by that index.
				intent.putExtra("play_index", position);
				mContext.sendBroadcast(intent);
			}
		};
		View.OnClickListener linkClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mContext.startActivity(new Intent(mContext, PlayerH5Activity.class)
						.putExtra("key_url", bean.getUrl())
						.putExtra("key_title", bean.getName())
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
		};
		// Work type 2 rows open a web page, and all others start playback through the broadcast.
		if (bean.getWorkType() == 2) {
			holder.itemView.setOnClickListener(linkClickListener);
		} else {
			holder.itemView.setOnClickListener(itemClickListener);
		}
		View.OnClickListener actionClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				switch (view.getId()) {
					case R.id.love_container:
						// Sends the opposite of the shown state, so a liked row asks to unlike;
						// nothing changes locally until updateLoveCount is called.
						mActionListener.thumbupVideo(!holder.isLiked, bean.getId());
						break;
					case R.id.share_container:
						mActionListener.sharedVideo(bean);
						break;
					case R.id.user_container:
						// Only work type 3 rows react to a tap on the creator: the user's own
						// uploads switch to tab 4 by broadcast, and anyone else's open
						// UserInfoAct.
						if (bean.getWorkType() == 3) {
							if (bean.getCreateUser().equals(SharedInfo.getInstance().getValue(Constant.userId, ""))) {
								mContext.sendBroadcast(new Intent("zentatix.action.GO_TO_TABLE").putExtra("tab_index", 4));
							} else {
								mContext.startActivity(new Intent(mContext, UserInfoAct.class)
										.putExtra("key_user_id", bean.getCreateUser())
										.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
							}
						}
						break;
				}
			}
		};
		holder.loveContainer.setOnClickListener(actionClickListener);
		holder.shareContainer.setOnClickListener(actionClickListener);
		holder.userContainer.setOnClickListener(actionClickListener);
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty.
		return videoBeans != null ? videoBeans.size() : 0;
	}

	public void setVideoBeans(List<VideoBean> videoBeans) {
		this.videoBeans = videoBeans;
	}

	/**
	 * 更新数据，
	 * 列表赋值，或者追加到列表尾部
	 */
	public void setVideoResultBean(VideoResultBean resultBean) {
		if (resultBean != null && resultBean.getResult() != null) {
			// Page 1 replaces the list, pages above 1 append, and page 0 or below is ignored.
			if (resultBean.getPageNum() == 1) {
				// Keeps a copy of the page, so appending later pages leaves the caller's list alone.
				this.videoBeans = new ArrayList<>(resultBean.getResult());
			} else if (resultBean.getPageNum() > 1) {
				// Creates the list lazily so that appending works even before page 1 has been set.
				if (videoBeans == null) videoBeans = new ArrayList<>();
				videoBeans.addAll(resultBean.getResult());
			}
		}
	}

	private void updateTextView(TextView view, Object content) {
		if (content == null) return;
		// Concatenation turns numbers and other objects into text, and an empty result leaves the
		// view's current text.
		String c = content + "";
		if (!TextUtil.isEmpty(c)) view.setText(c);
	}

	/**
	 * 更新点赞数量
	 */
	public void updateLoveCount(int videoId, boolean isLiked, long loveCount) {
		VideoBean bean = null;
		int index = findBeanIndexWithId(videoId);
		if (index >= 0) {
			bean = videoBeans.get(index);
		}
		if (bean == null) return;
		// Stored inversely, as onBindViewHolder reads it; e.g. updateLoveCount(5, true, 8) sets
		// isLike to 0 and likeTimes to 8 on the row whose id is 5.
		bean.setIsLike(!isLiked ? 1 : 0);
		bean.setLikeTimes((int) loveCount);
		// Redraws the whole list because only the id, not the row position, is known to the
		// caller.
		notifyDataSetChanged();
	}

	/**
	 * 更新收藏的状态
	 * @param isCollected 已经收藏了
	 */
	public void updateCollected(int videoId, boolean isCollected) {
		VideoBean bean = null;
		int index = findBeanIndexWithId(videoId);
		if (index >= 0) {
			bean = videoBeans.get(index);
		}
		if (bean == null) return;
		// Same inverse convention, but with no redraw, since the card shows no collection state.
		bean.setIsCollection(!isCollected ? 1 : 0);
	}

	/**
	 * 找到相应的位置
	 */
	private int findBeanIndexWithId(int videoId) {
		// Returns the index of the first row with a matching id, or -1 when there is none.
		for (VideoBean video : videoBeans) {
			if (videoId == video.getId()) return videoBeans.indexOf(video);
		}
		return -1;
	}

	/**
	 * Implemented by the host, which performs the like and share requests for a tapped row.
	 */
	public interface VideoActionListener {
		void thumbupVideo(boolean thumbup, int videoId);
		void sharedVideo(VideoBean video);
	}

	public class VideoItemHolder extends RecyclerView.ViewHolder {
		private CircleImageView thumbnail;
		private TextView title;
		private ImageView icon;
		private TextView nickname;
		private ImageView actionLove;
		private TextView loveCount;
		private ImageView actionShare;
		/**
		 * Recomputed on each bind and read by the love tap to decide which request to send.
		 */
		private boolean isLiked;

		private LinearLayout loveContainer;
		private LinearLayout shareContainer;
		private LinearLayout userContainer;
		public VideoBean bean;
		public VideoItemHolder(@NonNull View itemView) {
			super(itemView);
			thumbnail = itemView.findViewById(R.id.thumbnail);
			title = itemView.findViewById(R.id.title);
			icon = itemView.findViewById(R.id.icon);
			nickname = itemView.findViewById(R.id.nickname);
			actionLove = itemView.findViewById(R.id.action_love);
			loveCount = itemView.findViewById(R.id.love_count);
			actionShare = itemView.findViewById(R.id.action_share);

			loveContainer = itemView.findViewById(R.id.love_container);
			shareContainer = itemView.findViewById(R.id.share_container);
			userContainer = itemView.findViewById(R.id.user_container);
		}
	}
}

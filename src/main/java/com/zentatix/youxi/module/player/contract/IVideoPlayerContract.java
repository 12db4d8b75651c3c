/*
 * Pairs like, share and collect requests for a work with view callbacks that carry the result
 * code, the work id, and the new count or collect state.
 */
package com.zentatix.youxi.module.player.contract;

public interface IVideoPlayerContract {

	interface IVideoPlayerView {
		void thumbupRst(int code , int workId , boolean doLike , long count);
		void shareRst(int code , int workId , long count);
		void collectRst(int code , int workId , boolean collect);
	}

	interface IVideoPlayerPresenter {
		void doThumbup(boolean doLike , int workId);
		void doShare(int workId);
		void doCollect(boolean isCollect, int workId);
	}
}

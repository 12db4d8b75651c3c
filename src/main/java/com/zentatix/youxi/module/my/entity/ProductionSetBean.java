package com.zentatix.youxi.module.my.entity;

import com.google.gson.annotations.SerializedName;
import com.zentatix.youxi.data.VideoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A user's works: one page of own works (shootingWorkList), one page of liked works (likesList)
 * and the task counters. Field names are the JSON keys (Gson maps them by name).
 */
public class ProductionSetBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null when the key is missing or null; unlike the result lists, these two get no fallback.
     */
    private WorkList shootingWorkList;
    private WorkList likesList;
    /**
     * Both counters stay 0 when their keys are absent.
     */
    private int finishTaskCounts;
    private int ongoingTaskCounts;

    public WorkList getShootingWorkList() {
        return shootingWorkList;
    }

    public WorkList getLikesList() {
        return likesList;
    }

    public int getFinishTaskCounts() {
        return finishTaskCounts;
    }

    public int getOngoingTaskCounts() {
        return ongoingTaskCounts;
    }

    /**
     * One page of works: the page number (from 1), whether it is the last page, and its items.
     */
    public static class WorkList implements Serializable {
        private static final long serialVersionUID = 1L;

        private int pageNum;
        /**
         * Gson reads either key but writes "isLastPage" when serializing.
         */
        @SerializedName(value = "isLastPage", alternate = {"lastPage"})
        private boolean isLastPage;
        /**
         * An explicit "result": null overwrites this default, hence the check in getResult.
         */
        private List<VideoBean> result = new ArrayList<>();

        public int getPageNum() {
            return pageNum;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        /**
         * Never null: a page without a "result" key gives an empty list.
         */
        public List<VideoBean> getResult() {
            if (result == null) {
                result = new ArrayList<>();
            }
            // The list created on demand is kept, so changes made through it persist.
            return result;
        }
    }
}

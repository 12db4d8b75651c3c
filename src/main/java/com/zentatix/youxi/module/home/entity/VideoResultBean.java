package com.zentatix.youxi.module.home.entity;

import com.google.gson.annotations.SerializedName;
import com.zentatix.youxi.data.VideoBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of videos (yx/shoot/work/queryListByType): pageNum 1 replaces a list, later pages are
 * appended; lastPage tells that no further page exists.
 */
public class VideoResultBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int pageNum;
    /**
     * Gson accepts either "lastPage" or "isLastPage" as the key, and writes "lastPage" when
     * serializing.
     */
    @SerializedName(value = "lastPage", alternate = {"isLastPage"})
    private boolean lastPage;
    /**
     * Null when the JSON has no "result" key; this bean has no empty-list fallback.
     */
    private List<VideoBean> result;

    public int getPageNum() {
        return pageNum;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public List<VideoBean> getResult() {
        return result;
    }

    /**
     * Stores the given list reference as is.
     */
    public void setResult(List<VideoBean> result) {
        this.result = result;
    }
}

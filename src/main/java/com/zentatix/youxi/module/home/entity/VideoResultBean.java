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
    private int pageSize;
    private int pages;
    private int total;
    @SerializedName(value = "lastPage", alternate = {"isLastPage"})
    private boolean lastPage;
    private List<VideoBean> result;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public List<VideoBean> getResult() {
        return result;
    }

    public void setResult(List<VideoBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "VideoResultBean{pageNum=" + pageNum + ", pageSize=" + pageSize + ", pages=" + pages
                + ", lastPage=" + lastPage + ", size=" + (result == null ? 0 : result.size()) + "}";
    }
}

package com.veltatix.shot.modules.mvpdata.entity;

import java.io.Serializable;
import java.util.List;

/** A page of animated stickers (yx/material/stickers/queryList). */
public class StickersBean implements Serializable {
    /** Current page (1-based). */
    private int pageNum;
    private int pageSize;
    /** Number of pages. */
    private int pages;
    /** Number of rows in all pages. */
    private int total;
    private List<Result> result;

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

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    /** One sticker package. */
    public static class Result implements Serializable {
        private int id;
        private String name;
        /** Package id; the uuid recorded once installed. */
        private String sourceId;
        /** URL of the package zip. */
        private String sourceFile;
        /** Preview image URL. */
        private String imageUrl;
        /** Local state: 0 not downloaded, 1 installed, 2 downloading. */
        private int downloadStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getSourceFile() {
            return sourceFile;
        }

        public void setSourceFile(String sourceFile) {
            this.sourceFile = sourceFile;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getDownloadStatus() {
            return downloadStatus;
        }

        public void setDownloadStatus(int downloadStatus) {
            this.downloadStatus = downloadStatus;
        }
    }
}

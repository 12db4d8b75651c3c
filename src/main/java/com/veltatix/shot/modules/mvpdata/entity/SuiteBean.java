package com.veltatix.shot.modules.mvpdata.entity;

import java.io.Serializable;
import java.util.List;

/** A page of suites (shooting kits) (yx/suite/queryList). */
public class SuiteBean implements Serializable {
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

    /** One suite; also the data of yx/suite/querySuiteDetail. */
    public static class Result implements Serializable {
        private int id;
        private String name;
        /** Sample video URL (also used as the cover). */
        private String urlLink;
        private String coverUrl;
        private String description;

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

        public String getUrlLink() {
            return urlLink;
        }

        public void setUrlLink(String urlLink) {
            this.urlLink = urlLink;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}

package com.veltatix.shot.modules.mvpdata.entity;

import java.io.Serializable;
import java.util.List;

/** A page of music tracks (yx/music/queryListByType, yx/music/collectOrUse/queryList). */
public class MusicBean implements Serializable {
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

    /** One music track. */
    public static class Result implements Serializable {
        private int id;
        /** Artist / display name. */
        private String name;
        /** Track title. */
        private String fileName;
        private String fileUrl;
        private String coverUrl;
        /** Length as the server shows it. */
        private String duration;
        /** 0 = collected by the user, 1 = not collected. */
        private int isCollection;
        /** Local list state: playing. */
        private boolean play;
        /** Local list state: loading. */
        private boolean prepare;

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

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public boolean isPlay() {
            return play;
        }

        public void setPlay(boolean play) {
            this.play = play;
        }

        public boolean isPrepare() {
            return prepare;
        }

        public void setPrepare(boolean prepare) {
            this.prepare = prepare;
        }
    }
}

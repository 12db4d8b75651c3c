package com.zentatix.youxi.module.my.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's messages. Field names are the JSON keys (Gson maps them by name).
 */
public class MessageBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int pageNum;
    private int pages;
    private List<Result> result = new ArrayList<>();

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Never null: a page without a "result" key gives an empty list.
     */
    public List<Result> getResult() {
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    /**
     * One message. createtime is "yyyy-MM-dd HH:mm:ss" text (read by DateUtil.daysOfTwo);
     * image is a picture URL.
     */
    public static class Result implements Serializable {
        private static final long serialVersionUID = 1L;

        private long id;
        private String title;
        private String content;
        private String image;
        private String createtime;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}

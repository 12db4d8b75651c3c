package com.zentatix.youxi.module.my.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's messages. Field names are the JSON keys (Gson maps them by name).
 */
public class MessageBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 when the key is missing.
     */
    private int pages;
    /**
     * An explicit "result": null in the JSON overwrites this default, which is why getResult
     * checks again.
     */
    private List<Result> result = new ArrayList<>();

    public int getPages() {
        return pages;
    }

    /**
     * Never null: a page without a "result" key gives an empty list.
     */
    public List<Result> getResult() {
        if (result == null) {
            result = new ArrayList<>();
        }
        // The list created on demand is kept, so later calls return the same instance and changes
        // made through it persist.
        return result;
    }

    /**
     * One message. createtime is "yyyy-MM-dd HH:mm:ss" text (read by DateUtil.daysOfTwo);
     * image is a picture URL.
     */
    public static class Result implements Serializable {
        private static final long serialVersionUID = 1L;

        private String title;
        private String content;
        private String image;
        private String createtime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}

package com.zentatix.youxi.module.shop.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of mall tickets (the exchangeable items, or the user's own orders): the total page
 * count and the items on this page. Field names are the JSON keys (Gson maps them by name).
 */
public class UserBillBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int pages;
    /**
     * An explicit "result": null overwrites this default, hence the check in getResult.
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
        // The list created on demand is kept, so changes made through it persist.
        return result;
    }

    /**
     * One ticket. Serializable because it travels in an Intent under the key "bill".
     * score: points the exchange costs. imageUrls: picture URL. desc: HTML description.
     * status (orders only): 2 waiting to be used, 3 used, 4 expired. redeemCode: code shown when
     * the order is used.
     */
    public static class Result implements Serializable {
        private static final long serialVersionUID = 1L;

        private long id;
        private String name;
        private int score;
        private String imageUrls;
        private String desc;
        private String city;
        /**
         * Exchangeable items carry no status, so it stays 0, which is none of 2, 3 or 4.
         */
        private int status;
        /**
         * Null until the item is an order.
         */
        private String redeemCode;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getScore() {
            return score;
        }

        public String getImageUrls() {
            return imageUrls;
        }

        public String getDesc() {
            return desc;
        }

        public String getCity() {
            return city;
        }

        public int getStatus() {
            return status;
        }

        public String getRedeemCode() {
            return redeemCode;
        }
    }
}

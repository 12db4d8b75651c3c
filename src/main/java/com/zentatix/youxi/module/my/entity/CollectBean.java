package com.zentatix.youxi.module.my.entity;

import com.zentatix.youxi.data.VideoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's collected works: the total page count and the works on this page.
 * Field names are the JSON keys (Gson maps them by name).
 */
public class CollectBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 when the key is missing.
     */
    private int pages;
    /**
     * An explicit "result": null in the JSON overwrites this default, which is why getResult
     * checks again.
     */
    private List<VideoBean> result = new ArrayList<>();

    public int getPages() {
        return pages;
    }

    /**
     * Never null: a page without a "result" key gives an empty list.
     */
    public List<VideoBean> getResult() {
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }
}

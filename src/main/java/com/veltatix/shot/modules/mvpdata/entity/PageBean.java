package com.veltatix.shot.modules.mvpdata.entity;

import java.io.Serializable;
import java.util.List;

/** One page of a paged list answer: the shape every paged query of ApiService returns. */
public class PageBean<R> implements Serializable {
    /** Current page (1-based). */
    private int pageNum;
    /** Number of pages. */
    private int pages;
    /**
     * Null when the answer has no result field. There is no further page once pageNum equals
     * pages.
     */
    private List<R> result;

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public List<R> getResult() {
        return result;
    }
}

package com.zentatix.youxi.data;

import java.util.List;

/**
 * One row of the task home list. Type "1" is the banner row, which carries its slides; type "0" is
 * a plain task row.
 */
public class HomeTaskBean {

    /**
     * A String, so compare with "1" or "0" using equals.
     */
    private String type;
    /**
     * Null until set; only banner rows carry slides.
     */
    private List<BannerBean> bannerBeans;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<BannerBean> getBannerBeans() {
        return bannerBeans;
    }

    public void setBannerBeans(List<BannerBean> bannerBeans) {
        this.bannerBeans = bannerBeans;
    }
}

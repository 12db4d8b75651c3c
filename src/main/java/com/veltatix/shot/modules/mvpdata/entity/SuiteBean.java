package com.veltatix.shot.modules.mvpdata.entity;

import java.io.Serializable;

/** A page of suites (shooting kits) (yx/suite/queryList). */
public class SuiteBean extends PageBean<SuiteBean.Result> {
    /** One suite; also the data of yx/suite/querySuiteDetail. */
    public static class Result implements Serializable {
        private int id;
        private String name;
        /** Sample video URL (also used as the cover). */
        private String urlLink;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The same URL serves as sample video and as cover, so a cover loader must accept a video
         * URL.
         */
        public String getUrlLink() {
            return urlLink;
        }
    }
}

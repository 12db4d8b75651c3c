package com.veltatix.shot.modules.mvpdata.entity;

import java.io.Serializable;

/** A page of filters (yx/material/filter/queryList). */
public class FilterBean extends PageBean<FilterBean.Result> {
    /** One filter package. */
    public static class Result implements Serializable {
        /**
         * No setters: these fields are filled only when the answer is deserialised.
         */
        private String name;
        /** Package id. */
        private String sourceId;
        /** URL of the package zip. */
        private String sourceFile;

        public String getName() {
            return name;
        }

        public String getSourceId() {
            return sourceId;
        }

        public String getSourceFile() {
            return sourceFile;
        }
    }
}

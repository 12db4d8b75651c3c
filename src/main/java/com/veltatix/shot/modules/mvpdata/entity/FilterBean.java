package com.veltatix.shot.modules.mvpdata.entity;

import java.io.Serializable;

/** A page of filters (yx/material/filter/queryList). */
public class FilterBean extends PageBean<FilterBean.Result> {
    /** One filter package. */
    public static class Result implements Serializable {
        private int id;
        private String name;
        /** Package id. */
        private String sourceId;
        /** URL of the package zip. */
        private String sourceFile;
        private String coverUrl;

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

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getSourceFile() {
            return sourceFile;
        }

        public void setSourceFile(String sourceFile) {
            this.sourceFile = sourceFile;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }
    }
}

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
        private String coverUrl;
        private String description;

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

        public String getUrlLink() {
            return urlLink;
        }

        public void setUrlLink(String urlLink) {
            this.urlLink = urlLink;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}

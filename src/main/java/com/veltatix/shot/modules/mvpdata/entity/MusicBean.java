package com.veltatix.shot.modules.mvpdata.entity;

import java.io.Serializable;

/** A page of music tracks (yx/music/queryListByType, yx/music/collectOrUse/queryList). */
public class MusicBean extends PageBean<MusicBean.Result> {
    /** One music track. */
    public static class Result implements Serializable {
        private int id;
        /** Artist / display name. */
        private String name;
        /** Track title. */
        private String fileName;
        private String fileUrl;
        private String coverUrl;
        /** 0 = collected by the user, 1 = not collected. */
        private int isCollection;
        /** Local list state: playing. */
        private boolean play;
        /** Local list state: loading. */
        private boolean prepare;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        /**
         * The coding is inverted: 0 means collected and 1 means not collected.
         */
        public int getIsCollection() {
            return isCollection;
        }

        /**
         * Keep the field's coding: 0 collected, 1 not collected; any other value fits neither
         * state.
         */
        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        /**
         * play and prepare have only getters here, so unless deserialisation fills them they start
         * false.
         */
        public boolean isPlay() {
            return play;
        }

        public boolean isPrepare() {
            return prepare;
        }
    }
}

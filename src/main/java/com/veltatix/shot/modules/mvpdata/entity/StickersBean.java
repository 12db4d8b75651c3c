package com.veltatix.shot.modules.mvpdata.entity;

import java.io.Serializable;

/** A page of animated stickers (yx/material/stickers/queryList). */
public class StickersBean extends PageBean<StickersBean.Result> {
    /** One sticker package. */
    public static class Result implements Serializable {
        private String name;
        /** Package id; the uuid recorded once installed. */
        private String sourceId;
        /** URL of the package zip. */
        private String sourceFile;
        /** Preview image URL. */
        private String imageUrl;
        /** Local state: 0 not downloaded, 1 installed, 2 downloading. */
        private int downloadStatus;

        public String getName() {
            return name;
        }

        /**
         * This string is what StickerEntity stores as uuid, so installed packages are matched by
         * comparing these values.
         */
        public String getSourceId() {
            return sourceId;
        }

        public String getSourceFile() {
            return sourceFile;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * Starts at 0 (not downloaded) unless set; only 0, 1 and 2 have a meaning.
         */
        public int getDownloadStatus() {
            return downloadStatus;
        }

        public void setDownloadStatus(int downloadStatus) {
            this.downloadStatus = downloadStatus;
        }
    }
}

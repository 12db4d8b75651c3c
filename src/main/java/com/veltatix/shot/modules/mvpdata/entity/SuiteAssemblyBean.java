package com.veltatix.shot.modules.mvpdata.entity;

import java.io.Serializable;

/** One fragment (material group) of a suite with its filter, sticker, music and subtitle (yx/suite/queryFragmentList). */
public class SuiteAssemblyBean implements Serializable {
    /** Fragment id (the material group). */
    private int id;
    private String name;
    /** Video of the fragment: URL, or the local path once downloaded/composed. */
    private String fileurl;
    /** Filter package, or null. */
    private Material filter;
    /** Animated sticker package, or null. */
    private Material stickers;
    /** Background music, or null. */
    private Music music;
    /** Caption text, or empty. */
    private String subtitles;

    /**
     * An id of 0 or less counts as no server id; SourceMaterialManagerRvAdapter then uses the list
     * position instead.
     */
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFileurl() {
        return fileurl;
    }

    /**
     * After this call the field may hold a local path rather than a URL; readers pass it on either
     * way.
     */
    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public Material getFilter() {
        return filter;
    }

    public Material getStickers() {
        return stickers;
    }

    public Music getMusic() {
        return music;
    }

    /**
     * Callers treat null and empty alike through Util.isEmpty.
     */
    public String getSubtitles() {
        return subtitles;
    }

    /** A downloadable SDK package. */
    public static class Material implements Serializable {
        /** Package id. */
        private String sourceId;
        /** URL of the package zip. */
        private String sourceFile;

        public String getSourceId() {
            return sourceId;
        }

        public String getSourceFile() {
            return sourceFile;
        }
    }

    /** Music of a fragment. */
    public static class Music implements Serializable {
        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }
    }
}

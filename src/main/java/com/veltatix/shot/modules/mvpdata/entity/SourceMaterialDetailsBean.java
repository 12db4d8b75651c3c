package com.veltatix.shot.modules.mvpdata.entity;

import java.io.Serializable;

/** A material file of a fragment as the server keeps it (yx/fragment/material/*). */
public class SourceMaterialDetailsBean implements Serializable {
    private long id;
    private int fragmentId;
    private String suiteId;
    private String materialUrl;
    private String descrption;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getFragmentId() {
        return fragmentId;
    }

    public void setFragmentId(int fragmentId) {
        this.fragmentId = fragmentId;
    }

    public String getSuiteId() {
        return suiteId;
    }

    public void setSuiteId(String suiteId) {
        this.suiteId = suiteId;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public String getDescrption() {
        return descrption;
    }

    public void setDescrption(String descrption) {
        this.descrption = descrption;
    }
}

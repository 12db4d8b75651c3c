package com.veltatix.shot.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A local material file of a suite fragment (group), with a free-text description. Table SOURCE_MATERIAL_ENTITY in the "notes-db" database.
 */
@Entity
public class SourceMaterialEntity {

    @Id(autoincrement = true)
    private Long id;
    /**
     * A primitive int, so it is never null and is 0 when never set. The column is NOT NULL to
     * match.
     */
    private int fragmentId;
    private String materialUrl;
    /**
     * Free text stored as TEXT, and it may be null.
     */
    private String descrption;

    public SourceMaterialEntity(Long id, int fragmentId, String materialUrl, String descrption) {
        this.id = id;
        this.fragmentId = fragmentId;
        this.materialUrl = materialUrl;
        this.descrption = descrption;
    }

    public SourceMaterialEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getFragmentId() {
        return this.fragmentId;
    }

    public void setFragmentId(int fragmentId) {
        this.fragmentId = fragmentId;
    }

    public String getMaterialUrl() {
        return this.materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public String getDescrption() {
        return this.descrption;
    }

    public void setDescrption(String descrption) {
        this.descrption = descrption;
    }
}

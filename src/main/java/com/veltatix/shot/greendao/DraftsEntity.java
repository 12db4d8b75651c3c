package com.veltatix.shot.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A saved draft video: the file path and when it was saved. Table DRAFTS_ENTITY in the "notes-db" database.
 */
@Entity
public class DraftsEntity {

    /**
     * The id is null until the entity is inserted. The insert assigns the id and writes it back
     * into this field.
     */
    @Id(autoincrement = true)
    private Long id;
    private String fileUrl;
    /**
     * Stored as TEXT exactly as set. No format is checked here.
     */
    private String svaTime;

    public DraftsEntity(Long id, String fileUrl, String svaTime) {
        this.id = id;
        this.fileUrl = fileUrl;
        this.svaTime = svaTime;
    }

    public DraftsEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileUrl() {
        return this.fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getSvaTime() {
        return this.svaTime;
    }

    public void setSvaTime(String svaTime) {
        this.svaTime = svaTime;
    }
}

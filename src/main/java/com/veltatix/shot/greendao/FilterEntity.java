package com.veltatix.shot.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An installed filter package, recorded by its uuid (the server sourceId). Table FILTER_ENTITY in the "notes-db" database.
 */
@Entity
public class FilterEntity {

    /**
     * The id stays null until insert, which then fills it in.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * The table has no UNIQUE constraint, so the same uuid can be stored more than once.
     */
    private String uuid;
    private String name;

    public FilterEntity(Long id, String uuid, String name) {
        this.id = id;
        this.uuid = uuid;
        this.name = name;
    }

    public FilterEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

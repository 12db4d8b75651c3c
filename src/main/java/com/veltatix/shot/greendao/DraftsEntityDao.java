package com.veltatix.shot.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DRAFTS_ENTITY" (entity DraftsEntity), written in the form greenDAO's generator produces.
 */
public class DraftsEntityDao extends AbstractDao<DraftsEntity, Long> {

    public static final String TABLENAME = "DRAFTS_ENTITY";

    /**
     * Properties of entity DraftsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal must match the column's position in CREATE TABLE and its cursor offset in
         * readEntity. The bind index is the ordinal plus one, so Id is 0 and bound at 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FileUrl = new Property(1, String.class, "fileUrl", false, "FILE_URL");
        public final static Property SvaTime = new Property(2, String.class, "svaTime", false, "SVA_TIME");
    }

    public DraftsEntityDao(DaoConfig config) {
        super(config);
    }

    public DraftsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With AUTOINCREMENT, ids of deleted rows are never handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"DRAFTS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FILE_URL\" TEXT," + // 1: fileUrl
                "\"SVA_TIME\" TEXT);"); // 2: svaTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRAFTS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DraftsEntity entity) {
        // Statements are reused, so bindings are cleared first. A null field then binds as NULL
        // instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so the row is written with a NULL _id and SQLite assigns a
            // new key.
            stmt.bindLong(1, id);
        }

        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(2, fileUrl);
        }

        String svaTime = entity.getSvaTime();
        if (svaTime != null) {
            stmt.bindString(3, svaTime);
        }
    }

    /**
     * This twin of the method above serves the plain SQLite statement. The two must bind the same
     * indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DraftsEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(2, fileUrl);
        }

        String svaTime = entity.getSvaTime();
        if (svaTime != null) {
            stmt.bindString(3, svaTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor, and _id is its column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DraftsEntity readEntity(Cursor cursor, int offset) {
        DraftsEntity entity = new DraftsEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fileUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // svaTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DraftsEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFileUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSvaTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(DraftsEntity entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, the SQLite rowId is the _id value.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DraftsEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DraftsEntity entity) {
        // The entity must not be null here, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets update() write changes back to existing rows.
        return true;
    }

}

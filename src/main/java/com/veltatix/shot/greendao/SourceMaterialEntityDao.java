package com.veltatix.shot.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SOURCE_MATERIAL_ENTITY" (entity SourceMaterialEntity), written in the form greenDAO's generator produces.
 */
public class SourceMaterialEntityDao extends AbstractDao<SourceMaterialEntity, Long> {

    public static final String TABLENAME = "SOURCE_MATERIAL_ENTITY";

    /**
     * Properties of entity SourceMaterialEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Mapped as int.class to the NOT NULL column FRAGMENT_ID.
         */
        public final static Property FragmentId = new Property(1, int.class, "fragmentId", false, "FRAGMENT_ID");
        public final static Property MaterialUrl = new Property(2, String.class, "materialUrl", false, "MATERIAL_URL");
        public final static Property Descrption = new Property(3, String.class, "descrption", false, "DESCRPTION");
    }

    public SourceMaterialEntityDao(DaoConfig config) {
        super(config);
    }

    public SourceMaterialEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Four columns. FRAGMENT_ID is the only one declared NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SOURCE_MATERIAL_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FRAGMENT_ID\" INTEGER NOT NULL," + // 1: fragmentId
                "\"MATERIAL_URL\" TEXT," + // 2: materialUrl
                "\"DESCRPTION\" TEXT);"); // 3: descrption
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SOURCE_MATERIAL_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SourceMaterialEntity entity) {
        // Bindings are cleared so that a null materialUrl or descrption binds as NULL, not a stale
        // value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound every time, with no null check: an int field can't be null, and the column rejects
        // NULL.
        stmt.bindLong(2, entity.getFragmentId());

        String materialUrl = entity.getMaterialUrl();
        if (materialUrl != null) {
            stmt.bindString(3, materialUrl);
        }

        String descrption = entity.getDescrption();
        if (descrption != null) {
            // Descrption has ordinal 3, so it binds at index 4 and is read from offset + 3.
            stmt.bindString(4, descrption);
        }
    }

    /**
     * Mirrors the DatabaseStatement version index for index. Keep the two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SourceMaterialEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFragmentId());

        String materialUrl = entity.getMaterialUrl();
        if (materialUrl != null) {
            stmt.bindString(3, materialUrl);
        }

        String descrption = entity.getDescrption();
        if (descrption != null) {
            stmt.bindString(4, descrption);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SourceMaterialEntity readEntity(Cursor cursor, int offset) {
        // fragmentId is read without an isNull check because its column is NOT NULL.
        SourceMaterialEntity entity = new SourceMaterialEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // fragmentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // materialUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // descrption
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SourceMaterialEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFragmentId(cursor.getInt(offset + 1));
        entity.setMaterialUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescrption(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(SourceMaterialEntity entity, long rowId) {
        // The rowId returned by insert becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SourceMaterialEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SourceMaterialEntity entity) {
        // A null entity throws here, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

package com.veltatix.shot.greendao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the "notes-db" database: holds one DAO per entity.
 * Written in the form greenDAO's generator produces.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig draftsEntityDaoConfig;
    private final DaoConfig filterEntityDaoConfig;
    private final DaoConfig sourceMaterialEntityDaoConfig;
    private final DaoConfig stickerEntityDaoConfig;

    private final DraftsEntityDao draftsEntityDao;
    private final FilterEntityDao filterEntityDao;
    private final SourceMaterialEntityDao sourceMaterialEntityDao;
    private final StickerEntityDao stickerEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives each session its own identity scope, so two sessions never share cached
        // entity objects.
        draftsEntityDaoConfig = daoConfigMap.get(DraftsEntityDao.class).clone();
        // The scope type chosen by the caller, such as Session, controls whether this session
        // caches entity objects at all.
        draftsEntityDaoConfig.initIdentityScope(type);

        filterEntityDaoConfig = daoConfigMap.get(FilterEntityDao.class).clone();
        filterEntityDaoConfig.initIdentityScope(type);

        sourceMaterialEntityDaoConfig = daoConfigMap.get(SourceMaterialEntityDao.class).clone();
        sourceMaterialEntityDaoConfig.initIdentityScope(type);

        stickerEntityDaoConfig = daoConfigMap.get(StickerEntityDao.class).clone();
        stickerEntityDaoConfig.initIdentityScope(type);

        draftsEntityDao = new DraftsEntityDao(draftsEntityDaoConfig, this);
        filterEntityDao = new FilterEntityDao(filterEntityDaoConfig, this);
        sourceMaterialEntityDao = new SourceMaterialEntityDao(sourceMaterialEntityDaoConfig, this);
        stickerEntityDao = new StickerEntityDao(stickerEntityDaoConfig, this);

        // The entity class is mapped to its DAO, so session-level insert, load and delete calls on
        // an entity reach the right table.
        registerDao(DraftsEntity.class, draftsEntityDao);
        registerDao(FilterEntity.class, filterEntityDao);
        registerDao(SourceMaterialEntity.class, sourceMaterialEntityDao);
        registerDao(StickerEntity.class, stickerEntityDao);
    }

    /**
     * This only empties the cached objects. Rows in the database stay, and later loads build new
     * objects.
     */
    public void clear() {
        draftsEntityDaoConfig.clearIdentityScope();
        filterEntityDaoConfig.clearIdentityScope();
        sourceMaterialEntityDaoConfig.clearIdentityScope();
        stickerEntityDaoConfig.clearIdentityScope();
    }

    public DraftsEntityDao getDraftsEntityDao() {
        return draftsEntityDao;
    }

    public FilterEntityDao getFilterEntityDao() {
        return filterEntityDao;
    }

    public SourceMaterialEntityDao getSourceMaterialEntityDao() {
        return sourceMaterialEntityDao;
    }

    public StickerEntityDao getStickerEntityDao() {
        return stickerEntityDao;
    }

}

/*
 * Records which filter and sticker ids are already stored, keeps per-fragment source material and
 * draft records in the application's greenDAO session, and strips builtin capture filters from a
 * streaming context. Each data method fetches a DAO from the MSApplication singleton on every call
 * and runs one query-builder lookup before inserting, updating, deleting or returning rows. The
 * filter, sticker and source material inserts look for an existing row first, so repeating a call
 * stores at most one copy. The two list methods also prune at most one record whose file path is
 * gone from disk, both from the database and from the returned list.
 */
package com.veltatix.shot.utils;

import com.meicam.sdk.NvsCaptureVideoFx;
import com.meicam.sdk.NvsStreamingContext;
import com.veltatix.shot.MSApplication;
import com.veltatix.shot.greendao.DraftsEntity;
import com.veltatix.shot.greendao.DraftsEntityDao;
import com.veltatix.shot.greendao.FilterEntity;
import com.veltatix.shot.greendao.FilterEntityDao;
import com.veltatix.shot.greendao.SourceMaterialEntity;
import com.veltatix.shot.greendao.SourceMaterialEntityDao;
import com.veltatix.shot.greendao.StickerEntity;
import com.veltatix.shot.greendao.StickerEntityDao;
import com.veltatix.shot.utils.dataInfo.TimelineData;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no state of its own; every method is static and reads the DAO session afresh.
 */
public class SourceMaterialManagerUtil {

    // 判断Filter是否已经下载，查询Filter数据库
    public static boolean dataFilterQuery(String Id) {
        // When Util.isEmpty reports the id empty, the method returns false without querying.
        if (Util.isEmpty(Id)) {
            return false;
        }
        FilterEntityDao entityDao = MSApplication.getInstance().getDaoSession().getFilterEntityDao();
        FilterEntity filterEntity = null;
        List<FilterEntity> filterEntities = new ArrayList<>();
        // unique() yields null when no row has this uuid; greenDAO throws if several rows match,
        // and nothing here catches that.
        filterEntity = entityDao.queryBuilder()
                .where(FilterEntityDao.Properties.Uuid.eq(Id))
                .build()
                .unique();
        if (filterEntity == null) {
            return false;
        }
        return true;
    }

    public static boolean dataStickersQuery(String Id) {
        // Same early return as the filter lookup: an empty id counts as not downloaded.
        if (Util.isEmpty(Id)) {
            return false;
        }
        StickerEntityDao entityDao = MSApplication.getInstance().getDaoSession().getStickerEntityDao();
        StickerEntity entity = null;
        entity = entityDao.queryBuilder()
                .where(StickerEntityDao.Properties.Uuid.eq(Id))
                .build()
                .unique();
        if (entity == null) {
            return false;
        }
        return true;
    }

    public static void dataFilterInsert(String Id) {
        FilterEntityDao entityDao = MSApplication.getInstance().getDaoSession().getFilterEntityDao();
        FilterEntity entity = entityDao.queryBuilder()
                .where(FilterEntityDao.Properties.Uuid.eq(Id))
                .build()
                .unique();

        // An existing row ends the call, so inserting the same uuid twice leaves one row.
        if (entity != null) {
            return;
        }

        entity = new FilterEntity();
        entity.setUuid(Id);
        // The name column gets the same value as the uuid.
        entity.setName(Id);
        entityDao.insert(entity);

    }

    public static void dataStickersInsert(String Id) {
        StickerEntityDao entityDao = MSApplication.getInstance().getDaoSession().getStickerEntityDao();
        StickerEntity stickerEntity = entityDao.queryBuilder()
                .where(StickerEntityDao.Properties.Uuid.eq(Id))
                .build()
                .unique();

        // Same duplicate guard as the filter insert, keyed on uuid.
        if (stickerEntity != null) {
            return;
        }

        stickerEntity = new StickerEntity();
        stickerEntity.setUuid(Id);
        stickerEntity.setName(Id);
        entityDao.insert(stickerEntity);

    }

    //Insert data, deduplicate
    public static boolean dataSourceMaterialInsert(SourceMaterialEntity sourceMaterialEntity) {
        try {
            SourceMaterialEntityDao entityDao = MSApplication.getInstance().getDaoSession().getSourceMaterialEntityDao();
            // The duplicate key is the pair of fragment id and material url, so the same url saved
            // under another fragment is still inserted.
            SourceMaterialEntity entity = entityDao.queryBuilder().where(
                    SourceMaterialEntityDao.Properties.FragmentId.eq(sourceMaterialEntity.getFragmentId()),
                    SourceMaterialEntityDao.Properties.MaterialUrl.eq(sourceMaterialEntity.getMaterialUrl())
            ).build().unique();

            if (entity != null) {
                // False here and false from the catch block look the same to a caller: duplicate
                // or failure.
                return false;
            }

            entityDao.insert(sourceMaterialEntity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //delete data
    public static boolean dataSourceMaterialdelete(long id) {
        try {
            SourceMaterialEntityDao entityDao = MSApplication.getInstance().getDaoSession().getSourceMaterialEntityDao();
            // Looks up by primary key; an unknown id returns false and deletes nothing.
            SourceMaterialEntity entity = entityDao.queryBuilder().where(SourceMaterialEntityDao.Properties.Id.eq(id)).build().unique();
            if (entity == null) {
                return false;
            }
            entityDao.delete(entity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Query by fragment; the first entry whose file no longer exists is deleted
    public static List<SourceMaterialEntity> dataSourceMaterialList(String fragmentId) {
        try {
            SourceMaterialEntityDao entityDao = MSApplication.getInstance().getDaoSession().getSourceMaterialEntityDao();
            // Rows come back with the largest id first.
            List<SourceMaterialEntity> entityList = entityDao.queryBuilder().where(
                    SourceMaterialEntityDao.Properties.FragmentId.eq(fragmentId))
                    .orderDesc(SourceMaterialEntityDao.Properties.Id) // Sort by id from largest to smallest
                    .list();
            if (entityList == null) return null;
            Iterator<SourceMaterialEntity> iterator = entityList.iterator();
            while (iterator.hasNext()) {
                SourceMaterialEntity materialEntity = iterator.next();
                // Entries with an empty url are kept and not checked against the file system.
                if (Util.isEmpty(materialEntity.getMaterialUrl())) continue;
                File file = new File(materialEntity.getMaterialUrl());
                // Only the first missing file is pruned per call, because of the break below; with
                // three stale entries, the first call returns a list still holding two, and the
                // third call removes the last.
                if (!file.exists()) {
                    entityDao.deleteByKey(materialEntity.getId());
                    // Removing through the iterator keeps the returned list consistent with the
                    // database delete just made.
                    iterator.remove();
                    break;
                }
            }
            return entityList;
        } catch (Exception e) {
            e.printStackTrace();
            // A null result means a failure or a null list, so callers must check for null as well
            // as empty.
            return null;
        }
    }

    public static void dataSourceMaterialUpdate(long id, int fragmentId, String materialUrl, String description) {
        try {
            SourceMaterialEntityDao entityDao = MSApplication.getInstance().getDaoSession().getSourceMaterialEntityDao();
            SourceMaterialEntity entity = entityDao.queryBuilder().where(SourceMaterialEntityDao.Properties.Id.eq(id)).build().unique();
            // An unknown id is ignored silently, with no insert.
            if (entity == null) return;
            // All three fields are overwritten, including with null values if they are passed in.
            entity.setFragmentId(fragmentId);
            entity.setDescrption(description);
            entity.setMaterialUrl(materialUrl);
            entityDao.update(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Insert data
    public static boolean dataDraftsInsert(DraftsEntity draftsEntity) {
        try {
            DraftsEntityDao entityDao = MSApplication.getInstance().getDaoSession().getDraftsEntityDao();

            // No duplicate check: each call adds a new draft row.
            entityDao.insert(draftsEntity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Query all drafts; the first entry whose file no longer exists is deleted
    public static List<DraftsEntity> dataDraftsList() {
        try {
            DraftsEntityDao entityDao = MSApplication.getInstance().getDaoSession().getDraftsEntityDao();
            // Drafts come back oldest id first, the reverse of the source material order.
            List<DraftsEntity> entityList = entityDao.queryBuilder()
                    .orderAsc(DraftsEntityDao.Properties.Id)//Sort by id from small to large
                    .list();
            if (entityList == null) return null;
            Iterator<DraftsEntity> iterator = entityList.iterator();
            while (iterator.hasNext()) {
                DraftsEntity draftsEntity = iterator.next();
                if (Util.isEmpty(draftsEntity.getFileUrl())) continue;
                File file = new File(draftsEntity.getFileUrl());
                // As with source material, only the first draft whose file is missing is deleted
                // per call.
                if (!file.exists()) {
                    entityDao.deleteByKey(draftsEntity.getId());
                    iterator.remove();
                    break;
                }
            }
            return entityList;
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions are printed and turned into a null result.
            return null;
        }
    }

    //Delete
    public static boolean dataDraftsDeleter(Long Id) {
        try {
            DraftsEntityDao entityDao = MSApplication.getInstance().getDaoSession().getDraftsEntityDao();
            // Lookup by primary key; a missing draft returns false.
            DraftsEntity entity = entityDao.queryBuilder().where(DraftsEntityDao.Properties.Id.eq(Id)).build().unique();
            if (entity == null) {
                return false;
            }
            entityDao.delete(entity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Removes all builtin capture video filters
     */
    public static void removeAllFilterFx(NvsStreamingContext streamingContext) {
        // A null context returns at once, leaving the timeline's clip fx data untouched.
        if (streamingContext == null) {
            return;
        }
        // The stored clip fx data is cleared before the capture filters themselves are removed.
        TimelineData.instance().setVideoClipFxData(null);
        List<Integer> posList = new ArrayList<>();
        // Indexes are gathered first instead of removed in this loop, because each removal lowers
        // the count and shifts later indexes.
        for (int index = 0; index < streamingContext.getCaptureVideoFxCount(); index++) {
            NvsCaptureVideoFx captureVideoFx = streamingContext.getCaptureVideoFxByIndex(index);
            // Only effects that report a builtin name are collected; effects whose builtin name is
            // null stay attached.
            if (captureVideoFx == null || captureVideoFx.getBuiltinCaptureVideoFxName() == null) {
                continue;
            } else {
                posList.add(index);
            }
        }
        if (!posList.isEmpty()) {
            // Remove from the highest index down so earlier removals don't shift later indices
            for (int index = posList.size() - 1; index >= 0; index--) {
                // For collected indexes 1 and 3, index 3 goes first, then 1; removing 1 first
                // would shift the effect at 3 to 2.
                streamingContext.removeCaptureVideoFx(posList.get(index));
            }
        }

    }

}

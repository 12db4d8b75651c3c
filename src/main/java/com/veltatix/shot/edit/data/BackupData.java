package com.veltatix.shot.edit.data;

import com.veltatix.shot.utils.dataInfo.ClipInfo;

import java.util.ArrayList;

/**
 * Working copy of the clips while a sub-editor (e.g. trimming) runs: the editor reads and changes
 * the clip at clipIndex and the caller takes the list back when the result is OK.
 */
public class BackupData {
    /**
     * The single shared instance, created on first use in the synchronized instance().
     */
    private static BackupData sBackupData;

    /**
     * The same list object is handed out and taken in, so changes made by callers change the
     * stored data.
     */
    private ArrayList<ClipInfo> mClipInfoArray = new ArrayList<>();
    /**
     * Not checked against the list size.
     */
    private int mClipIndex;

    private BackupData() {
    }

    public static synchronized BackupData instance() {
        if (sBackupData == null) {
            sBackupData = new BackupData();
        }
        return sBackupData;
    }

    public ArrayList<ClipInfo> getClipInfoData() {
        return mClipInfoArray;
    }

    public void setClipInfoData(ArrayList<ClipInfo> clipInfoArray) {
        // A null list becomes an empty one, so getClipInfoData never returns null.
        mClipInfoArray = clipInfoArray == null ? new ArrayList<ClipInfo>() : clipInfoArray;
    }

    public int getClipIndex() {
        return mClipIndex;
    }

    public void setClipIndex(int clipIndex) {
        mClipIndex = clipIndex;
    }
}

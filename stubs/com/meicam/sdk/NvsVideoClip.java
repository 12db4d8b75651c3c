// Stand-in for the video SDK's NvsVideoClip: a plain stand-in for a renderer. A video or image clip
// with its list of clip effects, kept as data.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsVideoClip extends NvsClip {
    public static final int VIDEO_CLIP_TYPE_AV = 0;
    public static final int VIDEO_CLIP_TYPE_IMAGE = 1;

    private final int videoType;
    private final List<NvsVideoFx> fxList = new ArrayList<>();
    private int extraRotation;

    NvsVideoClip(NvsTrack track, String filePath, long trimIn, long trimOut, boolean image) {
        super(track, filePath, trimIn, trimOut);
        this.videoType = image ? VIDEO_CLIP_TYPE_IMAGE : VIDEO_CLIP_TYPE_AV;
    }

    public int getVideoType() {
        return videoType;
    }

    public NvsVideoFx appendBuiltinFx(String fxName) {
        if (fxName == null || fxName.length() == 0) {
            return null;
        }
        NvsVideoFx fx = new NvsVideoFx(fxName, null);
        fxList.add(fx);
        return fx;
    }

    public NvsVideoFx appendPackagedFx(String packageId) {
        if (packageId == null || packageId.length() == 0) {
            return null;
        }
        NvsVideoFx fx = new NvsVideoFx(null, packageId);
        fxList.add(fx);
        return fx;
    }

    public void removeAllFx() {
        fxList.clear();
    }

    /** 0..3 quarter turns added on top of the file's own rotation. */
    public void setExtraVideoRotation(int rotation) {
        extraRotation = rotation;
    }
}

// Stand-in for the video SDK's NvsAssetPackageManager: a plain stand-in for a renderer. Installing a
// package only checks that the file exists and records its id (the file name up to its first '.'),
// so later installs of the same id report "already installed".
package com.meicam.sdk;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class NvsAssetPackageManager {
    public static final int ASSET_PACKAGE_TYPE_VIDEOFX = 0;
    public static final int ASSET_PACKAGE_TYPE_ANIMATEDSTICKER = 3;

    public static final int ASSET_PACKAGE_ERROR_NO_ERROR = 0;
    public static final int ASSET_PACKAGE_ERROR_NAME = 1;
    public static final int ASSET_PACKAGE_ERROR_ALREADY_INSTALLED = 2;
    public static final int ASSET_PACKAGE_ERROR_IO = 3;

    public static final int ASSET_PACKAGE_STATUS_NOTINSTALLED = 0;
    public static final int ASSET_PACKAGE_STATUS_READY = 1;

    /** type -> (id -> package path) */
    private final Map<Integer, Map<String, String>> installed = new HashMap<>();

    NvsAssetPackageManager() {
    }

    /** Package id of a package file: its name up to the first '.'. */
    public static String idOf(String packagePath) {
        if (packagePath == null) {
            return "";
        }
        String name = new File(packagePath).getName();
        int dot = name.indexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * Installs the package at packagePath (licence path unused); the id is appended to
     * assetPackageId when given.
     */
    public synchronized int installAssetPackage(String packagePath, String licensePath, int type, boolean synchronous, StringBuilder assetPackageId) {
        // synchronous is ignored and the install always completes before returning, whereas the
        // SDK installs in the background when it is false and reports by callback.
        if (packagePath == null || packagePath.length() == 0) {
            return ASSET_PACKAGE_ERROR_NAME;
        }
        if (!packagePath.startsWith("assets:/") && !new File(packagePath).isFile()) {
            return ASSET_PACKAGE_ERROR_IO;
        }
        String id = idOf(packagePath);
        if (assetPackageId != null) {
            assetPackageId.append(id);
        }
        Map<String, String> ofType = installed.get(type);
        if (ofType == null) {
            ofType = new HashMap<>();
            installed.put(type, ofType);
        }
        if (ofType.containsKey(id)) {
            return ASSET_PACKAGE_ERROR_ALREADY_INSTALLED;
        }
        ofType.put(id, packagePath);
        return ASSET_PACKAGE_ERROR_NO_ERROR;
    }

    public synchronized int getAssetPackageStatus(String assetPackageId, int type) {
        Map<String, String> ofType = installed.get(type);
        return ofType != null && ofType.containsKey(assetPackageId) ? ASSET_PACKAGE_STATUS_READY : ASSET_PACKAGE_STATUS_NOTINSTALLED;
    }

    synchronized boolean isInstalled(String assetPackageId) {
        for (Map<String, String> ofType : installed.values()) {
            if (ofType.containsKey(assetPackageId)) {
                return true;
            }
        }
        return false;
    }
}

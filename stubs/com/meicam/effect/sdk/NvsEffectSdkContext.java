// Stand-in for the video SDK's NvsEffectSdkContext: a plain stand-in for a renderer. Only the licence
// query is provided, and no licensed functionality is available: it always answers false.
package com.meicam.effect.sdk;

public class NvsEffectSdkContext {
    private NvsEffectSdkContext() {
    }

    /** Licence check for a named feature; the stand-in holds no licence, so always false. */
    public static boolean functionalityAuthorised(String functionality) {
        return false;
    }
}

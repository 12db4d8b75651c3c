package com.jalvorix.wireless.network.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.jalvorix.wireless.tools.views.CutscenesProgress;
import com.veltatix.shot.utils.AppManager;

import java.util.IdentityHashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Shows the CutscenesProgress loading dialog over the current activity while a Retrofit call runs;
 * RequestCallBack closes it when the call answers or fails.
 */
public class NetworkUtil {
    /**
     * Keyed by call identity, not equals(), so each call instance owns at most one dialog. Guarded
     * by synchronized (dialogs).
     */
    private static final Map<Call<?>, CutscenesProgress> dialogs = new IdentityHashMap<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private NetworkUtil() {
    }

    public static void showCutscenes(final Call<?> call) {
        if (call == null) {
            return;
        }
        // The dialog must be created and shown on the main thread.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // A call cancelled before this runnable ran gets no dialog.
                if (call.isCanceled()) {
                    return;
                }
                Activity activity = AppManager.getInstance().currentActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                CutscenesProgress dialog = CutscenesProgress.createDialog(activity);
                dialog.setMessage("加载中...");
                dialog.show();
                synchronized (dialogs) {
                    // Showing twice for the same call closes the earlier dialog, so no dialog is
                    // left open without a map entry.
                    CutscenesProgress old = dialogs.put(call, dialog);
                    if (old != null) {
                        dismiss(old);
                    }
                }
            }
        });
    }

    /** Closes the dialog shown for this call, if any. Safe to call from any thread. */
    public static void dismissCutscenes(final Call<?> call) {
        if (call == null) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                CutscenesProgress dialog;
                synchronized (dialogs) {
                    // Removed under the lock; the dismissal itself happens outside it.
                    dialog = dialogs.remove(call);
                }
                if (dialog != null) {
                    dismiss(dialog);
                }
            }
        });
    }

    private static void dismiss(CutscenesProgress dialog) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static void runOnMain(Runnable r) {
        // Runs inline on the main thread; otherwise the post keeps it in order with the other
        // posted show and dismiss work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }
}

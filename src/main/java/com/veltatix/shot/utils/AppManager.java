package com.veltatix.shot.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one activity stack, shared by both app halves. Activities add themselves when created
 * and remove themselves when destroyed; finishActivity() closes the screen on top.
 */
public class AppManager {
    /**
     * Volatile so double-checked locking never hands another thread a half-built instance.
     */
    private static volatile AppManager instance;
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /** Puts the activity on top of the stack (once). */
    public synchronized void addActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Removing first keeps each activity in the list at most once and moves a re-added one to
        // the top.
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /** The activity on top of the stack, or null when there is none. */
    public synchronized Activity currentActivity() {
        // The last element is the top of the stack.
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /** Finishes the activity on top of the stack. */
    public void finishActivity() {
        finishActivity(currentActivity());
    }

    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Taken off the stack before finishing, so currentActivity() stops returning it at once; a
        // later remove from its own destroy is a no-op.
        removeActivity(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        // Iterates a copy because finishActivity() removes from the live list; walks from the top
        // down.
        List<Activity> all = snapshot();
        for (int i = all.size() - 1; i >= 0; i--) {
            finishActivity(all.get(i));
        }
        synchronized (this) {
            // Clearing afterwards also drops any activity added while the others were finishing.
            activityStack.clear();
        }
    }

    private synchronized List<Activity> snapshot() {
        return new ArrayList<>(activityStack);
    }

    public void jumpActivity(Context context, Class<?> cls) {
        jumpActivity(context, cls, null);
    }

    /** Starts cls with the bundle (may be null) as extras. */
    public void jumpActivity(Context context, Class<?> cls, Bundle bundle) {
        // A null context or class does nothing and starts nothing.
        if (context == null || cls == null) {
            return;
        }
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-Activity context (application, service) requires
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Starts cls for a result; the bundle (may be null) becomes the extras. */
    public void jumpActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        if (activity == null || cls == null) {
            return;
        }
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}

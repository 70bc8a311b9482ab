/*
 * Looks up, once when the class loads, the private Activity fields and the hidden ActivityThread
 * methods needed to stop an activity by hand while it is being recreated. It also supplies
 * lifecycle callbacks that do the stopping. The callbacks watch a single activity. If that
 * activity is destroyed without having been started again, the next pause of an activity whose
 * token matches the recreating token posts performStopActivity to the front of the main queue.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The platform members that recreating an activity below API 28 reaches through reflection;
 * any one not found is null.
 */
public final class ActivityRecreateHelper {
    private static final String TAG = "ActivityRecreateHelper";

    /**
     * Bound to the main looper, so a stop queued by queueStop runs on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read from an activity, mMainThread gives the ActivityThread that the stop is invoked on, and
     * mToken gives the binder token compared against the recreating token.
     */
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    /** ActivityThread.performStopActivity(IBinder, boolean, String). */
    public static final Method performStopMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    /** ActivityThread.performStopActivity(IBinder, boolean), before the reason was added. */
    public static final Method performStopLegacyMethod = method("performStopActivity", IBinder.class, boolean.class);
    /** ActivityThread.requestRelaunchActivity, which API 26 and 27 need to relaunch. */
    public static final Method requestRelaunchMethod = Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1
            ? method("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class,
            Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;

    /**
     * Holds only static members and is not instantiated.
     */
    private ActivityRecreateHelper() {
    }

    /**
     * getDeclaredField searches only Activity itself, not its superclasses; any throwable during
     * lookup or setAccessible gives null rather than failing class loading.
     */
    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * ActivityThread is loaded by name because it is hidden, and the parameter types must match
     * exactly; both performStopActivity overloads are looked up, and queueStop prefers the
     * three-argument one.
     */
    private static Method method(String name, Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Watches the activity being recreated: when it is destroyed after only pausing (never
     * started again), its stop is run for it, so the old instance gets onStop.
     */
    public static final class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * Assigned from outside and compared by identity with each paused activity's token; set to
         * null once a stop has been queued.
         */
        public Object currentlyRecreatingToken;
        /**
         * Set to null on destroy, so the callbacks drop their reference to the old instance.
         */
        private Activity activity;
        private boolean started;
        private boolean destroyed;
        private boolean stopQueued;

        public LifecycleCheckCallbacks(Activity aboutToRecreate) {
            activity = aboutToRecreate;
        }

        @Override
        public void onActivityStarted(Activity a) {
            if (activity == a) {
                started = true;
            }
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            if (activity == a) {
                activity = null;
                destroyed = true;
            }
        }

        @Override
        public void onActivityPaused(Activity a) {
            // The checks run in this order: the watched activity was destroyed, no stop is queued
            // yet, it never reached onStart, and then queueStop. Short-circuiting means reflection
            // runs only when the first three checks hold, and at most one stop is queued.
            if (destroyed && !stopQueued && !started && queueStop(currentlyRecreatingToken, a)) {
                stopQueued = true;
                currentlyRecreatingToken = null;
            }
        }

        private static boolean queueStop(Object recreatingToken, Activity a) {
            try {
                // Any throwable while reading either field is logged and gives false, so nothing
                // is queued and a later pause may try again.
                Object token = tokenField.get(a);
                if (token != recreatingToken) {
                    return false;
                }
                Object activityThread = mainThreadField.get(a);
                // Posted at the front of the queue so the stop runs before the other pending
                // main-thread messages; activityThread and token are captured now, at pause time.
                mainHandler.postAtFrontOfQueue(() -> {
                    try {
                        if (performStopMethod != null) {
                            performStopMethod.invoke(activityThread, token, false, "recreation");
                        } else {
                            performStopLegacyMethod.invoke(activityThread, token, false);
                        }
                    } catch (Throwable t) {
                        // A failed invoke is only logged; stopQueued is already true, so no retry
                        // follows.
                        Log.e(TAG, "Exception while invoking performStopActivity", t);
                    }
                });
                return true;
            } catch (Throwable t) {
                Log.e(TAG, "Exception while fetching field values", t);
                return false;
            }
        }

        /**
         * The remaining callbacks are required by the interface and do nothing.
         */
        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }
    }
}

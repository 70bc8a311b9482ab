/*
 * Runs one of many small tasks on its target object, chosen by type. Each branch casts the target
 * to the class it expects, so type and target must be created as a matching pair or run() throws
 * ClassCastException. Most branches call a single method. The larger ones close reader resources
 * once under a lock, recreate an activity through reflection on older Android versions, route an
 * event listener's close callback, and stop audio through reflected fields. Any type above 20
 * treats the target as a text clock and unregisters its content observer.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.widget.ContentLoadingProgressBar;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignMiuiActivity;
import com.launchdarkly.eventsource.EventSource;
import com.luck.picture.lib.PicturePlayAudioActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetTask;
import com.jalnezo.widget.battery.BluetoothBatteryWidget;
import com.jalnezo.widget.interesting.MuYuWidget;
import com.jalnezo.widget.love.RedHeartMatchWidget;
import com.jalnezo.widget.sentence.activity.LyricsViewModel;
import com.xxxlin.core.widget.FixTextClock;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Final-class adapter forwarding {@link Runnable#run} to the original lambda body.
 */
public final class RunnableDispatcher implements Runnable {

    /**
     * Values 0 to 20 have their own case; any other value takes the default branch.
     */
    public final int type;
    public final Object target;

    public RunnableDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: ((PendingFuture) target).cancel(true); break;
            case 1: ((CallbackToFutureAdapter.Completer) target).set(null); break;
            case 2: ((HandlerThread) target).quitSafely(); break;
            case 3: {
                // The closed flag is read and set under r.lock, so the close runs at most once:
                // reader closed, surface released, listener told. A second run finds closed true
                // and does nothing.
                ReaderResources r = (ReaderResources) target; synchronized (r.lock) { if (!r.closed) { r.reader.close(); r.surface.release(); r.closeListener.onClosed(); r.closed = true; } } return;
            }
            case 4: ((SurfaceRequest) target).willNotProvideSurface(); break;
            case 5: {
                Activity act = (Activity) target;
                // An activity that is already finishing is left alone.
                if (!act.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    boolean recreated = false;
                    // API 28 and above use the plain recreate.
                    if (sdk >= 28) {
                        act.recreate();
                        recreated = true;
                    } else {
                        // Below API 28 relaunch through reflection; a plain recreate() is the fallback
                        boolean needsRelaunch = sdk == 26 || sdk == 27;
                        Method relaunch = ActivityRecreateHelper.requestRelaunchMethod;
                        // Reflection is tried only when a stop method was found and, on API 26 and
                        // 27, the relaunch method too; otherwise recreated stays false and the
                        // fallback below runs.
                        if ((!needsRelaunch || relaunch != null)
                                && (ActivityRecreateHelper.performStopLegacyMethod != null || ActivityRecreateHelper.performStopMethod != null)) {
                            try {
                                // If the token or the activity thread is null, recreated stays
                                // false and the plain recreate below is used.
                                Object token = ActivityRecreateHelper.tokenField.get(act);
                                if (token != null) {
                                    Object activityThread = ActivityRecreateHelper.mainThreadField.get(act);
                                    if (activityThread != null) {
                                        Application application = act.getApplication();
                                        ActivityRecreateHelper.LifecycleCheckCallbacks callbacks = new ActivityRecreateHelper.LifecycleCheckCallbacks(act);
                                        // The callbacks are registered before the relaunch. Their
                                        // removal is posted in finally, after the token setter on
                                        // the same handler, so it is queued even when the relaunch
                                        // throws.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = ActivityRecreateHelper.mainHandler;
                                        handler.post(new RecreatingTokenSetter(callbacks, token));
                                        try {
                                            if (needsRelaunch) {
                                                // The arguments are matched by position to the
                                                // reflected method's parameters; a mismatch makes
                                                // invoke throw, which the catch below turns into the
                                                // plain-recreate fallback.
                                                relaunch.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                act.recreate();
                                            }
                                        } finally {
                                            handler.post(new CallbacksUnregisterer(application, callbacks));
                                        }
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable e) {
                                // Any failure on the reflective path, including one thrown by the
                                // relaunch call, leads to the plain recreate below.
                                recreated = false;
                            }
                        }
                    }
                    if (!recreated) {
                        act.recreate();
                    }
                }
                return;
            }
            case 6: ((ContentLoadingProgressBar) target).setVisibility(View.GONE); return;
            case 7: {
                // The refresh is requested while holding the tracker's monitor.
                androidx.room.InvalidationTracker r = (androidx.room.InvalidationTracker) target; synchronized (r) { r.refreshVersionsAsync(); } return;
            }
            case 8: {
                ((PendingAction) target).getClass();
                throw null;
            }
            case 9: {
                WidgetDesignMiuiActivity act = (WidgetDesignMiuiActivity) target; act.designView.refreshTimeline(); return;
            }
            case 10: {
                EventDispatcher dispatcher = (EventDispatcher) target;
                try {
                    // An exception from the listener's onClosed goes to the dispatcher's error
                    // handler and does not escape run().
                    dispatcher.listener.onClosed();
                } catch (Exception e) {
                    dispatcher.handleError(e);
                }
                return;
            }
            case 11: {
                // The stream's read loop: connect, and reconnect with backoff until it is shut down.
                ((EventSource) target).start();
                return;
            }
            // The audio path comes from the activity's own launch intent extra.
            case 12: { PicturePlayAudioActivity act = (PicturePlayAudioActivity) target; act.stop(act.getIntent().getStringExtra(PictureConfig.EXTRA_AUDIO_PATH)); break; }
            case 13: {
                // The audio dialog's quit task: its activity stops the audio at the listener's path
                // (both held in the listener's private fields).
                try {
                    Field activity = PictureSelectorActivity.onAudioOnClick.class.getDeclaredField("this$0");
                    Field path = PictureSelectorActivity.onAudioOnClick.class.getDeclaredField("path");
                    activity.setAccessible(true);
                    path.setAccessible(true);
                    ((PictureSelectorActivity) activity.get(target)).stop((String) path.get(target));
                } catch (ReflectiveOperationException e) {
                    // A missing field or denied access is rethrown as IllegalStateException, so
                    // the failure is not lost.
                    throw new IllegalStateException(e);
                }
                break;
            }
            case 14: AppWidgetCenter.runTask((WidgetTask) target); break;
            case 15: AppWidgetCenter.runPending((AppWidgetCenter) target); break;
            case 16: ((DeferredRefresher) target).refresh(); break;
            case 17: ((BluetoothBatteryWidget) target).notifyWidget(); break;
            case 18: MuYuWidget.runPending((MuYuWidget) target); break;
            case 19: RedHeartMatchWidget.runPending((RedHeartMatchWidget) target); break;
            case 20: LyricsViewModel.runPending((LyricsViewModel) target); break;
            default: {
                // The observer is unregistered only when one is set; a null observer means no
                // call.
                FixTextClock tv = (FixTextClock) target; if (tv.contentObserver != null) { tv.getContext().getContentResolver().unregisterContentObserver(tv.contentObserver); } return;
            }
        }
    }
}

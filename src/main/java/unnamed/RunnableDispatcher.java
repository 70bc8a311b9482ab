package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.widget.ContentLoadingProgressBar;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignMiuiActivity;
import com.launchdarkly.eventsource.ReadyState;
import com.luck.picture.lib.PicturePlayAudioActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetTask;
import com.jalnezo.widget.battery.BluetoothBatteryWidget;
import com.jalnezo.widget.battery.BluetoothBatteryWidget$broadcastCall$1;
import com.jalnezo.widget.interesting.MuYuWidget;
import com.jalnezo.widget.love.RedHeartMatchWidget;
import com.jalnezo.widget.sentence.activity.LyricsViewModel;
import com.xxxlin.core.widget.FixTextClock;

import java.lang.reflect.Method;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Final-class adapter forwarding {@link Runnable#run} to the original lambda body.
 */
public final class RunnableDispatcher implements Runnable {

    public final int type;
    public final Object target;

    public RunnableDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // The type code chosen at construction decides both the cast of target and which action
        // runs, so the two must match.
        switch (type) {
            case 0: ((CancelableFuture) target).cancel(true); break;
            case 1: ((CallbackToFutureAdapter.Completer) target).set(null); break;
            case 2: ((HandlerThread) target).quitSafely(); break;
            case 3: {
                // Guarded by the lock and the closed flag, so repeated runs release the reader and
                // surface and notify the listener only once.
                ReaderResources r = (ReaderResources) target; synchronized (r.lock) { if (!r.closed) { r.reader.close(); r.surface.release(); r.closeListener.onClosed(); r.closed = true; } } return;
            }
            case 4: ((SurfaceRequest) target).ͳ.cancel(true); break;
            case 5: {
                Activity act = (Activity) target;
                if (!act.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    boolean recreated = false;
                    // From API 28 a plain recreate() is used directly.
                    if (sdk >= 28) {
                        act.recreate();
                        recreated = true;
                    } else {
                        // Below API 28 relaunch through reflection; a plain recreate() is the fallback
                        boolean needsRelaunch = sdk == 26 || sdk == 27;
                        Method relaunch = ActivityRecreateHelper.requestRelaunchMethod;
                        // Reflection runs only when the stop methods were found and, on API 26 and
                        // 27, the relaunch method was found too.
                        if ((!needsRelaunch || relaunch != null)
                                && (ActivityRecreateHelper.performStopLegacyMethod != null || ActivityRecreateHelper.performStopMethod != null)) {
                            try {
                                Object token = ActivityRecreateHelper.tokenField.get(act);
                                if (token != null) {
                                    Object activityThread = ActivityRecreateHelper.mainThreadField.get(act);
                                    if (activityThread != null) {
                                        Application application = act.getApplication();
                                        ActivityRecreateHelper.LifecycleCheckCallbacks callbacks = new ActivityRecreateHelper.LifecycleCheckCallbacks(act);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = ActivityRecreateHelper.mainHandler;
                                        // The lifecycle callbacks are registered before
                                        // relaunching and removed by a posted task in finally, so
                                        // they are removed even when the relaunch throws.
                                        handler.post(new RecreatingTokenSetter(callbacks, token));
                                        try {
                                            if (needsRelaunch) {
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
                                // Any reflection failure falls back to a plain recreate() below.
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
            // 8 is View.GONE.
            case 6: ((ContentLoadingProgressBar) target).setVisibility(8); return;
            case 7: {
                androidx.room.u37f r = (androidx.room.u37f) target; synchronized (r) { r.ͷ = false; r.Ϗ.ͳ(); } return;
            }
            case 8: {
                ((PendingAction) target).getClass();
                throw null;
            }
            case 9: {
                WidgetDesignMiuiActivity act = (WidgetDesignMiuiActivity) target; act.designView.updateDesignUI(); return;
            }
            case 10: {
                ListenerDispatcher dispatcher = (ListenerDispatcher) target;
                try {
                    dispatcher.listener.onClosed();
                } catch (Exception e) {
                    // Exceptions from the closed callback are passed to the dispatcher's error
                    // handler rather than escaping run().
                    dispatcher.handleError(e);
                }
                return;
            }
            case 11: {
                com.launchdarkly.eventsource.u370 es = (com.launchdarkly.eventsource.u370) target;
                int attempt = 0;
                AtomicLong lastEventIdWhenStreamStarted = new AtomicLong();
                try {
                    // Loops until the thread is interrupted or the state reaches SHUTDOWN; the
                    // first pass starts at once and later passes go through the attempt logic
                    // first.
                    while (!Thread.currentThread().isInterrupted() && es.ϩ.get() != ReadyState.SHUTDOWN) {
                        if (attempt == 0) {
                            attempt++;
                        } else {
                            attempt = es.ͳ(attempt, lastEventIdWhenStreamStarted.get());
                        }
                        es.Ͷ(lastEventIdWhenStreamStarted);
                    }
                } catch (RejectedExecutionException ignored) {
                    // A rejected execution ends the loop and clears the reference instead of
                    // propagating.
                    es.ϫ = null;
                    es.ͱ.ͱ("Rejected execution exception ignored: {}", ignored);
                }
                return;
            }
            case 12: PicturePlayAudioActivity.ͳ((PicturePlayAudioActivity) target); break;
            case 13: PictureSelectorActivity.onAudioOnClick.Ͱ((PictureSelectorActivity.onAudioOnClick) target); break;
            case 14: AppWidgetCenter.runTask((WidgetTask) target); break;
            case 15: AppWidgetCenter.runPending((AppWidgetCenter) target); break;
            case 16: ((DeferredRefresher) target).refresh(); break;
            case 17: BluetoothBatteryWidget$broadcastCall$1.updateWidget((BluetoothBatteryWidget) target); break;
            case 18: MuYuWidget.runPending((MuYuWidget) target); break;
            case 19: RedHeartMatchWidget.runPending((RedHeartMatchWidget) target); break;
            case 20: LyricsViewModel.runPending((LyricsViewModel) target); break;
            default: {
                // Unregisters the clock's content observer only when one exists.
                FixTextClock tv = (FixTextClock) target; if (tv.contentObserver != null) { tv.getContext().getContentResolver().unregisterContentObserver(tv.contentObserver); } return;
            }
        }
    }
}

/*
 * Bridges ImageReader callbacks to a future: each image-available event schedules a type 0
 * DispatchRunnable on the given executor, which completes the stored completer with the delegate
 * ImageSource. The reader argument is not used.
 */
package unnamed;

import android.media.ImageReader;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/**
 * @描述: {@link ExecutingImageListener} 表示在执行器上通知图像可用
 **/
public final class ExecutingImageListener implements ImageReader.OnImageAvailableListener {

    public final ImageSource delegate;
    public final Executor executor;
    public final CallbackToFutureAdapter.Completer callback;

    public ExecutingImageListener(
            ImageSource delegate, Executor executor, CallbackToFutureAdapter.Completer callback) {
        this.delegate = delegate;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onImageAvailable(final ImageReader ignored) {
        executor.execute(new DispatchRunnable(0, delegate, callback));
    }
}

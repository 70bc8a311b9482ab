package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's SurfaceRequest (no camera here): a request for a surface of a size. It
 * is answered once: by a surface, which no camera uses, so it comes back at once as
 * {@link Result#RESULT_REQUEST_CANCELLED}, or by {@link #willNotProvideSurface()}.
 */
public final class SurfaceRequest {
    private final Size resolution;
    private boolean answered;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }

    public void provideSurface(Surface surface, Executor executor, Consumer<Result> resultListener) {
        int code;
        synchronized (this) {
            // After willNotProvideSurface this reports already provided, where CameraX reports
            // RESULT_WILL_NOT_PROVIDE_SURFACE.
            code = answered ? Result.RESULT_SURFACE_ALREADY_PROVIDED : Result.RESULT_REQUEST_CANCELLED;
            answered = true;
        }
        Result result = Result.of(code, surface);
        executor.execute(() -> resultListener.accept(result));
    }

    /** Ends the request without a surface; false if it was already answered. */
    public synchronized boolean willNotProvideSurface() {
        if (answered) {
            return false;
        }
        answered = true;
        return true;
    }

    /** How a provided surface was used. */
    public static final class Result {
        public static final int RESULT_REQUEST_CANCELLED = 1;
        public static final int RESULT_SURFACE_ALREADY_PROVIDED = 3;

        private final int resultCode;
        private final Surface surface;

        private Result(int resultCode, Surface surface) {
            this.resultCode = resultCode;
            this.surface = surface;
        }

        /** Package-private in CameraX; public here for the app's copy of its dispatch code. */
        public static Result of(int resultCode, Surface surface) {
            return new Result(resultCode, surface);
        }
    }

    /** How the preview must be turned to show upright (no camera here: nothing to turn). */
    public static final class TransformationInfo {
    }

    /** Told when the transformation changes. */
    public interface TransformationInfoListener {
        void onTransformationInfoUpdate(TransformationInfo transformationInfo);
    }
}

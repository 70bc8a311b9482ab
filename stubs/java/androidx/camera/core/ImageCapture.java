package androidx.camera.core;

import android.net.Uri;

/**
 * Stand-in for CameraX's ImageCapture (no camera here): only the saved-picture callback and its
 * result, which the app's dispatch code calls.
 */
public final class ImageCapture extends UseCase {

    private ImageCapture() {
    }

    /** Told when a picture is saved, or why it was not. */
    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    /** Where a saved picture went. */
    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }
    }
}

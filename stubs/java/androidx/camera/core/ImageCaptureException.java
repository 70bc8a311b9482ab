package androidx.camera.core;

/** Stand-in for CameraX's ImageCaptureException (no camera here): an error code and a message. */
public class ImageCaptureException extends Exception {
    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}

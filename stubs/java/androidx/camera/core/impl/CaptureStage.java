package androidx.camera.core.impl;

/** Stand-in for CameraX's CaptureStage (no camera here): one stage of a capture. */
public interface CaptureStage {
    int getId();
}

package androidx.camera.core;

/** Stand-in for CameraX's UseCase (no camera here). */
public abstract class UseCase {
}

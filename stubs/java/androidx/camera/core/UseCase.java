package androidx.camera.core;

/** Stand-in for CameraX's UseCase (CameraX is not on Maven Central): there is no camera here. */
public abstract class UseCase {
}

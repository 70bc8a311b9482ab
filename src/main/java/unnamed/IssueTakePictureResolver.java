package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Future resolver for a take-picture request; the fields are typed Object and cast back to their
 * real types in attachCompleter.
 */
public final class IssueTakePictureResolver implements CallbackToFutureAdapter.Resolver {

    public final Object captureList;

    public final Object imageCapture;

    public final Object sessionRequest;

    public final Object captureCallback;

    public IssueTakePictureResolver(
            ImageCapture imageCapture,
            androidx.camera.core.impl.u376.u370 captureCallback,
            ArrayList captureList,
            androidx.camera.core.impl.u37f sessionConfigBuilder
    ) {
        this.imageCapture = imageCapture;
        this.captureCallback = captureCallback;
        this.captureList = captureList;
        this.sessionRequest = sessionConfigBuilder;
    }

    /**
     * Called once by CallbackToFutureAdapter; the string it returns only labels the future for
     * debugging.
     */
    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ImageCapture imageCapture = (ImageCapture) this.imageCapture;
        androidx.camera.core.impl.u376.u370 captureCallback = (androidx.camera.core.impl.u376.u370) this.captureCallback;
        List captureList = (List) this.captureList;
        androidx.camera.core.impl.u37f sessionRequest = (androidx.camera.core.impl.u37f) this.sessionRequest;
        int i = ImageCapture.ϧ;
        // Ties the completer to the capture callback so the future finishes when the capture
        // reports back.
        captureCallback.Ͱ(new androidx.camera.core.u3ec(completer));
        // The built capture is added to the list the caller passed in, so that list is changed in
        // place.
        captureList.add(captureCallback.Ͳ());
        sessionRequest.getId();
        return "issueTakePicture[stage=0]";
    }
}

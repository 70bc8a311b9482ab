/*
 * Bridges a CameraX capture request to a future: when CallbackToFutureAdapter calls
 * attachCompleter, it adds a capture callback that completes the future with null, builds the
 * capture config and appends it to the caller's list. Constructor arguments are kept as Object and
 * cast back in attachCompleter, so only the constructor fixes their types.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.CaptureStage;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;

public final class IssueTakePictureResolver implements CallbackToFutureAdapter.Resolver {

    public final Object captureList;

    public final Object imageCapture;

    public final Object sessionRequest;

    public final Object captureConfigBuilder;

    public IssueTakePictureResolver(
            ImageCapture imageCapture,
            CaptureConfig.Builder captureConfigBuilder,
            ArrayList captureList,
            CaptureStage captureStage
    ) {
        this.imageCapture = imageCapture;
        this.captureConfigBuilder = captureConfigBuilder;
        this.captureList = captureList;
        this.sessionRequest = captureStage;
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ImageCapture imageCapture = (ImageCapture) this.imageCapture;
        CaptureConfig.Builder captureConfigBuilder = (CaptureConfig.Builder) this.captureConfigBuilder;
        List captureList = (List) this.captureList;
        CaptureStage sessionRequest = (CaptureStage) this.sessionRequest;
        // Registered before build() so the built config carries the callback.
        captureConfigBuilder.addCameraCaptureCallback(new CameraCaptureCallback() {
            @Override
            public void onCaptureCompleted(int captureConfigId) {
                completer.set(null);
            }
        });
        captureList.add(captureConfigBuilder.build());
        sessionRequest.getId();
        // Label used in the future's description for debugging.
        return "issueTakePicture[stage=0]";
    }
}

/*
 * Keeps the Application given at construction and hands it back, cast unchecked to whatever
 * Application subtype the caller assigns it to.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * @描述: {@link AppContextHolder} 表示app上下文维护
 **/
public class AppContextHolder extends ViewModelBase {
    @SuppressLint("StaticFieldLeak")
    private Application mApplication;

    public AppContextHolder(Application application) {
        mApplication = application;
    }

    @SuppressWarnings("unchecked")
    public <T extends Application> T getApplication() {
        return (T) mApplication;
    }
}

package unnamed;

import androidx.lifecycle.ViewModel;

import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.proto.PbData;
import com.xxxlin.core.BaseApplication;

/**
 * Application-scoped account state: the signed-in account, or null when signed out.
 */
public class AppScopeViewModel extends ViewModel {

    public final StateLiveData<PbData.AccountInfo> accountLiveData = new StateLiveData<>(null);

    /** Reads the account again; without force an account already loaded is kept. */
    public void refresh(boolean force) {
        if (!force && accountLiveData.getValue() != null) {
            return;
        }
        // The account is read off the main thread; a null result stands for signed out.
        BaseApplication.execute(() -> accountLiveData.updateValue(RaccoonComm.getAccountInfo()));
    }
}

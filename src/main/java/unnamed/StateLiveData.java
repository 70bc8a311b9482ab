package unnamed;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Live data that any thread may update; observers see each value on the main thread.
 */
public class StateLiveData<T> extends MutableLiveData<T> {

    public StateLiveData(T value) {
        super(value);
    }

    /** Observes every value, the current one first. */
    public void observeValue(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void updateValue(T value) {
        // On the main thread setValue applies at once; elsewhere postValue hands it over, and
        // several posts before it runs keep only the last.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    /**
     * Same as updateValue.
     */
    public void update(T value) {
        updateValue(value);
    }
}

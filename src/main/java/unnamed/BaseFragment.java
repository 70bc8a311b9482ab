package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    /** The fragment's arguments, else the extras of its activity's intent. */
    public Extras getExtras() {
        Bundle bundle = getArguments();
        // Arguments win; the intent's extras are only a fallback, and only while the fragment is
        // attached to an activity.
        if (bundle == null && getActivity() != null) {
            bundle = getActivity().getIntent().getExtras();
        }
        return new Extras(bundle);
    }

    public static final class Extras {
        private final Bundle bundle;

        Extras(Bundle bundle) {
            this.bundle = bundle;
        }

        /** The value under {@code key} if it is a {@code type}, else {@code defValue}. */
        public <T> T get(T defValue, Class<T> type, String key) {
            // A missing bundle, a missing key or a value of another type all give defValue, never
            // a cast exception.
            Object value = bundle == null ? null : bundle.get(key);
            return type.isInstance(value) ? type.cast(value) : defValue;
        }
    }
}

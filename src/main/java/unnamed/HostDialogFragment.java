package unnamed;

import androidx.fragment.app.DialogFragment;

/** A dialog fragment that its host activity shows as the whole screen. */
public class HostDialogFragment extends DialogFragment {
}

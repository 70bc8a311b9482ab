package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A guide page that can send the user to the app's permission settings.
 */
public class GuideFragment extends Fragment {
}

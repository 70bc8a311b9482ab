package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A page that hands a web link over to the browser and closes.
 */
public class WebLinkFragment extends Fragment {
    /**
     * Static, so all instances share it. It reads 0 until something assigns it.
     */
    public static int layoutId;
}

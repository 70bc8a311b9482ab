package unnamed;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of a permission request made before picking images: whether all were granted, and
 * the granted and denied permissions.
 */
public interface ImageSelectListener extends RequestCallback {

    void onImagesPicked(boolean allGranted, ArrayList grantedList, ArrayList deniedList);

    /**
     * The lists are copied into new ArrayLists, so the implementer can change them without
     * touching the caller's lists.
     */
    @Override
    default void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        onImagesPicked(allGranted, new ArrayList<>(grantedList), new ArrayList<>(deniedList));
    }
}

package unnamed;

import java.util.ArrayList;

/**
 * The result of a permission request, as {@link ImageSelectListener} gives it.
 */
public interface OnPermissionResultListener extends ImageSelectListener {

    void onPermissionResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList);

    /**
     * The chain runs onResult, then onImagesPicked, then onPermissionResult, so implementers write
     * only the last one.
     */
    @Override
    default void onImagesPicked(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        onPermissionResult(allGranted, grantedList, deniedList);
    }
}

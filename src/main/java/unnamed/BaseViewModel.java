/*
 * An empty ViewModel base that adds nothing to the lifecycle ViewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}

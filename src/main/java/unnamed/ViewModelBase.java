/*
 * A plain ViewModel subclass that adds no state or behaviour.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public class ViewModelBase extends ViewModel {
}

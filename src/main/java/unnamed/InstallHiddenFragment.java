package unnamed;

import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;

/**
 * The favorite list without the items' install buttons; MainFavoriteFragment hides them by this
 * class's name.
 */
public class InstallHiddenFragment extends MainFavoriteFragment {
}

package unnamed;

import android.content.Context;

/** A colour shown to the user: its code and the context that shows it. */
public final class ColorInfo {
    public final Context context;
    public final String colorCode;

    /**
     * The context is held as given, for as long as this object lives.
     */
    public ColorInfo(Context context, String colorCode) {
        this.context = context;
        this.colorCode = colorCode;
    }
}

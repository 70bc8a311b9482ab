/*
 * Holds the text colour, background colour, stroke, shape and insets for a calendar item's
 * TextView. fromStyle reads these from a style resource through a TypedArray, recycles the array
 * and passes the values to the constructor. The constructor checks each inset with
 * Preconditions.checkNonNegative before storing it. applyToView turns the stored values into the
 * view's text colour and a ripple background, inset on each side.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;
import androidx.core.view.ViewCompat;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * A class that holds a set of styles that is applied to Calendar Item Views.
 */
public final class CalendarItemStyle {

    /**
     * Padding in pixels between the view's edges and its drawn background; each side is passed to
     * Preconditions.checkNonNegative in the constructor.
     */
    public final Rect insets;
    public final ColorStateList textColor;
    public final ColorStateList backgroundColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final ShapeAppearanceModel shapeAppearanceModel;

    public CalendarItemStyle(
            ColorStateList backgroundColor,
            ColorStateList textColor,
            ColorStateList strokeColor,
            int strokeWidth,
            ShapeAppearanceModel shapeAppearanceModel,
            Rect insets) {
        // All four sides are checked before any field is set, so a failing check leaves no
        // half-built object.
        Preconditions.checkNonNegative(insets.left);
        Preconditions.checkNonNegative(insets.top);
        Preconditions.checkNonNegative(insets.right);
        Preconditions.checkNonNegative(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /** Returns a new {@link CalendarItemStyle} using the provided {@code styleResId}. */
    public static CalendarItemStyle fromStyle(Context context, int styleResId) {
        // A style id of 0 is refused up front, before obtainStyledAttributes is called with it.
        Preconditions.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray themeAttrs =
                context.obtainStyledAttributes(styleResId, Styleables.CALENDAR_ITEM_STYLE);

        // Insets are read by index into the CALENDAR_ITEM_STYLE array, with 0 as the default for a
        // missing attribute; top uses index 2 and right uses index 1, so the indices do not follow
        // the left, top, right, bottom order of the Rect.
        int insetLeft = themeAttrs.getDimensionPixelOffset(0, 0);
        int insetTop = themeAttrs.getDimensionPixelOffset(2, 0);
        int insetRight = themeAttrs.getDimensionPixelOffset(1, 0);
        int insetBottom = themeAttrs.getDimensionPixelOffset(3, 0);
        Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);

        // MaterialResources.getColorStateList takes the context as well as the array so that it
        // can resolve colour resources.
        ColorStateList backgroundColor = MaterialResources.getColorStateList(context, themeAttrs, 4);
        ColorStateList textColor = MaterialResources.getColorStateList(context, themeAttrs, 9);
        ColorStateList strokeColor = MaterialResources.getColorStateList(context, themeAttrs, 7);

        int strokeWidth =
                themeAttrs.getDimensionPixelSize(8, 0);
        // Two resource ids, each defaulting to 0, feed ShapeAppearanceModel.builder, which builds
        // the shape that both drawables in applyToView use.
        int shapeRes = themeAttrs.getResourceId(5, 0);
        int shapeRadius =
                themeAttrs.getResourceId(6, 0);
        ShapeAppearanceModel shapeAppearanceModel =
                ShapeAppearanceModel.builder(
                                context, shapeRes, shapeRadius).build();

        // Recycling happens only after every attribute has been read, because the array must not
        // be used once it is recycled.
        themeAttrs.recycle();
        return new CalendarItemStyle(
                backgroundColor,
                textColor,
                strokeColor,
                strokeWidth,
                shapeAppearanceModel,
                insets);
    }

    /**
     * Each call builds new drawables, so styling several views never makes them share one drawable
     * instance.
     */
    public final void applyToView(TextView view) {
        // Two drawables get the same shape: defaultDrawable is painted with fill and stroke, and
        // maskDrawable is left unpainted so that it only bounds the ripple.
        MaterialShapeDrawable defaultDrawable = new MaterialShapeDrawable();
        MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable();
        defaultDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        maskDrawable.setShapeAppearanceModel(shapeAppearanceModel);

        defaultDrawable.setFillColor(backgroundColor);
        defaultDrawable.setStrokeWidth(strokeWidth);
        defaultDrawable.invalidateSelf();
        defaultDrawable.setStrokeColor(strokeColor);
        // textColor must not be null here, because the ripple below calls withAlpha on it.
        view.setTextColor(textColor);

        // The ripple is the text colour at alpha 30 of 255, about 12% opacity. maskDrawable has
        // only the shape, so it acts as the ripple mask.
        RippleDrawable ripple = new RippleDrawable(textColor.withAlpha(30), defaultDrawable, maskDrawable);

        // The insets shrink the whole ripple, fill and stroke together; for example, an inset of 4
        // on each side draws the background 4 pixels in from every edge.
        InsetDrawable drawable = new InsetDrawable(ripple, insets.left, insets.top, insets.right, insets.bottom);
        ViewCompat.setBackground(view, drawable);
    }
}

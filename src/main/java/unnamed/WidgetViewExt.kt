package unnamed

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature

/**
 * The style's font colour (font_color) at its font_alpha. The default is given as RGB and is
 * drawn opaque.
 */
fun Style.colorOf(defaultColor: Int): Int {
    // Or-ing with 0xFF000000 forces full alpha. For example, 0x336699 becomes 0xFF336699.
    val color = CommFontColorFeature.getColor(this, defaultColor or 0xFF000000.toInt())
    // font_alpha falls back to 255, which is opaque, when the style has none.
    return ColorUtil.withAlpha(color, get(255, Int::class.javaObjectType, "font_alpha"))
}

/**
 * Makes the view a tap area of the widget (its taps reach SDKWidget.onClick), with a ripple
 * while pressed.
 */
fun RView.applyRipple() {
    // The ripple background is set before the click, so taps on the view both show it and reach
    // onClick.
    remoteViews.setInt(viewId, "setBackgroundResource", R.drawable.comm_ripple)
    setOnClick()
}

/**
 * Draws the thin outline of the widget's card on the view.
 */
fun RView.applyMaterialStroke() {
    remoteViews.setInt(viewId, "setBackgroundResource", R.drawable.comm_material_stroke)
}

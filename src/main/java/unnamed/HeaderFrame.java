/*
 * Renders a widget background into a bitmap and sets it on the frame's image view.
 * Frame.setBackground sizes the bitmap from the host's reported widget size. It fills the bitmap
 * with a centre-cropped file picture or an opaque colour, applies bg_alpha, and rounds the corners
 * only when rounded is set and the shape is DEFAULT. The stroke and rounded flags fixed in the
 * constructor steer every draw.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;

/**
 * The background frame of a widget, drawn from the style's bg ("color://…" or "file://…"),
 * bg_alpha and bg_radius.
 */
public final class HeaderFrame extends RemoteViews {

    public final Frame frame = new Frame();
    private final boolean stroke;
    private final boolean rounded;

    /**
     * @param stroke  draws a thin light outline around the frame
     * @param rounded rounds the corners by the style's bg_radius
     */
    public HeaderFrame(WidgetRes res, boolean stroke, boolean rounded) {
        super(res.context.getPackageName(), R.layout.appwidget_comm_header_frame);
        this.stroke = stroke;
        this.rounded = rounded;
    }

    public final class Frame {

        /**
         * Uses defaultColor and defaultAlpha (0–255) where the style sets no background.
         */
        public void setBackground(WidgetRes res, int defaultColor, int defaultAlpha, BackgroundShape shape) {
            float density = res.context.getResources().getDisplayMetrics().density;
            // Sizes the host has not reported read as 0 and fall back to 160 dp below.
            Bundle options = AppWidgetManager.getInstance(res.context).getAppWidgetOptions(res.systemWidgetId);
            int widthDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0);
            int heightDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0);
            // Large bitmaps overflow the host's binder buffer, so the longer side is kept at 400 px.
            float scale = Math.min(density, 400f / Math.max(160, Math.max(widthDp, heightDp)));
            // Example: a 320×180 dp widget at density 3 gets scale min(3, 400/320) = 1.25, giving
            // a 400×225 px bitmap.
            int width = Math.round((widthDp > 0 ? widthDp : 160) * scale);
            int height = Math.round((heightDp > 0 ? heightDp : 160) * scale);

            // An unset bg is empty, so neither prefix matches and the default colour is used.
            String bg = res.style.get("", String.class, "bg");
            int alpha = res.style.get(defaultAlpha, Integer.class, "bg_alpha");
            float radius = rounded && shape == BackgroundShape.DEFAULT
                    ? res.style.get(16, Integer.class, "bg_radius") * scale : 0f;

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // A file that fails to decode gives null and falls through to the colour fill.
            Bitmap picture = bg.startsWith("file://") ? BitmapFactory.decodeFile(bg.substring(7)) : null;
            if (picture != null) {
                BitmapShader shader = new BitmapShader(picture, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                // Cover scaling takes the larger ratio and crops the overflow evenly: an 800×400
                // picture into 400×225 gets max(0.5, 0.5625) = 0.5625, is 450 wide, and shifts
                // left by 25.
                float cover = Math.max((float) width / picture.getWidth(), (float) height / picture.getHeight());
                Matrix matrix = new Matrix();
                matrix.setScale(cover, cover);
                matrix.postTranslate((width - picture.getWidth() * cover) / 2f, (height - picture.getHeight() * cover) / 2f);
                shader.setLocalMatrix(matrix);
                paint.setShader(shader);
            } else {
                // Forcing the colour opaque leaves bg_alpha, applied next, as the only source of
                // transparency.
                paint.setColor(parseColor(bg, defaultColor) | 0xFF000000);
            }
            paint.setAlpha(alpha);

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            RectF rect = new RectF(0, 0, width, height);
            canvas.drawRoundRect(rect, radius, radius, paint);
            if (stroke) {
                Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
                line.setStyle(Paint.Style.STROKE);
                // The outline is one dp in bitmap pixels, and insetting by half its width keeps
                // the whole line inside the bitmap.
                line.setStrokeWidth(scale);
                line.setColor(0x33FFFFFF);
                rect.inset(scale / 2f, scale / 2f);
                canvas.drawRoundRect(rect, radius, radius, line);
            }
            setImageViewBitmap(R.id.frame_bg_img, bitmap);
        }

        private int parseColor(String bg, int defaultColor) {
            if (!bg.startsWith("color://")) {
                return defaultColor;
            }
            String value = bg.substring(8);
            try {
                // A bad number or colour string throws a subclass of IllegalArgumentException,
                // which yields the default colour.
                return value.startsWith("#") ? Color.parseColor(value) : Integer.parseInt(value);
            } catch (IllegalArgumentException e) {
                return defaultColor;
            }
        }
    }
}

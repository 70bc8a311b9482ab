package net.margaritov.preference.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the colour picker library's ColorPickerView (not on Maven Central): a plain field
 * with the hues from left to right, white at the top and black at the bottom. A touch picks the
 * colour under it and tells the listener; setColor only moves the ring that marks the colour.
 */
public class ColorPickerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = 0xFF000000;
    private OnColorChangedListener listener;

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paint);
        paint.setShader(new LinearGradient(0, 0, 0, h, new int[]{Color.WHITE, 0x00FFFFFF, 0x00000000, Color.BLACK},
                new float[]{0f, 0.5f, 0.5f, 1f}, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paint);
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        float y = hsv[1] < 1f ? hsv[1] / 2f : 1f - hsv[2] / 2f;
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(hsv[0] / 360f * w, y * h, 12f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        float y = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
        // The top half goes from white to the full hue, the bottom half from the hue to black.
        color = Color.HSVToColor(y < 0.5f ? new float[]{x * 360f, y * 2f, 1f} : new float[]{x * 360f, 1f, 2f - y * 2f});
        invalidate();
        if (listener != null) {
            listener.onColorChanged(color);
        }
        return true;
    }

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }
}

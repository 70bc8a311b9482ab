package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * Picks from an icon's colours the one that best fits a {@link ColorPreset}: saturation in
 * primary (min, target, max), lightness in secondary, scored with the weights in accent
 * (saturation, lightness, population).
 */
public final class IconPalette {
    private final ColorQuantizer quantizer;

    private IconPalette(ColorQuantizer quantizer) {
        this.quantizer = quantizer;
    }

    /** The best-fitting colour, or 0 when no colour of the icon is in the preset's ranges. */
    public int getColor(ColorPreset preset) {
        int[] counts = quantizer.colorCounts;
        int maxCount = 1;
        for (int count : counts) {
            maxCount = Math.max(maxCount, count);
        }
        float[] hsl = new float[3];
        float bestScore = -1;
        int best = 0;
        for (int i = 0; i < counts.length; i++) {
            if (counts[i] == 0) {
                continue;
            }
            int color = Color.rgb((i >> 10 & 31) << 3 | 4, (i >> 5 & 31) << 3 | 4, (i & 31) << 3 | 4);
            ColorUtils.colorToHSL(color, hsl);
            if (hsl[1] < preset.primary[0] || hsl[1] > preset.primary[2]
                    || hsl[2] < preset.secondary[0] || hsl[2] > preset.secondary[2]) {
                continue;
            }
            float score = preset.accent[0] * (1 - Math.abs(hsl[1] - preset.primary[1]))
                    + preset.accent[1] * (1 - Math.abs(hsl[2] - preset.secondary[1]))
                    + preset.accent[2] * counts[i] / maxCount;
            if (score > bestScore) {
                bestScore = score;
                best = color;
            }
        }
        return best;
    }

    public static final class Builder {
        private final Bitmap bitmap;

        public Builder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public IconPalette generate() {
            return new IconPalette(new ColorQuantizer(bitmap));
        }
    }
}

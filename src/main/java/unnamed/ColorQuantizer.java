package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.PriorityQueue;

/**
 * Reduces a bitmap's colours to a few boxes of a 5-bit-a-channel colour histogram (median cut).
 */
public final class ColorQuantizer {
    public final int width;
    public final int height;
    /**
     * With 16 colours and firstPassRatio 0.75, the population pass produces 12 boxes.
     */
    public final int maxColors = 16;
    /** Bits dropped from each 8-bit channel. */
    public final int shift = 3;
    /** Share of maxColors split by population before the rest are split by population and volume. */
    public final float firstPassRatio = 0.75f;
    /** Pixel count of each cell, indexed (r << 10) | (g << 5) | b in 5-bit channels. */
    public final int[] colorCounts = new int[1 << 15];
    private final int[] min = {255, 255, 255};
    /**
     * min and max are in 8-bit channel values, not 5-bit cells. For a bitmap with no pixels they
     * stay at 255 and 0.
     */
    private final int[] max = {0, 0, 0};

    public ColorQuantizer(Bitmap bitmap) {
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        // Every pixel is read at once into one array of width * height ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pixel : pixels) {
            // Alpha is ignored; a transparent pixel counts by its RGB like any other.
            int[] rgb = {Color.red(pixel), Color.green(pixel), Color.blue(pixel)};
            for (int c = 0; c < 3; c++) {
                min[c] = Math.min(min[c], rgb[c]);
                max[c] = Math.max(max[c], rgb[c]);
            }
            // E.g. RGB (200, 100, 50) falls in cell (25, 12, 6), at index 25 << 10 | 12 << 5 | 6 =
            // 25990.
            colorCounts[(rgb[0] >> shift) << 10 | (rgb[1] >> shift) << 5 | rgb[2] >> shift]++;
        }
    }

    /** The smallest value of a channel (1 red, 2 green, 3 blue) over the pixels, 0..255. */
    public int lowerBound(int channel) {
        // channel is 1-based; 0 or 4 throws ArrayIndexOutOfBoundsException.
        return min[channel - 1];
    }

    /** The largest value of a channel (1 red, 2 green, 3 blue) over the pixels, 0..255. */
    public int upperBound(int channel) {
        return max[channel - 1];
    }

    /**
     * Splits the most populous box in two until the queue holds maxCount boxes or the head box is
     * a single cell.
     */
    public static void splitBoxes(int maxCount, PriorityQueue<Box> queue) {
        // An emptied queue stops the loop early.
        while (queue.size() < maxCount) {
            Box box = queue.poll();
            if (box == null) {
                return;
            }
            // A single cell cannot be split. It goes back and all splitting stops, even if other
            // boxes could still split.
            if (box.volume() <= 1) {
                queue.offer(box);
                return;
            }
            Box[] halves = box.split();
            queue.offer(halves[0]);
            queue.offer(halves[1]);
        }
    }

    /**
     * A box of the histogram, bounds inclusive in 5-bit channel values; the natural order puts
     * the most populous box first.
     */
    public static final class Box implements Comparable<Box> {
        private final int[] upper;
        private final int[] lower;
        private final int step;
        private final int[] colorCounts;
        public final int population;

        /**
         * Arguments give upper before lower for each channel. The population is summed once here,
         * so colorCounts must not change afterwards.
         */
        public Box(int upperR, int lowerR, int upperG, int lowerG, int upperB, int lowerB, int step, int[] colorCounts) {
            this.upper = new int[]{upperR, upperG, upperB};
            this.lower = new int[]{lowerR, lowerG, lowerB};
            this.step = step;
            this.colorCounts = colorCounts;
            int sum = 0;
            for (int r = lowerR; r <= upperR; r++) {
                for (int g = lowerG; g <= upperG; g++) {
                    for (int b = lowerB; b <= upperB; b++) {
                        sum += colorCounts[r << 10 | g << 5 | b];
                    }
                }
            }
            population = sum;
        }

        public int volume() {
            // Counts cells, not pixels: a box spanning 0..31 on every channel has volume 32768.
            return (upper[0] - lower[0] + 1) * (upper[1] - lower[1] + 1) * (upper[2] - lower[2] + 1);
        }

        /** Cuts the longest side where half of the population lies on either side. */
        Box[] split() {
            int side = 0;
            // On ties the earlier channel wins: red, then green, then blue.
            for (int c = 1; c < 3; c++) {
                if (upper[c] - lower[c] > upper[side] - lower[side]) {
                    side = c;
                }
            }
            // Fallback if half the population is never reached before the top slice. An empty box
            // cuts at its lower bound instead, since 0 * 2 >= 0 on the first slice.
            int cut = upper[side] - 1;
            int count = 0;
            // v stays below upper, so the second box always keeps at least the top slice.
            for (int v = lower[side]; v < upper[side]; v++) {
                int[] lo = lower.clone();
                int[] up = upper.clone();
                lo[side] = v;
                up[side] = v;
                // Each step adds one slice, at value v on the chosen side, spanning the full range
                // of the other two channels.
                count += new Box(up[0], lo[0], up[1], lo[1], up[2], lo[2], step, colorCounts).population;
                // E.g. slices of 10, 30, 40 and 20 pixels out of 100: the running count reaches 80
                // at the third slice, so the cut falls there.
                if (count * 2 >= population) {
                    cut = v;
                    break;
                }
            }
            int[] firstUpper = upper.clone();
            firstUpper[side] = cut;
            int[] secondLower = lower.clone();
            secondLower[side] = cut + 1;
            return new Box[]{
                    new Box(firstUpper[0], lower[0], firstUpper[1], lower[1], firstUpper[2], lower[2], step, colorCounts),
                    new Box(upper[0], secondLower[0], upper[1], secondLower[1], upper[2], secondLower[2], step, colorCounts)};
        }

        /** The population-weighted mean colour of the box's cells, each cell taken at its centre. */
        public int averageColor() {
            long r = 0;
            long g = 0;
            long b = 0;
            for (int ri = lower[0]; ri <= upper[0]; ri++) {
                for (int gi = lower[1]; gi <= upper[1]; gi++) {
                    for (int bi = lower[2]; bi <= upper[2]; bi++) {
                        int n = colorCounts[ri << 10 | gi << 5 | bi];
                        // Each cell is scaled back by step to the middle of its range: cell 25
                        // with step 8 gives 204. Longs keep the sums from overflowing.
                        r += (long) n * (ri * step + step / 2);
                        g += (long) n * (gi * step + step / 2);
                        b += (long) n * (bi * step + step / 2);
                    }
                }
            }
            // An empty box has no mean, so black is returned instead of dividing by zero.
            if (population == 0) {
                return Color.BLACK;
            }
            return Color.rgb((int) (r / population), (int) (g / population), (int) (b / population));
        }

        @Override
        public int compareTo(Box other) {
            // Reversed operands put the larger population at the head of a PriorityQueue.
            return Integer.compare(other.population, population);
        }
    }

    /** A colour and its share of the pixels; the natural order puts the largest share first. */
    public static final class Swatch implements Comparable<Swatch> {
        public final int color;
        public final double share;

        public Swatch(int color, double share) {
            this.color = color;
            this.share = share;
        }

        @Override
        public int compareTo(Swatch other) {
            // Reversed operands put the larger share first.
            return Double.compare(other.share, share);
        }
    }
}

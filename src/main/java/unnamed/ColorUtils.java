/*
 * Measures colour contrast on packed ARGB ints. contrastRatio first composites a translucent
 * foreground over the required opaque background with alphaComposite, then compares the relative
 * luminance of both colours. Luminance uses a per-thread three-element buffer, so concurrent
 * callers never share scratch space.
 */
package unnamed;

import android.graphics.Color;

public final class ColorUtils {
    private static final ThreadLocal<double[]> xyzBuffer = new ThreadLocal<>();

    public static int alphaComposite(int src, int dst) {
        int dstAlpha = Color.alpha(dst);
        int srcAlpha = Color.alpha(src);
        // Transparencies multiply, so any source alpha over an opaque destination gives 255 - 0 *
        // (255 - srcAlpha) / 255 = 255.
        int outAlpha = 255 - (255 - dstAlpha) * (255 - srcAlpha) / 255;
        return Color.argb(outAlpha,
                blendChannel(Color.red(src), srcAlpha, Color.red(dst), dstAlpha, outAlpha),
                blendChannel(Color.green(src), srcAlpha, Color.green(dst), dstAlpha, outAlpha),
                blendChannel(Color.blue(src), srcAlpha, Color.blue(dst), dstAlpha, outAlpha));
    }

    private static int blendChannel(int srcChannel, int srcAlpha, int dstChannel,
                                    int dstAlpha, int outAlpha) {
        // Zero output alpha means both inputs are fully transparent and also guards the division;
        // source red 255 at alpha 128 over destination red 0 at alpha 255 gives 255*255*128 /
        // (255*255) = 128.
        return outAlpha == 0 ? 0 :
                (srcChannel * 255 * srcAlpha + dstChannel * dstAlpha * (255 - srcAlpha))
                        / (outAlpha * 255);
    }

    private static double relativeLuminance(int color) {
        double[] result = xyzBuffer.get();
        if (result == null) {
            result = new double[3];
            xyzBuffer.set(result);
        }

        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        if (result.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        double r = red / 255.0;
        r = r < 0.04045 ? r / 12.92 : Math.pow((r + 0.055) / 1.055, 2.4);
        double g = green / 255.0;
        g = g < 0.04045 ? g / 12.92 : Math.pow((g + 0.055) / 1.055, 2.4);
        double b = blue / 255.0;
        b = b < 0.04045 ? b / 12.92 : Math.pow((b + 0.055) / 1.055, 2.4);

        // Matrix Algebra
        result[0] = (0.4124 * r + 0.3576 * g + 0.1805 * b) * 100;
        result[1] = (0.2126 * r + 0.7152 * g + 0.0722 * b) * 100;
        result[2] = (0.0193 * r + 0.1192 * g + 0.9505 * b) * 100;

        // Only the Y component is returned, scaled back to 0..1: white gives 1.0 and black 0.0.
        return result[1] / 100.0;
    }

    public static double contrastRatio(int foreground, int background) {
        if (Color.alpha(background) != 255) {
            throw new IllegalArgumentException("background can not be translucent: #"
                    + Integer.toHexString(background));
        }
        if (Color.alpha(foreground) < 255) {
            foreground = alphaComposite(foreground, background);
        }

        double lum1 = relativeLuminance(foreground) + 0.05;
        double lum2 = relativeLuminance(background) + 0.05;
        // Taking max over min makes the ratio symmetric and at least 1; white against black gives
        // 1.05 / 0.05 = 21.
        return Math.max(lum1, lum2) / Math.min(lum1, lum2);
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Keeps the RGB bits and replaces the top byte, so 0xFF123456 with alpha 0x80 becomes
        // 0x80123456.
        return (color & 0x00ffffff) | (alpha << 24);
    }
}

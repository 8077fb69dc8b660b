/*
 * Caps the size of decoded images: after the header is read, it applies DecoderSetup's settings
 * and then scales the longer side down to 2048 pixels.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class BitmapDownscaleListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // getClass throws NullPointerException on null, so these calls reject null arguments
        // before any work is done.
        decoder.getClass();
        info.getClass();
        source.getClass();
        DecoderSetup.configure(decoder);
        int width = info.getSize().getWidth();
        int height = info.getSize().getHeight();
        // Limit the longer side to 2048 pixels
        float scale = Math.max(width, height) / 2048.0f;
        // For example, 4096x3000 gives a scale of 2.0 and a target of 2048x1500; images whose
        // sides are all 2048 or less keep their size.
        if (scale > 1.0f) {
            int newWidth = (int) (width / scale);
            int newHeight = (int) (height / scale);
            // A 10000x1 image truncates its height to 0, so each side is raised to at least 1.
            if (newWidth < 1) {
                newWidth = 1;
            }
            if (newHeight < 1) {
                newHeight = 1;
            }
            decoder.setTargetSize(newWidth, newHeight);
        }
    }
}

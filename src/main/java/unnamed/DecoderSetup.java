/*
 * Only the allocator is set; the decoder's other options are left as they were.
 */
package unnamed;

import android.graphics.ImageDecoder;

/**
 * Decoder settings shared by the app's image decodes: software bitmaps, so they can be drawn on
 * any canvas and compressed.
 */
public final class DecoderSetup {
    private DecoderSetup() {
    }

    public static void configure(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}

/*
 * CodecController ignores a codec it already holds on add, and one it never held on remove.
 */
package unnamed;

import android.media.MediaCodec;

/**
 * What a codec configuration carries besides format and surface: a helper that is told about each
 * codec created with it (CodecController, the loudness controller, implements it).
 */
public interface CodecHelper {
    void addMediaCodec(MediaCodec codec);

    void removeMediaCodec(MediaCodec codec);
}

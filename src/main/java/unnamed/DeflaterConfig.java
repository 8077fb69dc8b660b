/*
 * Only the level is chosen here; every other Deflater setting keeps its default until a caller
 * changes it.
 */
package unnamed;

import java.util.zip.Deflater;

/**
 * The deflater a CompressingStream writes with (a java.util.zip.Deflater): zlib format at the
 * default compression level.
 */
public final class DeflaterConfig extends Deflater {
    public DeflaterConfig() {
        super(Deflater.DEFAULT_COMPRESSION);
    }
}

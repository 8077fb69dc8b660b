/*
 * Builds one static map at class load that pairs nine converter objects from Dispatchers2 with a
 * float each: 1.0 for most, 0.01 for floatConverter and 0.4 for the dp and dp offset converters.
 */
package unnamed;

import java.util.Map;

public abstract class DefaultStrengths {
    public static final Map strengths;

    static {
        strengths = Bits.mapOf(new CacheResult[]{new CacheResult(Dispatchers2.intConverter, (float) 1.0), new CacheResult(Dispatchers2.intSizeConverter, (float) 1.0), new CacheResult(Dispatchers2.intOffsetConverter, (float) 1.0), new CacheResult(Dispatchers2.floatConverter, (float) 0.01), new CacheResult(Dispatchers2.rectConverter, (float) 1.0), new CacheResult(Dispatchers2.sizeConverter, (float) 1.0), new CacheResult(Dispatchers2.offsetConverter, (float) 1.0), new CacheResult(Dispatchers2.dpConverter, (float) 0.4), new CacheResult(Dispatchers2.dpOffsetConverter, (float) 0.4)});
    }
}

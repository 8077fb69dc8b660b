/*
 * Mutable field bag from which SampleFormat's constructor copies its only value.
 */
package unnamed;

/**
 * Builder of a format (SampleFormat); subsampleOffsetUs is the subsample offset in microseconds, Long.MAX_VALUE when
 * samples carry absolute times.
 */
public final class SampleFormatBuilder {
    public long subsampleOffsetUs = Long.MAX_VALUE;
}

package unnamed;

/**
 * Builder of a format (SampleFormat); s is the subsample offset in microseconds, Long.MAX_VALUE when
 * samples carry absolute times.
 */
public final class SampleFormatBuilder {
    public long s = Long.MAX_VALUE;
}

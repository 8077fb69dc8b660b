package unnamed;

/**
 * Builder of a format (vc1); s is the subsample offset in microseconds, Long.MAX_VALUE when
 * samples carry absolute times.
 */
public final class uc1 {
    public long s = Long.MAX_VALUE;
}

/*
 * Seek map over a page seeker. It estimates byte positions by linear interpolation of granules
 * across the payload and derives the duration from the total granule count.
 */
package unnamed;

import java.math.BigInteger;

public final class DashSeekMap implements PlaybackSource {
    public final PageSeeker source;

    public DashSeekMap(PageSeeker source) {
        this.source = source;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final SeekResult seekTo(long timeUs) {
        PageSeeker seeker = this.source;
        long granule = seeker.granuleReader.sampleRate * timeUs / 1000000L;
        long start = seeker.payloadStart;
        // BigInteger keeps granule times payload length from overflowing. For example, 48000 Hz
        // and 2 s give granule 96000; with payload 1000..1001000 and 480000 total granules, the
        // estimate is 200000 + 1000 - 30000 = 171000.
        BigInteger granuleValue = BigInteger.valueOf(granule);
        long end = seeker.payloadEnd;
        // Linear byte position estimate, shifted back by 30000 bytes and kept inside the payload
        long position = Checks.constrain(granuleValue.multiply(BigInteger.valueOf(end - start)).divide(BigInteger.valueOf(seeker.totalGranules)).longValue() + start
                - 30000L, seeker.payloadStart, end - 1L);
        SeekPosition seekPosition = new SeekPosition(timeUs, position);
        return new SeekResult(seekPosition, seekPosition);
    }

    @Override
    public final long getDuration() {
        PageSeeker seeker = this.source;
        GranuleReader reader = seeker.granuleReader;
        // For example, 480000 granules at 48000 Hz gives 10000000 us.
        return seeker.totalGranules * 1000000L / reader.sampleRate;
    }
}

/*
 * Two mutable results that start out unset.
 */
package unnamed;

/**
 * What VideoFrameReleaseHelper.getFrameReleaseAction works out for a frame besides the action:
 * how early the frame is (earlyUs, negative when late) and the system time to release it at
 * (releaseTimeNs); both are C.TIME_UNSET (-9223372036854775807) when not known.
 */
public final class FrameReleaseInfo {
    public long earlyUs = -9223372036854775807L;
    public long releaseTimeNs = -9223372036854775807L;
}

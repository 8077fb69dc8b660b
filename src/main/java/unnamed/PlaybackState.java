/*
 * Immutable snapshot of a player's timeline period, positions, buffering and flags. The
 * constructor rejects inconsistent flag combinations. withDurationUs and withPositionUs return the
 * same instance when nothing changes, and otherwise return a full copy that goes through those
 * checks again. equals and hashCode compare every field except contentPositionUs.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackState {

  public final PeriodPosition timeline;

  public final long positionUs;

  public final long contentPositionUs;

  public final long durationUs;

  public final long bufferedPositionUs;

  public final long totalBufferedDurationUs;

  public final boolean playWhenReady;

  public final boolean isBuffering;

  public final boolean isPlayingAd;

  public final boolean isSeeking;

  public final boolean isEnded;

  /** The state of a stopped player: no period, position 0, duration unset, not playing. */
  public static final PlaybackState STOPPED =
      new PlaybackState(null, 0L, 0L, -9223372036854775807L, 0L, 0L, false, false, false, false, false);

  /**
   * Positions and durations are stored as given, with no range checks; only the boolean flags are
   * validated.
   */
  public PlaybackState(
      PeriodPosition timeline,
      long positionUs,
      long contentPositionUs,
      long durationUs,
      long bufferedPositionUs,
      long totalBufferedDurationUs,
      boolean playWhenReady,
      boolean isBuffering,
      boolean isPlayingAd,
      boolean isSeeking,
      boolean isEnded) {
    // checkArgument rules: isEnded is allowed only together with isPlayingAd, and so is isSeeking.
    // isBuffering is allowed only when isPlayingAd, isSeeking and isEnded are all false.
    ContentComponents.checkArgument(!isEnded || isPlayingAd);
    ContentComponents.checkArgument(!isSeeking || isPlayingAd);
    // Together these rules mean buffering can never be combined with ended or seeking, because
    // either of those requires isPlayingAd to be true.
    ContentComponents.checkArgument(!isBuffering || !isPlayingAd && !isSeeking && !isEnded);
    this.timeline = timeline;
    this.positionUs = positionUs;
    this.contentPositionUs = contentPositionUs;
    this.durationUs = durationUs;
    this.bufferedPositionUs = bufferedPositionUs;
    this.totalBufferedDurationUs = totalBufferedDurationUs;
    this.playWhenReady = playWhenReady;
    this.isBuffering = isBuffering;
    this.isPlayingAd = isPlayingAd;
    this.isSeeking = isSeeking;
    this.isEnded = isEnded;
  }

  /** Returns a copy of the state with the duration set to the provided value. */
  public PlaybackState withDurationUs(long durationUs) {
    // Returning the same instance when the duration is unchanged avoids an allocation, so a caller
    // must not rely on getting a distinct object.
    if (durationUs == this.durationUs) {
      return this;
    }
    return new PlaybackState(
        timeline,
        positionUs,
        contentPositionUs,
        durationUs,
        bufferedPositionUs,
        totalBufferedDurationUs,
        playWhenReady,
        isBuffering,
        isPlayingAd,
        isSeeking,
        isEnded);
  }

  /** Returns a copy of the state with the position set to the provided values. */
  public PlaybackState withPositionUs(long positionUs, long contentPositionUs) {
    // Both positions must match for the shortcut; a change to either one produces a copy.
    if (positionUs == this.positionUs && contentPositionUs == this.contentPositionUs) {
      return this;
    }
    return new PlaybackState(
        timeline,
        positionUs,
        contentPositionUs,
        durationUs,
        bufferedPositionUs,
        totalBufferedDurationUs,
        playWhenReady,
        isBuffering,
        isPlayingAd,
        isSeeking,
        isEnded);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || PlaybackState.class != other.getClass()) {
      return false;
    }
    PlaybackState that = (PlaybackState) other;
    // contentPositionUs is left out, so two states that differ only in it are equal.
    return positionUs == that.positionUs
        && durationUs == that.durationUs
        && bufferedPositionUs == that.bufferedPositionUs
        && totalBufferedDurationUs == that.totalBufferedDurationUs
        && playWhenReady == that.playWhenReady
        && isBuffering == that.isBuffering
        && isPlayingAd == that.isPlayingAd
        && isSeeking == that.isSeeking
        && isEnded == that.isEnded
        && Objects.equals(timeline, that.timeline);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + timeline.hashCode();
    // Long fields are cast to int, keeping only the low 32 bits; for example, positionUs
    // 5,000,000,000 contributes 705,032,704.
    result = 31 * result + (int) positionUs;
    result = 31 * result + (int) durationUs;
    result = 31 * result + (int) bufferedPositionUs;
    result = 31 * result + (int) totalBufferedDurationUs;
    result = 31 * result + (playWhenReady ? 1 : 0);
    result = 31 * result + (isBuffering ? 1 : 0);
    result = 31 * result + (isPlayingAd ? 1 : 0);
    result = 31 * result + (isSeeking ? 1 : 0);
    result = 31 * result + (isEnded ? 1 : 0);
    return result;
  }
}

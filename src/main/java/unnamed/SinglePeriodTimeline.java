/*
 * A Timeline with exactly one window and one period, both built from the stored duration, flags,
 * live settings and media item. The period uid is a single shared object, so period lookups match
 * only that object.
 */
package unnamed;

public final class SinglePeriodTimeline extends Timeline {

  public static final Object PERIOD_UID = new Object();

  public final long durationUs;
  public final boolean isDynamic;
  public final boolean isSeekable;
  public final LiveConfig liveConfiguration;
  public final ItemBundle mediaItem;

  /**
   * Reads the current item from the player. Live settings are created only for a live item, and
   * the duration is converted from milliseconds to microseconds.
   */
  public SinglePeriodTimeline(PlayerState player) {
    this.mediaItem = player.currentItem();
    this.isSeekable = player.isCurrentItemSeekable();
    this.isDynamic = player.isCurrentItemDynamic();
    this.liveConfiguration = player.isCurrentItemLive() ? new LiveConfig(new LiveConfigBuilder()) : null;
    long durationMs = player.durationMs();
    this.durationUs = Checks.msToUs(durationMs);
  }

  /** The timeline of a player's current item, read through the player's getters (no live settings). */
  public SinglePeriodTimeline(PlayerInfo player) {
    this(Checks.msToUs(player.getDuration()), player.isCurrentMediaItemSeekable(), player.isCurrentMediaItemDynamic(),
        player.getCurrentMediaItem());
  }

  /** A timeline of one item of the given duration (us); it has no live settings. */
  public SinglePeriodTimeline(long durationUs, boolean isSeekable, boolean isDynamic, ItemBundle mediaItem) {
    this.durationUs = durationUs;
    this.isSeekable = isSeekable;
    this.isDynamic = isDynamic;
    this.liveConfiguration = null;
    this.mediaItem = mediaItem;
  }

  @Override
  public int getWindowCount() {
    return 1;
  }

  @Override
  public int getIndexOfPeriod(Object periodUid) {
    // Any uid other than PERIOD_UID, including null, gives -1.
    return PERIOD_UID.equals(periodUid) ? 0 : -1;
  }

  /**
   * Every index yields the same period: PERIOD_UID as both ids, starting at 0, with the stored
   * duration and no ad state, marked as not a placeholder.
   */
  @Override
  public Period getPeriod(int periodIndex, Period period, boolean setIds) {
    AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
    period.set(PERIOD_UID, PERIOD_UID, 0, this.durationUs, 0L, adPlaybackState, false);
    period.isPlaceholder = false;
    return period;
  }

  @Override
  public int getPeriodCount() {
    return 1;
  }

  /**
   * Every index yields the same window, filled from the stored media item, seekable and dynamic
   * flags, live settings and duration, and marked as not a placeholder.
   */
  @Override
  public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
    long durationUs = this.durationUs;
    window.set(
        PERIOD_UID,
        this.mediaItem,
        -9223372036854775807L,
        -9223372036854775807L,
        -9223372036854775807L,
        this.isSeekable,
        this.isDynamic,
        this.liveConfiguration,
        0L,
        durationUs,
        0,
        0,
        0L);
    window.isPlaceholder = false;
    return window;
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    return PERIOD_UID;
  }
}

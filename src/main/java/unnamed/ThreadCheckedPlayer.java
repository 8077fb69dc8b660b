/*
 * Wraps another PlayerInfo and forwards each call to it unchanged, in most cases after
 * verifyApplicationThread confirms the caller runs on the wrapped player's application looper.
 * getApplicationLooper, setAudioAttributes and isConnected skip that check. Listeners are wrapped
 * in ForwardingListener objects kept in an identity map, so removal hands the wrapped player the
 * same wrapper it was given. The helpers at the end build snapshot, position, timeline, item and
 * metadata values, asking isCommandAvailable first and filling defaults when a command is missing.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.util.IdentityHashMap;
import java.util.List;

public final class ThreadCheckedPlayer implements PlayerInfo, WriterContext {

  /**
   * The wrapped player; every call ends up here, and its looper is the only thread the checks
   * accept.
   */
  public final PlayerInfo player;
  /**
   * Maps each caller-supplied listener, by identity, to the wrapper registered with the wrapped
   * player; guarded by synchronizing on the map itself.
   */
  public final IdentityHashMap<PlaybackListener, PlaybackListener> listenerMap;

  public ThreadCheckedPlayer(PlayerInfo player) {
    // The map starts empty for each wrapper, so two wrappers of the same player keep separate
    // listener entries.
    this.player = player;
    listenerMap = new IdentityHashMap<>();
  }

  @Override
  public Looper getApplicationLooper() {
    // Left unchecked, so any thread can learn which looper the other calls require.
    return player.getApplicationLooper();
  }

  @Override
  public void addListener(PlaybackListener listener) {
    verifyApplicationThread();
    synchronized (listenerMap) {
      // An existing wrapper is reused, so adding the same listener twice registers the same
      // wrapper object twice with the wrapped player.
      ForwardingListener wrappedListener = (ForwardingListener) listenerMap.get(listener);
      if (wrappedListener == null) {
        wrappedListener = new ForwardingListener(this, listener);
      }
      player.addListener(wrappedListener);
      // The entry is written only after player.addListener returns. Two listeners that are equals
      // but distinct objects get separate entries.
      listenerMap.put(listener, wrappedListener);
    }
  }

  @Override
  public void removeListener(PlaybackListener listener) {
    verifyApplicationThread();
    synchronized (listenerMap) {
      PlaybackListener wrappedListener =
          listenerMap.remove(listener);
      // A listener never added through this wrapper is passed on as is; one that was added is
      // removed by its wrapper, and its map entry is dropped.
      player.removeListener(wrappedListener != null ? wrappedListener : listener);
    }
  }

  @Override
  public int getPlaybackState() {
    // Getters go through the thread check just like setters; reading state is not exempt.
    verifyApplicationThread();
    return player.getPlaybackState();
  }

  @Override
  public PlaybackError getPlayerError() {
    verifyApplicationThread();
    return player.getPlayerError();
  }

  @Override
  public void play() {
    verifyApplicationThread();
    player.play();
  }

  @Override
  public void seekToPrevious() {
    verifyApplicationThread();
    player.seekToPrevious();
  }

  @Override
  public ItemMetadata getMediaMetadata() {
    verifyApplicationThread();
    return player.getMediaMetadata();
  }

  @Override
  public void setTrackPreferences(TrackPreferences preferences) {
    verifyApplicationThread();
    player.setTrackPreferences(preferences);
  }

  @Override
  public void setVolume(float volume) {
    verifyApplicationThread();
    player.setVolume(volume);
  }

  @Override
  public CaptionGroup getCurrentCues() {
    verifyApplicationThread();
    return player.getCurrentCues();
  }

  @Override
  public void setAudioAttributes(AudioAttributesCompat audioAttributes, boolean handleAudioFocus) {
    // Forwarded without the application thread check.
    player.setAudioAttributes(audioAttributes, handleAudioFocus);
  }

  @Override
  public int getCurrentAdGroupIndex() {
    verifyApplicationThread();
    return player.getCurrentAdGroupIndex();
  }

  @Override
  public int getCurrentAdIndexInAdGroup() {
    verifyApplicationThread();
    return player.getCurrentAdIndexInAdGroup();
  }

  @Override
  public void setVideoScalingMode(int videoScalingMode) {
    verifyApplicationThread();
    player.setVideoScalingMode(videoScalingMode);
  }

  @Override
  public void seekTo(long playbackPositionMs) {
    verifyApplicationThread();
    // The single-argument seek forwards only a position; the two-argument form further down also
    // passes an item index.
    player.seekTo(playbackPositionMs);
  }

  @Override
  public int getPlaybackSuppressionReason() {
    verifyApplicationThread();
    return player.getPlaybackSuppressionReason();
  }

  @Override
  public void setPlaybackParameters(PlaybackParameters playbackParameters) {
    verifyApplicationThread();
    player.setPlaybackParameters(playbackParameters);
  }

  @Override
  public void setMediaItems(List list) {
    verifyApplicationThread();
    // The list is forwarded as the same object, with no copy or element check in this layer.
    player.setMediaItems(list);
  }

  @Override
  public long getDuration() {
    verifyApplicationThread();
    return player.getDuration();
  }

  @Override
  public PlaybackParameters getPlaybackParameters() {
    verifyApplicationThread();
    return player.getPlaybackParameters();
  }

  @Override
  public AudioAttributesCompat getAudioAttributes() {
    verifyApplicationThread();
    // getAudioAttributes is thread-checked even though setAudioAttributes is not.
    return player.getAudioAttributes();
  }

  @Override
  public void prepare() {
    verifyApplicationThread();
    player.prepare();
  }

  @Override
  public void addMediaItem(ItemBundle item) {
    verifyApplicationThread();
    player.addMediaItem(item);
  }

  @Override
  public void addMediaItem(int index, ItemBundle item) {
    verifyApplicationThread();
    // index and item are passed straight through, with no range check at this layer.
    player.addMediaItem(index, item);
  }

  @Override
  public void replaceMediaItems(int currentIndex, int newIndex, List items) {
    verifyApplicationThread();
    player.replaceMediaItems(currentIndex, newIndex, items);
  }

  @Override
  public long getCurrentLiveOffset() {
    verifyApplicationThread();
    return player.getCurrentLiveOffset();
  }

  @Override
  public boolean hasPreviousMediaItem() {
    verifyApplicationThread();
    return player.hasPreviousMediaItem();
  }

  @Override
  public boolean hasNextMediaItem() {
    verifyApplicationThread();
    return player.hasNextMediaItem();
  }

  @Override
  public long getBufferedPosition() {
    verifyApplicationThread();
    return player.getBufferedPosition();
  }

  @Override
  public boolean isPlayingAd() {
    verifyApplicationThread();
    // This is the raw, checked forward; isPlayingAdIfCommandAvailable near the end adds the
    // command 16 guard.
    return player.isPlayingAd();
  }

  @Override
  public Tracks getCurrentTracks() {
    verifyApplicationThread();
    return player.getCurrentTracks();
  }

  @Override
  public long getContentBufferedPosition() {
    verifyApplicationThread();
    return player.getContentBufferedPosition();
  }

  @Override
  public boolean getPlayWhenReady() {
    verifyApplicationThread();
    return player.getPlayWhenReady();
  }

  @Override
  public long getCurrentPosition() {
    verifyApplicationThread();
    return player.getCurrentPosition();
  }

  @Override
  public long getContentDuration() {
    verifyApplicationThread();
    return player.getContentDuration();
  }

  @Override
  public void moveMediaItem(int fromIndex, int toIndex) {
    verifyApplicationThread();
    player.moveMediaItem(fromIndex, toIndex);
  }

  @Override
  public void seekToMediaItem(int mediaItemIndex, boolean resetPosition) {
    verifyApplicationThread();
    player.seekToMediaItem(mediaItemIndex, resetPosition);
  }

  @Override
  public void setDeviceVolume(int deviceVolume) {
    verifyApplicationThread();
    player.setDeviceVolume(deviceVolume);
  }

  @Override
  public void increaseDeviceVolume(int flags) {
    verifyApplicationThread();
    // This overload forwards its flags value; the no-argument increaseDeviceVolume further down
    // forwards to the wrapped player's no-argument form.
    player.increaseDeviceVolume(flags);
  }

  @Override
  public void seekTo(long positionMs, int mediaItemIndex) {
    verifyApplicationThread();
    player.seekTo(positionMs, mediaItemIndex);
  }

  @Override
  public long getMaxSeekToPreviousPosition() {
    verifyApplicationThread();
    return player.getMaxSeekToPreviousPosition();
  }

  @Override
  public void addMediaItems(int index, List mediaItems) {
    verifyApplicationThread();
    player.addMediaItems(index, mediaItems);
  }

  @Override
  public void seekToDefaultPosition(int index) {
    verifyApplicationThread();
    player.seekToDefaultPosition(index);
  }

  @Override
  public int getNextMediaItemIndex() {
    verifyApplicationThread();
    return player.getNextMediaItemIndex();
  }

  @Override
  public void removeMediaItem(int index) {
    verifyApplicationThread();
    player.removeMediaItem(index);
  }

  @Override
  public long getSeekForwardIncrement() {
    verifyApplicationThread();
    return player.getSeekForwardIncrement();
  }

  @Override
  public Timeline getCurrentTimeline() {
    verifyApplicationThread();
    // A raw timeline forward with no command check; getCurrentTimelineIfAvailable adds one.
    return player.getCurrentTimeline();
  }

  @Override
  public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
    verifyApplicationThread();
    player.setVideoSurfaceHolder(surfaceHolder);
  }

  @Override
  public ItemMetadata getPlaylistMetadata() {
    verifyApplicationThread();
    return player.getPlaylistMetadata();
  }

  @Override
  public void setPlaylistMetadata(ItemMetadata metadata) {
    verifyApplicationThread();
    player.setPlaylistMetadata(metadata);
  }

  @Override
  public void moveMediaItems(int from, int to, int newIndex) {
    verifyApplicationThread();
    player.moveMediaItems(from, to, newIndex);
  }

  @Override
  public void setPlayWhenReady(boolean playWhenReady) {
    verifyApplicationThread();
    player.setPlayWhenReady(playWhenReady);
  }

  @Override
  public ItemBundle getCurrentMediaItem() {
    verifyApplicationThread();
    return player.getCurrentMediaItem();
  }

  @Override
  public void setDeviceMuted(boolean mute) {
    verifyApplicationThread();
    player.setDeviceMuted(mute);
  }

  @Override
  public int getCurrentPeriodIndex() {
    verifyApplicationThread();
    return player.getCurrentPeriodIndex();
  }

  @Override
  public void seekToPreviousMediaItem() {
    verifyApplicationThread();
    player.seekToPreviousMediaItem();
  }

  @Override
  public boolean isPlaying() {
    verifyApplicationThread();
    return player.isPlaying();
  }

  @Override
  public void seekBack() {
    verifyApplicationThread();
    player.seekBack();
  }

  @Override
  public boolean isConnected() {
    // Unlike its neighbours, isConnected is forwarded without the thread check, so this wrapper
    // places no thread limit on it.
    return player.isConnected();
  }

  @Override
  public int getRepeatMode() {
    verifyApplicationThread();
    return player.getRepeatMode();
  }

  @Override
  public void decreaseDeviceVolume(int deviceVolume) {
    verifyApplicationThread();
    player.decreaseDeviceVolume(deviceVolume);
  }

  @Override
  public TrackPreferences getTrackPreferences() {
    verifyApplicationThread();
    return player.getTrackPreferences();
  }

  @Override
  public float getVolume() {
    verifyApplicationThread();
    return player.getVolume();
  }

  @Override
  public void clearMediaItems() {
    verifyApplicationThread();
    player.clearMediaItems();
  }

  @Override
  public boolean isDeviceMuted() {
    verifyApplicationThread();
    return player.isDeviceMuted();
  }

  @Override
  public VideoDimensions getVideoSize() {
    verifyApplicationThread();
    return player.getVideoSize();
  }

  @Override
  public void setMediaItem(ItemBundle item) {
    verifyApplicationThread();
    player.setMediaItem(item);
  }

  @Override
  public boolean isLoading() {
    verifyApplicationThread();
    return player.isLoading();
  }

  @Override
  public void removeMediaItems(int fromIndex, int toIndex) {
    verifyApplicationThread();
    player.removeMediaItems(fromIndex, toIndex);
  }

  @Override
  public void increaseDeviceVolume() {
    verifyApplicationThread();
    player.increaseDeviceVolume();
  }

  @Override
  public DeviceInfo getDeviceInfo() {
    verifyApplicationThread();
    return player.getDeviceInfo();
  }

  @Override
  public void pause() {
    verifyApplicationThread();
    player.pause();
  }

  @Override
  public void stop() {
    verifyApplicationThread();
    player.stop();
  }

  @Override
  public void setMediaItems(int startIndex, long startPositionMs, List mediaItems) {
    verifyApplicationThread();
    // Start index and start position are forwarded in the order received, ahead of the list.
    player.setMediaItems(startIndex, startPositionMs, mediaItems);
  }

  @Override
  public void seekToDefaultPosition() {
    verifyApplicationThread();
    player.seekToDefaultPosition();
  }

  @Override
  public void seekToNext() {
    verifyApplicationThread();
    player.seekToNext();
  }

  @Override
  public void setDeviceVolume(int deviceVolume, int flags) {
    verifyApplicationThread();
    player.setDeviceVolume(deviceVolume, flags);
  }

  @Override
  public void addMediaItems(List mediaItems) {
    verifyApplicationThread();
    player.addMediaItems(mediaItems);
  }

  @Override
  public void seekToNextMediaItem() {
    verifyApplicationThread();
    player.seekToNextMediaItem();
  }

  @Override
  public void setShuffleModeEnabled(boolean enabled) {
    verifyApplicationThread();
    player.setShuffleModeEnabled(enabled);
  }

  @Override
  public boolean isCurrentMediaItemDynamic() {
    verifyApplicationThread();
    return player.isCurrentMediaItemDynamic();
  }

  @Override
  public long getSeekBackIncrement() {
    verifyApplicationThread();
    return player.getSeekBackIncrement();
  }

  @Override
  public long getContentPosition() {
    verifyApplicationThread();
    return player.getContentPosition();
  }

  @Override
  public boolean isCurrentMediaItemSeekable() {
    verifyApplicationThread();
    return player.isCurrentMediaItemSeekable();
  }

  @Override
  public void seekForward() {
    verifyApplicationThread();
    player.seekForward();
  }

  @Override
  public void release() {
    verifyApplicationThread();
    player.release();
  }

  @Override
  public void setPlaybackSpeed(float speed) {
    verifyApplicationThread();
    player.setPlaybackSpeed(speed);
  }

  @Override
  public long getTotalBufferedDuration() {
    verifyApplicationThread();
    return player.getTotalBufferedDuration();
  }

  @Override
  public CommandSet getAvailableCommands() {
    verifyApplicationThread();
    return player.getAvailableCommands();
  }

  @Override
  public void setMediaItem(ItemBundle item, long startPositionMs) {
    verifyApplicationThread();
    player.setMediaItem(item, startPositionMs);
  }

  @Override
  public int getCurrentMediaItemIndex() {
    verifyApplicationThread();
    return player.getCurrentMediaItemIndex();
  }

  @Override
  public boolean isCommandAvailable(int command) {
    verifyApplicationThread();
    // Each availability query is itself thread-checked, so every helper below that calls it also
    // requires the application looper.
    return player.isCommandAvailable(command);
  }

  @Override
  public void clearVideoSurface() {
    verifyApplicationThread();
    player.clearVideoSurface();
  }

  @Override
  public int getBufferedPercentage() {
    verifyApplicationThread();
    // Forwarded here without a command check; buildPlaybackState reads it only when command 16 is
    // available.
    return player.getBufferedPercentage();
  }

  @Override
  public void decreaseDeviceVolume() {
    verifyApplicationThread();
    player.decreaseDeviceVolume();
  }

  public final void verifyApplicationThread() {
    // Looper.myLooper() returns null on a thread without a looper, which differs from any non-null
    // application looper, so such threads fail the check as well.
    ContentComponents.check(Looper.myLooper() == player.getApplicationLooper());
  }

  public final PositionSnapshot buildPlaybackState() {
    // Command 16 gates every field taken from the current item. Without it, the duration, live
    // offset and content duration become -9223372036854775807 (Long.MIN_VALUE + 1), and the
    // positions, percentage and buffered duration become 0.
    boolean canGetCurrentItem = isCommandAvailable(16);
    Object defaultSnapshot = PositionSnapshot.DEFAULT;

    // positionInfo is built before the clock is sampled. Because of the short-circuit &&,
    // isPlaying is only asked for when command 16 is available.
    PositionInfo positionInfo = buildPositionInfo();
    boolean isPlaying = canGetCurrentItem && isPlaying();
    // elapsedRealtime is the device's monotonic clock since boot, so it keeps counting through
    // deep sleep and is unaffected by wall-clock changes.
    long positionTime = SystemClock.elapsedRealtime();
    long duration = canGetCurrentItem ? getDuration() : -9223372036854775807L;
    long bufferedPosition = canGetCurrentItem ? getBufferedPosition() : 0L;
    int bufferedPercentage = canGetCurrentItem ? getBufferedPercentage() : 0;
    long totalBufferedDuration = canGetCurrentItem ? getTotalBufferedDuration() : 0L;

    long currentLiveOffset = canGetCurrentItem ? getCurrentLiveOffset() : -9223372036854775807L;

    long contentDuration = canGetCurrentItem ? getContentDuration() : -9223372036854775807L;
    long contentBufferedPosition = canGetCurrentItem ? getContentBufferedPosition() : 0L;

    return new PositionSnapshot(
        positionInfo,
        isPlaying,
        positionTime,
        duration,
        bufferedPosition,
        bufferedPercentage,
        totalBufferedDuration,
        currentLiveOffset,
        contentDuration,
        contentBufferedPosition);
  }

  public final boolean isPlayingAdIfCommandAvailable() {
    // Without command 16 the result is false and isPlayingAd is never called.
    return isCommandAvailable(16) && isPlayingAd();
  }

  public final ItemMetadata getPlaylistMetadataIfAvailable() {
    // Without command 18 the shared ItemMetadata.EMPTY is returned rather than null.
    return isCommandAvailable(18) ? getPlaylistMetadata() : ItemMetadata.EMPTY;
  }

  public final ItemBundle getCurrentMediaItemIfAvailable() {
    // Returns null, not a placeholder, when command 16 is missing; getCurrentTimelineIfAvailable
    // relies on that null.
    return isCommandAvailable(16) ? getCurrentMediaItem() : null;
  }

  public final Timeline getCurrentTimelineIfAvailable() {
    // Three cases: with command 17, the real timeline; without it but with a current item, a
    // SinglePeriodTimeline built from this wrapper; otherwise Timeline.EMPTY.
    if (isCommandAvailable(17)) {
      return getCurrentTimeline();
    } else if (getCurrentMediaItemIfAvailable() != null) {
      return new SinglePeriodTimeline(this);
    } else {
      return Timeline.EMPTY;
    }
  }

  public final PositionInfo buildPositionInfo() {
    boolean canGetCurrentItem = isCommandAvailable(16);
    boolean canGetTimeline = isCommandAvailable(17);
    // Without command 17 both indices fall back to 0; either way they must be non-negative.
    int mediaItemIndex = canGetTimeline ? getCurrentMediaItemIndex() : 0;
    ContentComponents.check(mediaItemIndex >= 0);
    int periodIndex = canGetTimeline ? getCurrentPeriodIndex() : 0;
    ContentComponents.check(periodIndex >= 0);
    if (canGetTimeline) {
      Timeline currentTimeline = getCurrentTimeline();
      // An empty timeline skips the window checks, so any non-negative indices pass.
      if (!currentTimeline.isEmpty()) {
        ContentComponents.check(mediaItemIndex < currentTimeline.getWindowCount());
        // A fresh Window is filled for the current item index, which the previous check keeps
        // below the window count. For a window spanning periods 2 to 4, period index 5 clamps to 4
        // and fails the check, while 3 clamps to itself and passes.
        Window window = currentTimeline.getWindow(mediaItemIndex, new Window(), 0L);
        // The period index must lie within the window's period range.
        ContentComponents.check(
            periodIndex
                == Checks.clamp(
                    periodIndex,
                    window.firstPeriodIndex,
                    window.lastPeriodIndex));
      }
    }
    // The two null arguments are null on every call. Without command 16 the item is null, both
    // positions are 0 and both ad indices are -1.
    return new PositionInfo(
        null,
        mediaItemIndex,
        canGetCurrentItem ? getCurrentMediaItem() : null,
        null,
        periodIndex,
        canGetCurrentItem ? getCurrentPosition() : 0L,
        canGetCurrentItem ? getContentPosition() : 0L,
        canGetCurrentItem ? getCurrentAdGroupIndex() : -1,
        canGetCurrentItem ? getCurrentAdIndexInAdGroup() : -1);
  }
}

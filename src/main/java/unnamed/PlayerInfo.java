/*
 * Contract of a media player as controllers use it: listener registration, playlist edits,
 * transport and seek commands, volume and device controls, and queries for position, buffering,
 * tracks and metadata. Implementations supply every abstract method. The three defaults at the end
 * only delegate, so they always agree with getCurrentMediaItem and getPlaybackState.
 */
package unnamed;

import android.os.Looper;
import android.view.SurfaceHolder;

import java.util.List;

/**
 * A media player as its controllers see it: the playlist, transport controls, position and
 * state queries. getCurrentItem, isCompleted and getStatus are shorthand over the state.
 */
public interface PlayerInfo {
    Looper getApplicationLooper();

    void addListener(PlaybackListener listener);

    void removeListener(PlaybackListener listener);

    /**
     * The code that isCompleted and getStatus read; isCompleted holds only while this returns 4.
     */
    int getPlaybackState();

    PlaybackError getPlayerError();

    void play();

    void seekToPrevious();

    ItemMetadata getMediaMetadata();

    void setTrackPreferences(TrackPreferences preferences);

    void setVolume(float volume);

    CaptionGroup getCurrentCues();

    void setAudioAttributes(AudioAttributesCompat audioAttributes, boolean handleAudioFocus);

    int getCurrentAdGroupIndex();

    int getCurrentAdIndexInAdGroup();

    void setVideoScalingMode(int videoScalingMode);

    /**
     * One of two seekTo overloads: this one takes only a position, the other a position followed
     * by an item index.
     */
    void seekTo(long playbackPositionMs);

    int getPlaybackSuppressionReason();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    /**
     * setMediaItems, addMediaItems and replaceMediaItems take raw Lists, so a wrong element type
     * still compiles and fails only where elements are cast.
     */
    void setMediaItems(List list);

    long getDuration();

    PlaybackParameters getPlaybackParameters();

    AudioAttributesCompat getAudioAttributes();

    void prepare();

    void addMediaItem(ItemBundle item);

    void addMediaItem(int index, ItemBundle item);

    void replaceMediaItems(int currentIndex, int newIndex, List items);

    long getCurrentLiveOffset();

    boolean hasPreviousMediaItem();

    boolean hasNextMediaItem();

    long getBufferedPosition();

    boolean isPlayingAd();

    Tracks getCurrentTracks();

    long getContentBufferedPosition();

    boolean getPlayWhenReady();

    long getCurrentPosition();

    long getContentDuration();

    void moveMediaItem(int fromIndex, int toIndex);

    void seekToMediaItem(int mediaItemIndex, boolean resetPosition);

    /**
     * setDeviceVolume comes with and without flags, as do increaseDeviceVolume and
     * decreaseDeviceVolume.
     */
    void setDeviceVolume(int deviceVolume);

    void increaseDeviceVolume(int flags);

    void seekTo(long positionMs, int mediaItemIndex);

    long getMaxSeekToPreviousPosition();

    void addMediaItems(int index, List mediaItems);

    void seekToDefaultPosition(int index);

    int getNextMediaItemIndex();

    void removeMediaItem(int index);

    long getSeekForwardIncrement();

    Timeline getCurrentTimeline();

    void setVideoSurfaceHolder(SurfaceHolder surfaceHolder);

    ItemMetadata getPlaylistMetadata();

    void setPlaylistMetadata(ItemMetadata metadata);

    void moveMediaItems(int from, int to, int newIndex);

    void setPlayWhenReady(boolean playWhenReady);

    ItemBundle getCurrentMediaItem();

    void setDeviceMuted(boolean mute);

    int getCurrentPeriodIndex();

    void seekToPreviousMediaItem();

    boolean isPlaying();

    void seekBack();

    boolean isConnected();

    int getRepeatMode();

    void decreaseDeviceVolume(int deviceVolume);

    TrackPreferences getTrackPreferences();

    float getVolume();

    void clearMediaItems();

    boolean isDeviceMuted();

    VideoDimensions getVideoSize();

    void setMediaItem(ItemBundle item);

    boolean isLoading();

    void removeMediaItems(int fromIndex, int toIndex);

    void increaseDeviceVolume();

    DeviceInfo getDeviceInfo();

    void pause();

    void stop();

    void setMediaItems(int startIndex, long startPositionMs, List mediaItems);

    void seekToDefaultPosition();

    void seekToNext();

    void setDeviceVolume(int deviceVolume, int flags);

    void addMediaItems(List mediaItems);

    void seekToNextMediaItem();

    void setShuffleModeEnabled(boolean enabled);

    boolean isCurrentMediaItemDynamic();

    long getSeekBackIncrement();

    long getContentPosition();

    boolean isCurrentMediaItemSeekable();

    void seekForward();

    void release();

    void setPlaybackSpeed(float speed);

    long getTotalBufferedDuration();

    CommandSet getAvailableCommands();

    void setMediaItem(ItemBundle item, long startPositionMs);

    int getCurrentMediaItemIndex();

    boolean isCommandAvailable(int command);

    void clearVideoSurface();

    int getBufferedPercentage();

    void decreaseDeviceVolume();

    /** The current media item, or null when the playlist is empty. */
    default ItemBundle getCurrentItem() {
        // As a default, implementations get it by supplying getCurrentMediaItem alone; it adds no
        // null handling of its own.
        return getCurrentMediaItem();
    }

    /** True once playback has reached the end (state 4, ENDED). */
    default boolean isCompleted() {
        // Calls getPlaybackState each time, so nothing is cached between calls.
        return getPlaybackState() == 4;
    }

    /** The playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    default int getStatus() {
        // Returns getPlaybackState's value unmapped, so both give identical codes.
        return getPlaybackState();
    }
}

/*
 * Adds to PlayerInfo the getters the session uses to build the state it sends to controllers;
 * ControllerBridge also compares this object with the session's player to decide whether the
 * bridge is current.
 */
package unnamed;

/**
 * The player a media session runs (its player wrapper): a PlayerInfo under the session's name,
 * with the snapshots the session sends to connected controllers (position infos, timeline and
 * metadata as controllers see them, volume, track parameters and the available commands). The
 * session adds its listener bridge to it.
 */
public interface ControllerCallback extends PlayerInfo {
    Object createSessionPositionInfo();

    PositionInfo createPositionInfo();

    boolean getShuffleModeEnabled();

    Object getTimelineForInfo();

    int getDeviceVolume();

    Object getMediaMetadataForInfo();

    Object getTrackSelectionParameters();

    CommandSet getCommands();
}

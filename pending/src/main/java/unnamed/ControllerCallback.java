package unnamed;

/**
 * The player a media session runs (its player wrapper): a PlayerInfo under the session's name;
 * the session adds its listener bridge to it and hands it to the connected controllers.
 */
public interface ControllerCallback extends PlayerInfo {
}

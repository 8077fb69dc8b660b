/*
 * Three independent commands on a UI controller; callers that close it call flush before close.
 */
package unnamed;

/**
 * The receiver of FunctionAdapter2 kinds 16 and 17: a controller the UI closes (flush its pending
 * work, then close) or toggles (play/pause). (Rule 2: those kinds cast it to ControllerState,
 * which is the media player-info snapshot and has no such methods.)
 */
public interface ControllerHandle {
    void flush();

    void close();

    void toggle();
}

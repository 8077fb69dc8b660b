/*
 * A CaptionGroup subtype with one shared EMPTY instance built by the no-argument constructor.
 */
package unnamed;

/**
 * The player's current cues when it has none (the cue group of no cues at time 0): another name
 * for CaptionGroup, which it extends.
 */
public final class CueList extends CaptionGroup {
    public static final CueList EMPTY = new CueList();
}

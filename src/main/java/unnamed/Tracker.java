package unnamed;

/**
 * What the read-aloud player's cache list (ListItemLambda2) hands on to each entry's tap handler
 * (Launcher.tracker). The given code reads none of its members, so it is only the type here.
 */
public interface Tracker {
}

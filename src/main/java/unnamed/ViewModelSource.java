/*
 * Bundles a launcher, an extras map and a scope holder for building a screen's state; the map is
 * stored without a copy and get returns the holder unchanged.
 */
package unnamed;

import java.util.Map;

/**
 * Where a screen's state object comes from: the launcher that starts the work it needs, the
 * creation extras handed along (empty when there are none) and the holder of the state it
 * keeps. get gives the held state.
 */
public final class ViewModelSource {
    public final Launcher launcher;
    public final Map extras;
    public final ScopeHolder holder;

    public ViewModelSource(Launcher launcher, Map extras, ScopeHolder holder) {
        this.launcher = launcher;
        this.extras = extras;
        this.holder = holder;
    }

    public ScopeHolder get() {
        return holder;
    }
}

/*
 * Keeps an ordered list of callbacks, and bringIntoView runs them in the order they were attached.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Asks the scrollable containers around a stats section to bring it into view. Sections attach a
 * bring-into-view callback while composed; bringIntoView() runs every attached one.
 */
public final class SectionRequester {
    public final ArrayList<Runnable> targets = new ArrayList<>();

    public final void attach(Runnable target) {
        targets.add(target);
    }

    public final void detach(Runnable target) {
        targets.remove(target);
    }

    public final void bringIntoView() {
        // Iterates over a copy, so a callback can detach itself or attach another during the run;
        // such changes take effect on the next call.
        for (Runnable target : new ArrayList<>(targets)) {
            target.run();
        }
    }
}

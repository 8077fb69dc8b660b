/*
 * One callback an owner calls to collect the bundle it saves.
 */
package unnamed;

import android.os.Bundle;

/**
 * Supplies the state to keep when its owner is saved; the bundle is what a later restore reads.
 */
public interface SavedStateProvider {
    Bundle saveState();
}

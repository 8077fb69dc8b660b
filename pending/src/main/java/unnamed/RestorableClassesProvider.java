/*
 * Registers itself with the given SlotHost under a fixed key. When state is saved, it writes the
 * contents of its insertion-ordered set into a bundle as a string list under "classes_to_restore".
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class RestorableClassesProvider implements SavedStateProvider {
    public final LinkedHashSet restorableClasses = new LinkedHashSet();

    public RestorableClassesProvider(SlotHost slotHost) {
        // The host learns about the provider the moment it is constructed.
        slotHost.register("androidx.savedstate.Restarter", this);
    }

    @Override // unnamed.SavedStateProvider
    public final Bundle saveState() {
        Bundle bundle = BaseClock.create((CacheResult[]) Arrays.copyOf(new CacheResult[0], 0));
        List list = CollectionsKt.toList(this.restorableClasses);
        // putStringArrayList needs an ArrayList, so the list is reused when it already is one and
        // copied otherwise.
        bundle.putStringArrayList("classes_to_restore", list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
        return bundle;
    }
}

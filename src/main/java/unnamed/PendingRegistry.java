package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Process-wide registry; the methods are synchronized so the callback map and the published list
 * change together.
 */
public final class PendingRegistry {
    public static final PendingRegistry instance = new PendingRegistry();
    public static final LinkedHashMap callbacks;
    public static final MutableState3 registrations;
    public static final MutableState3 registrationsState;
    /** callbacks and registrations under the password dialog's names. */
    public static final LinkedHashMap requests;
    public static final MutableState3 records;
    /** The registry, its callbacks and its published list under the names ActionDispatcher5 kind 7 uses. */
    public static final PendingRegistry INSTANCE = instance;
    public static final LinkedHashMap pending;
    public static final MutableState3 prompts;

    static {
        callbacks = new LinkedHashMap();
        registrations = StateFlows.stateFlowOf(EmptyList.INSTANCE);
        registrationsState = registrations;
        requests = callbacks;
        records = registrations;
        pending = callbacks;
        prompts = registrations;
    }

    /**
     * Removes the callbacks and the published registration for [requestId].
     */
    public final synchronized void unregister(String requestId) {
        // Removing an unknown id leaves the map unchanged and republishes an equal list.
        callbacks.remove(requestId);
        Iterable current = (Iterable) registrations.getValue();
        ArrayList result = new ArrayList();
        for (Object item : current) {
            if (!((RegistryEntry) item).id.equals(requestId)) {
                result.add(item);
            }
        }
        registrations.updateState(null, result);
    }

    /**
     * Stores the callbacks for [requestId] and publishes its registration,
     * replacing any earlier one for the same id.
     */
    public final synchronized void register(String requestId, String type, boolean replayable, Function1 draft, Function0 save) {
        callbacks.put(requestId, new RegistryCallbacks(draft, save));
        RegistryEntry entry = new RegistryEntry(requestId, type, replayable, false);
        Iterable current = (Iterable) registrations.getValue();
        ArrayList filtered = new ArrayList();
        for (Object item : current) {
            if (!((RegistryEntry) item).id.equals(requestId)) {
                filtered.add(item);
            }
        }
        // The list is sorted after every registration, so observers never see insertion order.
        registrations.updateState(null, CollectionsKt.sortedWith(CollectionsKt.plus(filtered, entry), new ItemComparator(8)));
    }
}

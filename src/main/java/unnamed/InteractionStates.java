/*
 * Keeps one observable focused flag per interaction source in a weak map, so an entry lasts only
 * while its source is reachable. setFocused writes that flag and collectFocused remembers it in
 * the composition, so a focus change recomposes its readers.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Interaction sources made in a composition and the focused state read from one. Each source has
 * one focused state (false until a focus interaction sets it); a composition remembers it, so a
 * change recomposes the readers.
 */
public final class InteractionStates {
    private static final Map<Object, ObservableState> FOCUSED = new WeakHashMap<>();

    private InteractionStates() {
    }

    /** A new interaction source, stored in the composer's current slot. */
    public static EventChannelHolder create(Composer composer) {
        EventChannelHolder source = new EventChannelHolder();
        composer.updateRememberedValue(source);
        return source;
    }

    /**
     * Synchronised because WeakHashMap has no locking of its own; the first call for a source
     * creates its false flag, and later calls return that same flag.
     */
    public static synchronized ObservableState focusState(Object source) {
        ObservableState state = FOCUSED.get(source);
        if (state == null) {
            state = new ObservableState(Boolean.FALSE);
            FOCUSED.put(source, state);
        }
        return state;
    }

    /** Records a focus or unfocus interaction on the source. */
    public static void setFocused(Object source, boolean focused) {
        focusState(source).setValue(focused);
    }

    public static ObservableState collectFocused(Object source, Composer composer, int changed) {
        // changed must run before rememberedValue to keep the slots in order; a different source
        // fetches its own flag instead of keeping the old one.
        boolean invalid = composer.changed(source);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposerConstants.EMPTY) {
            remembered = focusState(source);
            composer.updateRememberedValue(remembered);
        }
        return (ObservableState) remembered;
    }

    public static ObservableState collectFocusState(Object source, Composer composer, int changed) {
        return collectFocused(source, composer, changed);
    }
}

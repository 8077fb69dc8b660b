/*
 * Factories that append one ClickModifierElement to the given chain; only enabled, onClick and
 * onLongClick reach the element.
 */
package unnamed;

/**
 * Click modifiers: each adds a ClickModifierElement. The mask is the compiled default-argument
 * mask; bit 1 leaves enabled at its default (true).
 */
public final class ClickModifiers {
    /** Calls callback with the node's coordinates each time it is placed (LayoutModifiers.onPlaced). */
    public static Modifier2 onPositioned(Modifier modifier, kotlin.jvm.functions.Function1 callback) {
        // The method reference adapts the Kotlin Function1 to the Function1 type that onPlaced
        // takes.
        return LayoutModifiers.onPlaced(modifier, (Function1) callback::invoke);
    }

    private ClickModifiers() {
    }

    public static Modifier2 clickable(Modifier modifier, boolean enabled, Object label, Object onClick, int defaults) {
        // When bit value 1 is set, enabled was not passed and becomes true; for example, defaults
        // 1 with enabled false still gives an enabled element.
        return modifier.then(new ClickModifierElement((defaults & 1) != 0 || enabled, onClick, null));
    }

    /** With an interaction source and indication (not drawn here); bit 3 of the mask defaults enabled. */
    public static Modifier2 clickableWithSource(Modifier modifier, Object source, Object indication, boolean enabled,
            Object label, Object onClick, int defaults) {
        // Here the default bit has value 4: defaults 4 with enabled false gives true.
        return modifier.then(new ClickModifierElement((defaults & 4) != 0 || enabled, onClick, null));
    }

    public static Modifier2 longPressClick(Modifier modifier, Object onLongClick, Object onClick) {
        // The long-press forms are always enabled.
        return modifier.then(new ClickModifierElement(true, onClick, onLongClick));
    }

    public static Modifier2 longPressClickWithSource(Modifier modifier, Object source, Object onLongClick,
            Object onClick, int defaults) {
        // The element is always enabled, whatever the mask.
        return modifier.then(new ClickModifierElement(true, onClick, onLongClick));
    }
}

/*
 * Writes its TapTarget into the semantics scope each time the block runs.
 */
package unnamed;

/**
 * The semantics block of a full-size tap area: it records, under TARGET, what the area stands
 * for (its TapTarget), so accessibility and tests can find the area by its target.
 */
public final class TapSemantics implements ValueCallback3 {
    /**
     * All tap areas write under this one static key, each with its own target as the value.
     */
    public static final AccessibilityKey TARGET = new AccessibilityKey("TapTarget");

    public final TapTarget target;

    public TapSemantics(TapTarget target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object scope) {
        ((SemanticsScope) scope).set(TARGET, target);
        return Unit.INSTANCE;
    }
}

/*
 * A visitor that sets found once it is handed the exact target instance, compared by reference.
 * found stays true through later visits and is never reset here.
 */
package unnamed;

/**
 * Используется для поиска значения.
 */
public final class ValueMatchCallback implements Callback {
    public boolean found;
    public final AlignmentProvider target;

    public ValueMatchCallback(AlignmentProvider target) {
        this.target = target;
    }

    @Override
    public final void onVisit(AccessibilityKey source, Object target) {
        if (target == this.target) {
            found = true;
        }
    }
}

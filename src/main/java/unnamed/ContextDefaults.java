/*
 * EMPTY acts as the identity for plus on both sides. Combined chains pairs into a left-leaning
 * structure whose lookups, removals and folds recurse into both halves.
 */
package unnamed;

/**
 * The default operations of a single element of a program coroutine context (CoroutineCtx), for
 * elements that are not Kotlin context elements (ChoreographerFrameClock): get gives the element
 * for its own key (else null), minusKey drops it for its own key (leaving the empty context),
 * plus joins it with another context, whose elements win by key.
 */
public final class ContextDefaults {
    /** The context with no elements. */
    public static final CoroutineCtx EMPTY = new CoroutineCtx() {
        @Override
        public Object get(CtxKey key) {
            return null;
        }

        @Override
        public CoroutineCtx plus(CoroutineCtx context) {
            // Adding to the empty context returns the other context unchanged.
            return context;
        }

        @Override
        public CoroutineCtx minusKey(CtxKey key) {
            return this;
        }

        @Override
        public Object fold(TwoArgFunction operation, Object initial) {
            return initial;
        }

        @Override
        public String toString() {
            return "EmptyCoroutineContext";
        }
    };

    private ContextDefaults() {
    }

    public static ContextElement get(ContextElement element, CtxKey key) {
        return java.util.Objects.equals(element.getKey(), key) ? element : null;
    }

    public static CoroutineCtx minusKey(ContextElement element, CtxKey key) {
        return java.util.Objects.equals(element.getKey(), key) ? EMPTY : element;
    }

    public static CoroutineCtx plus(CoroutineCtx element, CoroutineCtx context) {
        // A null context is treated the same as EMPTY.
        if (context == null || context == EMPTY) {
            return element;
        }
        if (element == EMPTY) {
            return context;
        }
        // For two single elements with the same key, the right one replaces the left rather than
        // both being nested.
        if (element instanceof ContextElement && context instanceof ContextElement
                && java.util.Objects.equals(((ContextElement) element).getKey(), ((ContextElement) context).getKey())) {
            return context;
        }
        // Duplicates deeper inside are not removed here; Combined.get still finds the right one
        // first.
        return new Combined(element, context);
    }

    /** Two contexts together: lookups try right first, so its elements win. */
    static final class Combined implements CoroutineCtx {
        final CoroutineCtx left;
        final CoroutineCtx right;

        Combined(CoroutineCtx left, CoroutineCtx right) {
            this.left = left;
            this.right = right;
        }

        @Override
        public Object get(CtxKey key) {
            Object found = right.get(key);
            return found != null ? found : left.get(key);
        }

        @Override
        public CoroutineCtx plus(CoroutineCtx context) {
            return ContextDefaults.plus(this, context);
        }

        @Override
        public CoroutineCtx minusKey(CtxKey key) {
            CoroutineCtx newLeft = left.minusKey(key);
            CoroutineCtx newRight = right.minusKey(key);
            // Rebuilding through plus collapses halves that became EMPTY. For example, if removing
            // A's key from (A, B) turns A into EMPTY, plus returns B alone.
            return ContextDefaults.plus(newLeft, newRight);
        }

        @Override
        public Object fold(TwoArgFunction operation, Object initial) {
            // Folds left first and then right, so elements are visited in the order they were
            // added.
            return right.fold(operation, left.fold(operation, initial));
        }
    }
}

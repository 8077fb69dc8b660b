package unnamed;

/**
 * A grab-bag of helpers under one name. As a class it is an int-indexed value source
 * (getValueAt; IntArrayWrapper2 reads an int array). Statics: Icon (the Icon composable,
 * IconComposables.icon), decodeHexDigit, the coroutine-context operations of a single element
 * (combineContext is plus, findElement get, removeElement minusKey; contexts of several elements
 * are Combined, the empty one EMPTY), withPlacementCallback (onPlaced) and emptyContent (a lazy
 * list item that shows nothing).
 */
public abstract class Icons {
    public static final CoroutineContextSet EMPTY = new Empty();
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> emptyContent =
            (scope, composer, changed) -> Unit.INSTANCE;

    public abstract int getValueAt(int index);

    public static void Icon(Object painter, String contentDescription, Modifier modifier, long tint, Composer composer,
                            int changed, int defaults) {
        IconComposables.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** The value of a hex digit (0-9, a-f, A-F), or -1 for any other character. */
    public static int decodeHexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }

    public static Modifier2 withPlacementCallback(Modifier modifier, ValueCallback3 callback) {
        return LayoutModifiers.onPlaced(modifier, callback);
    }

    /** element + context: the context's elements with this one added, replacing one of the same key. */
    public static CoroutineContextSet combineContext(CoroutineContextElement element, CoroutineContextSet context) {
        return plus(element, context);
    }

    public static CoroutineContextElement findElement(CoroutineContextElement element, CoroutineContextKey key) {
        return java.util.Objects.equals(element.getKey(), key) ? element : null;
    }

    public static CoroutineContextSet removeElement(CoroutineContextElement element, CoroutineContextKey key) {
        return java.util.Objects.equals(element.getKey(), key) ? EMPTY : element;
    }

    /** left + right, elements of right coming last and replacing those of left with their key. */
    static CoroutineContextSet plus(CoroutineContextSet left, CoroutineContextSet right) {
        if (right == EMPTY) {
            return left;
        }
        return (CoroutineContextSet) right.foldElements((acc, element) -> {
            CoroutineContextElement e = (CoroutineContextElement) element;
            CoroutineContextSet rest = ((CoroutineContextSet) acc).removeKey(e.getKey());
            return rest == EMPTY ? e : new Combined(rest, e);
        }, left);
    }

    /** The context with no elements. */
    static final class Empty implements CoroutineContextSet {
        @Override
        public CoroutineContextSet transformContext(CoroutineContextSet context) {
            return context;
        }

        @Override
        public CoroutineContextElement plusContext(CoroutineContextKey key) {
            return null;
        }

        @Override
        public Object foldElements(Function2 operation, Object initial) {
            return initial;
        }

        @Override
        public CoroutineContextSet removeKey(CoroutineContextKey key) {
            return this;
        }

        @Override
        public String toString() {
            return "EmptyCoroutineContext";
        }
    }

    /** A context of several elements: left's, then element. */
    static final class Combined implements CoroutineContextSet {
        final CoroutineContextSet left;
        final CoroutineContextElement element;

        Combined(CoroutineContextSet left, CoroutineContextElement element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public CoroutineContextSet transformContext(CoroutineContextSet context) {
            return plus(this, context);
        }

        @Override
        public CoroutineContextElement plusContext(CoroutineContextKey key) {
            CoroutineContextElement found = element.plusContext(key);
            return found != null ? found : left.plusContext(key);
        }

        @Override
        public Object foldElements(Function2 operation, Object initial) {
            return operation.invoke(left.foldElements(operation, initial), element);
        }

        @Override
        public CoroutineContextSet removeKey(CoroutineContextKey key) {
            if (element.plusContext(key) != null) {
                return left;
            }
            CoroutineContextSet rest = left.removeKey(key);
            return rest == left ? this : rest == EMPTY ? element : new Combined(rest, element);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Combined && ((Combined) o).left.equals(left) && ((Combined) o).element.equals(element);
        }

        @Override
        public int hashCode() {
            return left.hashCode() + element.hashCode();
        }
    }
}

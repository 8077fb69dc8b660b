package unnamed;

/**
 * Precondition checks (the Preconditions/Assertions helpers under the callers' holder name):
 * check and checkState fail with IllegalStateException, checkArgument and require with
 * IllegalArgumentException, the index checks with IndexOutOfBoundsException, checkNotNull with
 * NullPointerException. A message may come before or after the condition, as the callers pass it.
 * setCompositeKeyHash is the node key-hash update (NodeUpdates.setCompositeHash).
 */
public final class ContentComponents {
    private ContentComponents() {
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkState(boolean condition) {
        check(condition);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkArgument(boolean condition, String template, Object... args) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(template, args));
        }
    }

    public static void require(boolean condition) {
        checkArgument(condition);
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of [0, " + size + ")");
        }
        return index;
    }

    public static int checkIndex(int index, int size) {
        return checkElementIndex(index, size);
    }

    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("position " + index + " out of [0, " + size + "]");
        }
        return index;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The key hash was found changed: stores it and applies the setter (NodeUpdates.setCompositeHash). */
    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer same) {
        NodeUpdates.setCompositeHash(hash, composer, setter, same);
    }
}

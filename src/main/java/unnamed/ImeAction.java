/*
 * A value type over an int code. equals and hashCode use only the code, so two instances with the
 * same code are interchangeable. toString names codes 0 to 7 and prints "Invalid" for anything
 * else, such as -1 or 8.
 */
package unnamed;

/**
 * A boxed IME action code (Compose's ImeAction): 0 none, 1 default, 2 go, 3 search, 4 send,
 * 5 previous, 6 next, 7 done. ImeActions holds the named ones.
 */
public final class ImeAction {
    public final int value;

    public ImeAction(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImeAction && ((ImeAction) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        String[] names = {"None", "Default", "Go", "Search", "Send", "Previous", "Next", "Done"};
        return value >= 0 && value < names.length ? names[value] : "Invalid";
    }
}

/*
 * equals is not overridden, so two markers with the same name are still different; callers compare
 * the exact instance.
 */
package unnamed;

/**
 * A named marker object, compared by identity; it stands for a special state in a slot (for
 * example an emptied waiter slot) and prints as its name in angle brackets.
 */
public final class Marker {
    public final String name;

    public Marker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}

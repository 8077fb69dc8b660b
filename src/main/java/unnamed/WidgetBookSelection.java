/*
 * A value object holding one long. Equality and hash depend on the stamp alone, so two selections
 * are distinct whenever their stamps differ.
 */
package unnamed;

/**
 * A request, made by the home-screen widget, to open its book. stamp (a nanoTime) makes each
 * request a new value, so the same book tapped twice still opens twice.
 */
public final class WidgetBookSelection {
    public final long stamp;

    public WidgetBookSelection(long stamp) {
        this.stamp = stamp;
    }

    @Override
    public boolean equals(Object other) {
        // Two selections with the same stamp are always equal. A null other fails the instanceof
        // test and gives false.
        return other instanceof WidgetBookSelection && ((WidgetBookSelection) other).stamp == this.stamp;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.stamp);
    }

    @Override
    public String toString() {
        return "WidgetBookSelection(stamp=" + this.stamp + ')';
    }
}

/*
 * Gives Element an attribute map by handing every call to one Attributes instance. Lookup, html
 * output, equality and hashing therefore behave exactly as Attributes does.
 */
package unnamed;

import java.io.IOException;

/**
 * An element's attribute map under Element's name: the same thing as Attributes (which is final),
 * so it holds one and hands each call to it.
 */
public final class Attributes2 implements Cloneable {
    public final Attributes map;

    public Attributes2() {
        this(new Attributes());
    }

    private Attributes2(Attributes map) {
        this.map = map;
    }

    public String get(String key) {
        return map.get(key);
    }

    public void put(String key, String value) {
        map.put(key, value);
    }

    public int indexOfKey(String key) {
        return map.indexOfKey(key);
    }

    public int size() {
        return map.size;
    }

    /** Appends each attribute as html (` key="value"`) to out. */
    public void html(Appendable out, OutputSettings settings) throws IOException {
        map.appendTo(out, settings);
    }

    @Override
    public Attributes2 clone() {
        // The clone wraps map.clone() in a new wrapper and never reuses this wrapper's Attributes
        // field.
        return new Attributes2(map.clone());
    }

    @Override
    public boolean equals(Object o) {
        // Equality and the hash both defer to the inner map, which keeps the two consistent.
        return o instanceof Attributes2 && map.equals(((Attributes2) o).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}

/*
 * Builds toString text from a linked chain of holders and also carries the fields of a draw
 * context. The class-name constructor creates an empty head holder and points both value and tail
 * at it, so the chain starts out empty. toString walks the chain from the head's tail link. A
 * holder without a class name prints only its value.
 */
package unnamed;

import android.graphics.Canvas;

import java.util.Arrays;

/**
 * A merged class with two uses. As a toString helper (the constructor with a class name) it holds
 * the class name and a chain of value holders from an empty head (tail is the last); each value
 * holder (the constructor with a kind) has an optional name, a value and the next holder.
 * toString gives "Name{name=value, value}". As a draw context it holds the canvas that drawing
 * goes to, the size of the area (packed width and height floats) and the delegate that transforms
 * it.
 */
public final class CompositeHolder {
    public final String className;
    public final int kind;
    public String name;
    public Object value;
    public Object tail;
    public Object delegate;
    public Canvas canvas;
    public long size;

    public CompositeHolder(String className, int kind) {
        this.className = className;
        this.kind = kind;
        CompositeHolder head = new CompositeHolder(kind, false);
        this.value = head;
        this.tail = head;
    }

    public CompositeHolder(int kind, boolean unused) {
        this.className = null;
        this.kind = kind;
    }

    public long getSize() {
        return size;
    }

    /** Puts back a size (packed width and height floats), as a draw transform does when it ends. */
    public void setSize(long size) {
        this.size = size;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    @Override
    public String toString() {
        // A value holder prints only its value; String.valueOf turns a null value into "null".
        if (className == null) {
            return String.valueOf(value);
        }
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        String separator = "";
        // The head holds nothing, so printing starts at the holder after it; an empty chain yields
        // "Name{}".
        for (CompositeHolder holder = (CompositeHolder) ((CompositeHolder) value).tail; holder != null;
                holder = (CompositeHolder) holder.tail) {
            builder.append(separator);
            separator = ", ";
            // An unnamed holder prints its value alone, as in "Name{x=1, 2}".
            if (holder.name != null) {
                builder.append(holder.name).append('=');
            }
            Object v = holder.value;
            if (v != null && v.getClass().isArray()) {
                // Wrapping the value in an Object[] lets deepToString handle primitive and nested
                // arrays alike. The outer brackets are then cut: int[]{1, 2} gives "[[1, 2]]" and
                // prints as "[1, 2]".
                String text = Arrays.deepToString(new Object[]{v});
                builder.append(text, 1, text.length() - 1);
            } else {
                builder.append(v);
            }
        }
        return builder.append('}').toString();
    }
}

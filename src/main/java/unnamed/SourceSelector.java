/*
 * An ItemCollection that can give another ItemCollection by position or through take().
 */
package unnamed;

public interface SourceSelector extends ItemCollection {
    ItemCollection select(int position);

    ItemCollection take();
}

/*
 * Receives an item's attach event, with its context and options, and its selection.
 */
package unnamed;

public interface ItemListener {

    void onAttach(final AttachedItem item, final AttachContext context, final AttachOptions options);

    void onSelect(final SelectedItem item);
}

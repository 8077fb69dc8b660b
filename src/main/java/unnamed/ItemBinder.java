/*
 * Callback that receives a holder, controller info and a list of items.
 */
package unnamed;

import java.util.List;

public interface ItemBinder {
    void bind(final WriterContext holder, final ControllerInfo info, final List items);
}

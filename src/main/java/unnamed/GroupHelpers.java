/*
 * Exposes setModifierAndIterate under the name beginItems, passing every argument through
 * unchanged and returning its iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Another name for ComposeSupport (it extends it); beginItems is setModifierAndIterate.
 */
public final class GroupHelpers extends ComposeSupport {
    private GroupHelpers() {
    }

    public static Iterator beginItems(Composer composer, Object modifier, Object setter, int key, List items) {
        return setModifierAndIterate(composer, modifier, setter, key, items);
    }
}

/*
 * Adds nothing of its own. The private constructor blocks instances, and the inherited static
 * helpers stay callable.
 */
package unnamed;

/**
 * List helpers under the name the item actions and the savers use (take, plus, ...): another name
 * for CollectionUtils, whose static helpers it inherits.
 */
public final class ListOps extends CollectionUtils {
    private ListOps() {
    }
}

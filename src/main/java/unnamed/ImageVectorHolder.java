/*
 * Adds no members to NodeUpdater. Its private constructor means no instances are made outside the
 * class itself.
 */
package unnamed;

/**
 * Node update under the name the help screen uses (NodeUpdater, which it extends):
 * H applies a node setter when inserting or when the value changed.
 */
public final class ImageVectorHolder extends NodeUpdater {
    private ImageVectorHolder() {
    }
}

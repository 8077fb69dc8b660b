/*
 * Each instance keeps the variant it was built with, and invoke switches on it on every call.
 */
package unnamed;

import java.util.UUID;

/**
 * R8-merged no-argument factory, chosen by variant: 0 makes a layout node (LayoutNodeConstructor.CONSTRUCTOR), 15 makes a new random id (a popup's),
 * 25 gives the reader panel pager's page count (one page per ReaderTab).
 */
public final class MergedFactory implements NoArgAction {
    private final int variant;

    public MergedFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return NodeFactory.CONSTRUCTOR.invoke();
            case 15:
                // A different random UUID on every call.
                return UUID.randomUUID();
            case 25:
                return ReaderTab.ReaderTabHorizontal.create();
            // Any other variant fails; for example variant 3 throws IllegalStateException with
            // "MergedFactory variant 3".
            default:
                throw new IllegalStateException("MergedFactory variant " + variant);
        }
    }
}

/*
 * Builds initial state by variant: 13 gives a page state at page 0 with offset 0 whose page-count
 * block is another factory; every other variant, 14 included, gives the boxed integer 0.
 */
package unnamed;

/**
 * The init blocks that make a screen's state when nothing was saved, by variant: 13 makes the
 * reader pager's PageState at page 0 with no drag offset, whose page count comes from a block of
 * variant 14; 14 is that count block, which gives 0 (no pages) as a state made without content
 * has no pages to show.
 */
public final class ViewStateFactory implements Action {
    public final int variant;

    public ViewStateFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 13:
                return new PageState(0, 0f, new ViewStateFactory(14));
            default:
                return Integer.valueOf(0);
        }
    }
}

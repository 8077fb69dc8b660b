/*
 * A Function2 closure captures every argument for one chapter render call and replays it when
 * invoked with a Composer and an Integer. Kind 0, built from a PageContent, calls
 * ToastUtils.renderChapter; kind 1, built from a PagedContent, calls ChapterPanels.renderChapter.
 * Both constructors store the same set of values in different parameter orders, and owner holds
 * whichever content object was given. Despite their names, width and height are only passed
 * through as integer flags to the render calls.
 */
package unnamed;

public final class ChapterRenderAction implements Function2 {
    /**
     * 0 or 1, fixed by the constructor used; any value other than 0 takes the PagedContent branch.
     */
    public final int kind;

    public final Object owner;

    public final ValueCallback3 renderOptions;

    public final MarginSpec marginSettings;

    public final boolean isVertical;

    public final ReadingMode readingMode;

    public final PageSizeSpec pageSize;

    public final ScaleDispatcher colorSettings;

    public final Modifier2 dataSource;

    public final ReaderLayoutState layoutState;

    public final FontSpec fontSettings;

    /**
     * Combined with 1 and run through Bits.updateFlags before the render call in both branches.
     */
    public final int width;

    /**
     * Passed unchanged as the last argument in kind 0, but run through Bits.updateFlags first in
     * kind 1.
     */
    public final int height;

    public ChapterRenderAction(
            final PageContent owner,
            final Modifier2 dataSource,
            final ReaderLayoutState layoutState,
            final PageSizeSpec pageSize,
            final FontSpec fontSettings,
            final ScaleDispatcher colorSettings,
            final ReadingMode readingMode,
            final boolean isVertical,
            final MarginSpec marginSettings,
            final ValueCallback3 renderOptions,
            final int width,
            final int height
    ) {
        this.kind = 0;
        this.owner = owner;
        this.dataSource = dataSource;
        this.layoutState = layoutState;
        this.pageSize = pageSize;
        this.fontSettings = fontSettings;
        this.colorSettings = colorSettings;
        this.readingMode = readingMode;
        this.isVertical = isVertical;
        this.marginSettings = marginSettings;
        this.renderOptions = renderOptions;
        this.width = width;
        this.height = height;
    }

    public ChapterRenderAction(
            final Modifier2 modifier2,
            final ReaderLayoutState readerLayoutState,
            final PagedContent pagedContent,
            final PageSizeSpec pageSizeSpec,
            final ReadingMode mode,
            final boolean vertical,
            final MarginSpec marginSpec,
            final FontSpec fontSpec,
            final ScaleDispatcher scaleDispatcher,
            final ValueCallback3 valueCallback3,
            final int i,
            final int i2) {
        this.kind = 1;
        this.dataSource = modifier2;
        this.layoutState = readerLayoutState;
        this.owner = pagedContent;
        this.pageSize = pageSizeSpec;
        this.readingMode = mode;
        this.isVertical = vertical;
        this.marginSettings = marginSpec;
        this.fontSettings = fontSpec;
        this.colorSettings = scaleDispatcher;
        this.renderOptions = valueCallback3;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        // Both branches return Unit.INSTANCE.
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                PageContent page = (PageContent)this.owner;
                // The second argument is only cast to Integer and null-checked, and its value is
                // not used; a non-Integer argument throws ClassCastException.
                Composer composer = (Composer)composerValue;
                ((Integer)changedValue).getClass();
                // The lowest bit is set before updateFlags, e.g. a stored width of 6 is passed in
                // as 7.
                int changedFlags = Bits.updateFlags(this.width | 1);
                // Argument order matters: ToastUtils.renderChapter takes the page first and fonts
                // before colors, with reading mode, orientation and margins ahead of the render
                // options.
                ToastUtils.renderChapter(
                        page,
                        this.dataSource,
                        this.layoutState,
                        this.pageSize,
                        this.fontSettings,
                        this.colorSettings,
                        this.readingMode,
                        this.isVertical,
                        this.marginSettings,
                        this.renderOptions,
                        composer,
                        changedFlags,
                        this.height
                );
                return result;
            }
            default: {
                PagedContent paged = (PagedContent)this.owner;
                Composer composer = (Composer)composerValue;
                ((Integer)changedValue).getClass();
                int changedFlags = Bits.updateFlags(this.width | 1);
                int defaultFlags = Bits.updateFlags(this.height);
                // ChapterPanels.renderChapter uses a different order from the kind 0 call: data
                // source and layout state come before the paged content, and margins precede fonts
                // and colors.
                ChapterPanels.renderChapter(
                        this.dataSource,
                        this.layoutState,
                        paged,
                        this.pageSize,
                        this.readingMode,
                        this.isVertical,
                        this.marginSettings,
                        this.fontSettings,
                        this.colorSettings,
                        this.renderOptions,
                        composer,
                        changedFlags,
                        defaultFlags
                );
                return result;
            }
        }
    }
}

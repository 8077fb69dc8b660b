/*
 * A placement callback: each time the top bar is placed, invoke writes the coordinates it receives
 * into topBarHeight, replacing the last value.
 */
package unnamed;

/**
 * Where the reader's top bar is laid out (ReaderTopBarContent's onPlaced): the bar's coordinates
 * go into topBarHeight each time it is placed. The other values are held as the bar passes them.
 */
public final class TopBarLayoutCallback extends ContentFunction1 {
    public final ReaderViewModel viewModel;
    public final long dividerColor;
    public final ObservableState topBarHeight;
    public final ObservableState pageState;
    public final ObservableState chapterState;
    public final ObservableState scrollOffset;
    public final ObservableState contentHeight;

    public TopBarLayoutCallback(ReaderViewModel viewModel, long dividerColor, ObservableState topBarHeight, ObservableState pageState, ObservableState chapterState, ObservableState scrollOffset, ObservableState contentHeight) {
        // super receives null, 0 and null; the final fields below are set only here.
        super(null, 0, null);
        this.viewModel = viewModel;
        this.dividerColor = dividerColor;
        this.topBarHeight = topBarHeight;
        this.pageState = pageState;
        this.chapterState = chapterState;
        this.scrollOffset = scrollOffset;
        this.contentHeight = contentHeight;
    }

    @Override
    public Object invoke(Object coordinates) {
        // The raw coordinates object is stored as it is; despite the field's name, no height is
        // computed here.
        topBarHeight.setValue(coordinates);
        return Unit.INSTANCE;
    }
}

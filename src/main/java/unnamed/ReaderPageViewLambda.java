/*
 * Captures every argument of one PageTurnContainer call and replays that call. invoke passes the
 * 26 captured values back in the same order, together with the composer it receives and the
 * captured changed flags with the low bit set. The second invoke argument is never read. The
 * fields are final and set once, so every re-run sees exactly the values of the call that created
 * this block; new values need a new block.
 */
package unnamed;

import java.util.List;

/** Restart block of PagedReaderKt.PageTurnContainer: re-runs it with the same arguments when its scope is invalidated. */
public final class ReaderPageViewLambda implements Function2 {
    public final PageTurner pageTurner;
    public final ComposableLambda3 content;
    public final List sideBookmarks;
    /**
     * The ten page contents are kept as separate fields in the order PageTurnContainer takes them.
     * Swapping two of them, here or in invoke, changes which content reaches which parameter.
     */
    public final ReaderPageContent readerPageContent;
    public final ReaderPageContent readerPageContent2;
    public final ReaderPageContent readerPageContent3;
    public final ReaderPageContent readerPageContent4;
    public final ReaderPageContent readerPageContent5;
    public final ReaderPageContent readerPageContent6;
    public final ReaderPageContent readerPageContent7;
    public final ReaderPageContent readerPageContent8;
    public final ReaderPageContent readerPageContent9;
    public final ReaderPageContent readerPageContent10;
    public final boolean headerVisible;
    public final boolean footerVisible;
    public final ComposeState headerTextStyle;
    public final ComposeState footerTextStyle;
    public final String topLeftRaw;
    public final String topRightRaw;
    public final String bottomTextRaw;
    public final float pageOffset;
    public final Modifier2 modifier2;
    public final long color;
    public final float pageGap;
    public final int pageIndex;
    public final Callback2 bottomPanel;
    /**
     * The changed flags of the original call. invoke ORs in 1 on a local value before
     * updateChangedFlags, so the stored flags are never altered.
     */
    public final int changed;

    public ReaderPageViewLambda(PageTurner pageTurner, ComposableLambda3 content, List sideBookmarks, ReaderPageContent readerPageContent, ReaderPageContent readerPageContent2, ReaderPageContent readerPageContent3, ReaderPageContent readerPageContent4, ReaderPageContent readerPageContent5, ReaderPageContent readerPageContent6, ReaderPageContent readerPageContent7, ReaderPageContent readerPageContent8, ReaderPageContent readerPageContent9, ReaderPageContent readerPageContent10, boolean headerVisible, boolean footerVisible, ComposeState headerTextStyle, ComposeState footerTextStyle, String topLeftRaw, String topRightRaw, String bottomTextRaw, float pageOffset, Modifier2 modifier2, long color, float pageGap, int pageIndex, Callback2 bottomPanel, int changed) {
        this.pageTurner = pageTurner;
        this.content = content;
        this.sideBookmarks = sideBookmarks;
        this.readerPageContent = readerPageContent;
        this.readerPageContent2 = readerPageContent2;
        this.readerPageContent3 = readerPageContent3;
        this.readerPageContent4 = readerPageContent4;
        this.readerPageContent5 = readerPageContent5;
        this.readerPageContent6 = readerPageContent6;
        this.readerPageContent7 = readerPageContent7;
        this.readerPageContent8 = readerPageContent8;
        this.readerPageContent9 = readerPageContent9;
        this.readerPageContent10 = readerPageContent10;
        this.headerVisible = headerVisible;
        this.footerVisible = footerVisible;
        this.headerTextStyle = headerTextStyle;
        this.footerTextStyle = footerTextStyle;
        this.topLeftRaw = topLeftRaw;
        this.topRightRaw = topRightRaw;
        this.bottomTextRaw = bottomTextRaw;
        this.pageOffset = pageOffset;
        this.modifier2 = modifier2;
        this.color = color;
        this.pageGap = pageGap;
        this.pageIndex = pageIndex;
        this.bottomPanel = bottomPanel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PagedReaderKt.PageTurnContainer(pageTurner, content, sideBookmarks, readerPageContent, readerPageContent2, readerPageContent3, readerPageContent4, readerPageContent5, readerPageContent6, readerPageContent7, readerPageContent8, readerPageContent9, readerPageContent10, headerVisible, footerVisible, headerTextStyle, footerTextStyle, topLeftRaw, topRightRaw, bottomTextRaw, pageOffset, modifier2, color, pageGap, pageIndex, bottomPanel,
                (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

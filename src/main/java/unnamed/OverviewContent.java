/*
 * Composes the more icon and its action sheet for one book. Each pass reads the Pro status, reuses
 * two remembered callbacks that open and close the sheet through moreState, and draws the icon
 * wired to the opener. It also builds two menu actions that either act or fall back to the upgrade
 * action. The sheet is shown while moreState holds true.
 */
package unnamed;

import android.content.Context;

import com.dalbevex.readerzen.R;

import java.util.Date;
import java.util.List;

/**
 * The end of a book's stats top bar while the page shows its overview (MainScaffoldContent hands it to
 * ShelfUi.TopBar's trailing slot in TabMode.Overview, where the bar has no title): the top bar's … icon
 * (home_more, opened and closed through moreState by ButtonCallback 14/15, as the bar's own menu) opens an
 * action sheet titled with the book that offers the page's two other steps under their first-commit titles.
 * 编辑记录 opens the record editor on today's date with no minutes (FormLambda 1, the call the overview's own
 * 编辑 makes, on the date and minutes states; the editor's 保存, SaveBookAction mode 1, adds the record);
 * 转移记录 opens the record transfer (tabState RecordTransfer). Both change the book's records, so as the
 * overview's 编辑 / 删除 (HighlightMenuAction) they need Pro: without it a tap opens the upgrade page
 * (ContextAction 8, as the overview's 升级专业版). Written from its caller and the page's steps; pagesState,
 * bookId, content, editable and panelState are taken as the caller passes them and play no part here.
 */
public final class OverviewContent implements Function2 {
    /**
     * Boolean state that the sheet's visibility is read from, as the cast in the actionSheet call
     * shows; both remembered callbacks are built on it.
     */
    public final MutableState moreState;
    public final Book book;
    public final Context context;
    public final MutableState dateState;
    public final MutableState minutesState;
    /**
     * Holds the page's TabMode; the transfer action writes RecordTransfer into it.
     */
    public final MutableState tabState;

    public OverviewContent(MutableState pagesState, long bookId, MutableState moreState, ContentFunction2 content, Book book,
            boolean editable, Context context, MutableState dateState, MutableState minutesState, MutableState tabState,
            MutableState panelState) {
        this.moreState = moreState;
        this.book = book;
        this.context = context;
        this.dateState = dateState;
        this.minutesState = minutesState;
        this.tabState = tabState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The composer decides from bit 0 of changed, and from whether bits 0–1 equal 2, whether
        // the body may be skipped. When it is skipped, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean isPro = ModifierEnvGuardKt.rememberIsPro((UiComposer) composer);
            MutableState moreState = this.moreState;
            // The two rememberedValue reads take the next two slots in order, so the opener and
            // closer must stay in this order. A different moreState object rebuilds both.
            boolean moreChanged = composer.changed(moreState);
            Object openMenu = composer.rememberedValue();
            if (moreChanged || openMenu == ComposerConstants.EMPTY) {
                openMenu = new ButtonCallback(moreState, 14);
                composer.updateRememberedValue(openMenu);
            }
            Object closeMenu = composer.rememberedValue();
            if (moreChanged || closeMenu == ComposerConstants.EMPTY) {
                closeMenu = new ButtonCallback(moreState, 15);
                composer.updateRememberedValue(closeMenu);
            }
            IconViews.painterIcon(ColorUtilsKt.painter(R.drawable.home_more, 0, composer), "more",
                    ClickModifiers.clickable(SizeModifiers.size(IdentityModifier.INSTANCE, 20.0f), false, null, openMenu, 15),
                    AppTheme.colors(composer).secondaryContent(), composer, 56, 0);
            Action upgrade = new ContextAction(this.context, 8);
            // Not remembered: the action is rebuilt on each pass, so it captures this pass's
            // isPro.
            Action editRecord = () -> isPro
                    ? new FormLambda(this.dateState, this.minutesState, this.tabState, 1)
                            .invoke(BookDatabase.DATE_FORMAT.format(new Date()), 0)
                    : upgrade.invoke();
            Action transferRecords = () -> {
                if (!isPro) {
                    return upgrade.invoke();
                }
                // Reached only with Pro; switching tabState makes the page show the record
                // transfer.
                this.tabState.setValue(TabMode.RecordTransfer);
                return Unit.INSTANCE;
            };
            List items = CollectionUtils2.listOf(new MenuItem[]{
                    new MenuItem(StringResources.localize("编辑记录"), false, null, false, editRecord, 14),
                    new MenuItem(StringResources.localize("转移记录"), false, null, false, transferRecords, 14)});
            // closeMenu, the callback built on moreState, goes to the sheet, so the sheet closes
            // through the same state that the icon opens it with.
            ModifierEnvGuardKt.actionSheet((Boolean) moreState.getValue(), this.book.title, items, (Action) closeMenu, null,
                    null, (UiComposer) composer, 3078, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

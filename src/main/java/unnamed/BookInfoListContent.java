/*
 * Fills the panel's lazy list in a fixed order. invoke registers four keyed items, and each is an
 * Item holding this instance and a slot number. Slot 0 composes the cover card. It draws the
 * bitmap behind the card, scaled to the card's full size, or leaves the card plain and tinted.
 * Slots 1 to 3 each compose one text row from a book field and skip it when the field is null. All
 * colours and actions come from the fields set in the constructor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * The list content of ReaderUiUtils.BookInfoPanel (a LazyColumn content lambda, Function1 of the
 * list scope): the cover card (the decoded cover drawn to fill it, or the card alone in the accent
 * colour's tint when there is none), then one row per value of the book row (its displayName,
 * author and filePath, as text), each opening its action (onPrimaryAction, onSecondaryAction, onTertiaryAction)
 * when the panel is editable. Inferred from the call shape: what the panel hands in and that it
 * shows no labels of its own beyond its "set cover" button.
 */
public final class BookInfoListContent implements SingleArgFunction {
    /**
     * Passed to ScreenKit.clickable together with each text row's action; the cover card is never
     * made clickable here.
     */
    public final boolean editable;
    public final BookRecord book;
    /**
     * Read only when cover is null, as the card colour at alpha 0.15.
     */
    public final long accentColor;
    /**
     * Null switches slot 0 to the plain tinted card with no drawing.
     */
    public final Bitmap cover;
    /**
     * Background of the cover card when a cover exists, and of every text row.
     */
    public final long surfaceColor;
    public final long contentColor;
    /**
     * Colour of the author and file path rows (slots 2 and 3).
     */
    public final long subtitleColor;
    /**
     * Clicked through the displayName row (slot 1).
     */
    public final NoArgAction onPrimaryAction;
    public final NoArgAction onSecondaryAction;
    public final NoArgAction onTertiaryAction;

    public BookInfoListContent(boolean editable, BookRecord book, long accentColor, Bitmap cover, long surfaceColor, long contentColor,
            long subtitleColor, NoArgAction onPrimaryAction, NoArgAction onSecondaryAction, NoArgAction onTertiaryAction) {
        this.editable = editable;
        this.book = book;
        this.accentColor = accentColor;
        this.cover = cover;
        this.surfaceColor = surfaceColor;
        this.contentColor = contentColor;
        this.subtitleColor = subtitleColor;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LayoutScope list = (LayoutScope) scopeArg;
        // Each key is distinct ("cover", "first", "second", "third"), so the list can tell the
        // four items apart.
        LayoutScope.item(list, "cover", new ComposableLambda3(-1093316521, true, new Item(this, 0)), 2);
        LayoutScope.item(list, "first", new ComposableLambda3(-1093316522, true, new Item(this, 1)), 2);
        LayoutScope.item(list, "second", new ComposableLambda3(-1093316523, true, new Item(this, 2)), 2);
        LayoutScope.item(list, "third", new ComposableLambda3(-1093316524, true, new Item(this, 3)), 2);
        return Unit.INSTANCE;
    }

    /** One item of the list: 0 the cover card, 1..3 the book's values. */
    static final class Item implements ContentFunction3 {
        final BookInfoListContent owner;
        final int slot;

        Item(BookInfoListContent owner, int slot) {
            this.owner = owner;
            this.slot = slot;
        }

        @Override
        public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
            ComposerBase composer = (ComposerBase) composerArg;
            int changed = (Integer) changedArg;
            // When the changed flags allow a skip, nothing is emitted and the composer jumps to
            // the group end.
            if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            BookInfoListContent owner = this.owner;
            if (this.slot == 0) {
                // Copied into a final local so the draw lambda below can capture it.
                final Bitmap cover = owner.cover;
                // With a cover the card uses the surface colour beneath the bitmap; without one it
                // takes the accent colour at 15% alpha.
                long cardColor = cover != null ? owner.surfaceColor : Color3.withAlpha(0.15f, owner.accentColor);
                Modifier card = ScreenKit.card(SizeModifiers.size(ScreenKit.BASE, 120.0f, 160.0f), cardColor, 10.0f);
                Modifier drawn = cover == null ? card : DrawModifiers.drawBehind(card, (Function1) scope -> {
                    CanvasLayoutDrawScope draw = (CanvasLayoutDrawScope) scope;
                    // The source rectangle is the whole bitmap and the target is the whole draw
                    // area, so aspect ratio is not kept: a square cover is stretched taller to
                    // fill the 120 by 160 card.
                    draw.canvas.drawBitmap(cover, new Rect(0, 0, cover.getWidth(), cover.getHeight()),
                            new RectF(0.0f, 0.0f, draw.width, draw.height), null);
                    return Unit.INSTANCE;
                });
                ScreenKit.box(composer, drawn, UiAlignment.CENTER);
                ScreenKit.end(composer);
                return Unit.INSTANCE;
            }
            BookRecord book = owner.book;
            // Slot 1 reads displayName, slot 2 reads author, and any other slot reads filePath;
            // the action below follows the same mapping.
            Object value = this.slot == 1 ? book.displayName : this.slot == 2 ? book.author : book.filePath;
            NoArgAction action = this.slot == 1 ? owner.onPrimaryAction : this.slot == 2 ? owner.onSecondaryAction
                    : owner.onTertiaryAction;
            // A null field emits nothing at all, so that row is absent rather than shown empty.
            if (value == null) {
                return Unit.INSTANCE;
            }
            Modifier row = ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), owner.surfaceColor, 10.0f);
            row = ComposeRuntime.padding(ScreenKit.clickable(row, action, owner.editable), 16.0f, 12.0f);
            ScreenKit.box(composer, row, UiAlignment.CENTER_START);
            // Slot 1 is the title row, at 16 with medium weight in contentColor; the other rows
            // are 14 with normal weight in subtitleColor.
            ScreenKit.text(composer, String.valueOf(value), null, this.slot == 1 ? owner.contentColor : owner.subtitleColor,
                    this.slot == 1 ? 16.0f : 14.0f, this.slot == 1 ? WeightValues.medium : WeightValues.normal, 3);
            ScreenKit.end(composer);
            return Unit.INSTANCE;
        }
    }
}

/*
 * Built from Compose-style calls: Placeable wraps caller content in a fixed-size centered box, and
 * MenuItemRow emits one centered, clickable box per entry inside a row that fills the available
 * space.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The reader's long-press menu. Placeable is its dark rounded panel of a fixed size (dp) holding
 * the content; MenuItemRow lays the entries out side by side, each taking an equal share of the
 * width: the icon (at the entry's size, tinted white) above its label, the whole cell clickable.
 * An entry is the first commit's ReaderMenuAction2 (title, icon, click, icon size), the class
 * LongPressMenuContent names MenuItemSpec.
 */
public final class LongPressMenuUi {
    /**
     * Narrowed to int where it is used; the cast keeps the same 32 bits that fromInt reads.
     */
    private static final long PANEL = 0xE6222222L;

    private LongPressMenuUi() {
    }

    public static void Placeable(float width, float height, Object content, Composer composer, int changed) {
        // Width and height are applied before the background, so the rounded panel covers exactly
        // width by height.
        Modifier panel = ModifierDraw.background(SizeModifiers.height(SizeModifiers.width(Modifier3.INSTANCE, width), height),
                ColorLong.fromInt((int) PANEL), Shapes.roundedCorners(10.0F));
        // The box's scope and flags are ignored; content is invoked with the inner composer only.
        Function3<Object, Object, Object, Object> body = (scope, c, f) -> Composer.invokeLambda(content, c, 0);
        LayoutPrimitives.box(panel, Alignment2D.CENTER, body, composer, 0, 0);
    }

    public static void MenuItemRow(List items, Composer composer, int changed) {
        long white = ColorLong.fromInt(0xFFFFFFFF);
        Function3<Object, Object, Object, Object> cells = (scope, c, f) -> {
            Composer inner = (Composer) c;
            for (Object entry : items) {
                ReaderMenuAction2 item = (ReaderMenuAction2) entry;
                // A movable group keyed by the title lets the composer keep each entry's state
                // when entries reorder; two entries with the same title share a key.
                inner.startMovableGroup(-1640623402, item.title);
                Modifier cell = ClickModifiers.clickable(SizeModifiers.fillMaxSize(
                        Modifier2.INSTANCE.then(ComposeScope.weight(1.0F)), 1.0F), true, null, item.onClick, 14);
                Function3<Object, Object, Object, Object> column = (s, cc, ff) -> {
                    IconComposables.painterIcon(ColorUtilsKt.painter(item.iconRes, 0, (Composer) cc), item.title,
                            SizeModifiers.size(Modifier3.INSTANCE, item.iconSize), white, (Composer) cc, 0, 0);
                    // Top padding of 4 separates the label from the icon above it; both are drawn
                    // in the same white.
                    TextPanel.text(item.title, ComposeRuntime.padding(Modifier3.INSTANCE, 0.0F, 4.0F, 0), white, Bits.sp(12), null, null,
                            0L, null, null, 0L, 2, true, 1, 0, null, null, (Composer) cc, 0, 0, 0xA000);
                    return Unit.INSTANCE;
                };
                LayoutPrimitives.box(cell, Alignment2D.CENTER, (Function3<Object, Object, Object, Object>) (s, cc, ff) -> {
                    BottomSheets.column(Modifier3.INSTANCE, column, (Composer) cc);
                    return Unit.INSTANCE;
                }, inner, 0, 0);
                // Closes the group opened for this entry before the next entry starts its own.
                inner.endMovableGroup();
            }
            return Unit.INSTANCE;
        };
        // Lays the cells out from the start edge in a row that fills its parent.
        BottomSheets.linear(false, Arrangements.START, SizeModifiers.fillMaxSize(Modifier3.INSTANCE, 1.0F), cells, composer);
    }
}

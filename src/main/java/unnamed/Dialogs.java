/*
 * Builds option lists as composable lambdas shared by two hosts: actionSheet puts them in a modal
 * bottom sheet while visible, and panel puts them in a centred card over a clickable scrim with
 * back handling. rows produces the column content, converting each entry to a MenuItem and wiring
 * its tap to dismiss first and then run the item's action. line draws every text row with the same
 * padding and style.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Option dialogs. actionSheet shows, while visible, a bottom sheet with an optional title and one
 * row per MenuItem or SettingsRowItem/MenuOption (destructive items in red, disabled ones greyed and not clickable); a tap on an
 * item closes the sheet and runs the item's action, a tap on the scrim dismisses. panel is the
 * shared body: in a sheet at the bottom, or (for ChoiceDialog) a card in the middle of the window.
 */
public final class Dialogs {

    private Dialogs() {
    }

    public static void actionSheet(boolean visible, String title, List items, Object onDismiss, Modifier modifier,
            Object subtitle, ComposerBase composer, int changed, int defaults) {
        // The replace group opens and closes whether or not the sheet is shown, so both paths have
        // the same group structure.
        composer.startReplaceGroup(1938418275);
        if (visible) {
            BottomSheetState2 state = BottomSheets.rememberSheetState(null, composer, 0, 0);
            // A subtitle that is not a String is treated as absent.
            Object content = rows(title, subtitle instanceof String ? (String) subtitle : null, items, onDismiss);
            BottomSheets.modalSheet(onDismiss, modifier, state, 0.0F, true, Shapes.roundedCorners(16.0F, 16.0F, 0.0F, 12),
                    ColorLong.fromInt(0xFFFFFFFF), 0L, ColorLong.fromInt(0x52000000), null, null, null, content, composer, 0, 0);
        }
        composer.endReplaceGroup();
    }

    /** A centred dialog card over a scrim: message and one row per button; a tap on the scrim or back dismisses. */
    static void panel(String message, List buttons, Object onDismiss, ComposerBase composer) {
        // The same dismiss action serves scrim taps and back presses.
        Action dismiss = () -> Composer.invokeLambda(onDismiss);
        Modifier scrim = ClickModifiers.clickable(ModifierDraw.background(SizeModifiers.fillMaxSize(Modifier3.INSTANCE, 1.0F),
                ColorLong.fromInt(0x52000000), ModifierExtras.RECTANGLE), true, null, dismiss, 14);
        // Chain order: a 32 dp outer margin, the full width of what remains, a white rounded
        // background, then 8 dp inside the card.
        Modifier card = ComposeRuntime.padding(ModifierDraw.background(SizeModifiers.fillMaxWidth(
                ComposeRuntime.padding(Modifier3.INSTANCE, 32.0F), 1.0F), ColorLong.fromInt(0xFFFFFFFF),
                Shapes.roundedCorners(16.0F, 16.0F, 16.0F, 0)), 8.0F);
        // No title is passed, so the card shows only the message and the buttons.
        Object rows = rows(null, message, buttons, onDismiss);
        Function3<Object, Object, Object, Object> body = (scope, c, flags) -> {
            BottomSheets.column(ContextCombiner.INSTANCE.align(Modifier2.INSTANCE.then(card), Alignment2D.CENTER), rows, (Composer) c);
            return Unit.INSTANCE;
        };
        LayoutPrimitives.box(scrim, Alignment2D.CENTER, body, composer, 0, 0);
        KeyEventUtils.BackPressHandler(0, 0, dismiss, composer, true);
    }

    /** The column content: title, message, then the items as clickable rows. */
    static Function3<Object, Object, Object, Object> rows(String title, String message, List items, Object onDismiss) {
        return (scope, c, flags) -> {
            Composer composer = (Composer) c;
            // An empty title or message counts as absent, just like null.
            if (title != null && !title.isEmpty()) {
                line(title, Modifier3.INSTANCE, ColorLong.fromInt(0xFF888888), 13, composer);
            }
            if (message != null && !message.isEmpty()) {
                line(message, Modifier3.INSTANCE, ColorLong.fromInt(0xFF222222), 15, composer);
            }
            for (int i = 0; i < items.size(); i++) {
                Object entry = items.get(i);
                // Entries must be MenuItem or SettingsRowItem; anything else fails the cast.
                MenuItem item = entry instanceof SettingsRowItem ? ((SettingsRowItem) entry).asMenuItem() : (MenuItem) entry;
                // Colour priority: an explicit item colour wins, then grey for disabled, then red
                // for destructive, otherwise the default dark text; a disabled destructive item
                // therefore shows grey.
                long color = item.color != null ? item.color
                        : ColorLong.fromInt(item.disabled ? 0xFFAAAAAA : item.destructive ? 0xFFE53935 : 0xFF222222);
                // Dismisses before running the item's action and returns that action's result.
                Action click = () -> {
                    Composer.invokeLambda(onDismiss);
                    return Composer.invokeLambda(item.onClick);
                };
                // Keyed by label, so a row keeps its composition state when the items are
                // reordered.
                composer.startMovableGroup(-1081473426, item.label);
                // Disabled rows get no clickable modifier, so taps on them do nothing.
                Modifier row = item.disabled ? Modifier3.INSTANCE
                        : ClickModifiers.clickable(Modifier3.INSTANCE, true, null, click, 14);
                line(item.label, SizeModifiers.fillMaxWidth(row, 1.0F), color, 16, composer);
                composer.endMovableGroup();
            }
            return Unit.INSTANCE;
        };
    }

    private static void line(String text, Modifier modifier, long color, int sp, ComposerBase composer) {
        TextPanel.text(text, ComposeRuntime.padding(modifier, 20.0F, 14.0F, 0), color, Bits.sp(sp), null, null, 0L, null, null,
                0L, 1, true, 0, 0, null, null, composer, 0, 0, 0xE000);
    }
}

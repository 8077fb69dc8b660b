/*
 * Composes a single settings row when the composer asks for it, and otherwise skips to the end of
 * its group. The row fills the width, is at least 44 high, and sets menuState to true when tapped.
 * Inside the row, the value of dialogState is drawn as 14-size text in textColor only when that
 * value is a CharSequence. Every row or box it opens is closed with ScreenKit.end before
 * returning, which keeps the composer's groups balanced.
 */
package unnamed;

import android.content.Context;

/**
 * The home list's settings entry (inferred from what BookSectionsContent hands it; no label for it
 * exists in the tree): a full-width row that opens the home menu (menuState true) when tapped and
 * shows the pending dialog's text, when there is one, in the text colour. settings, scope and
 * context are what the menu works with.
 */
public final class SettingsItem implements ContentFunction2 {
    public final long secondaryColor;
    public final long textColor;
    public final SettingsStore settings;
    public final CoroutineScope2 scope;
    public final Context context;
    public final MutableState dialogState;
    public final MutableState menuState;

    public SettingsItem(long secondaryColor, long textColor, SettingsStore settings, CoroutineScope2 scope, Context context,
            MutableState dialogState, MutableState menuState) {
        this.secondaryColor = secondaryColor;
        this.textColor = textColor;
        this.settings = settings;
        this.scope = scope;
        this.context = context;
        this.dialogState = dialogState;
        this.menuState = menuState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposerBase c = (ComposerBase) composer;
        // Bit 0 of changed forces execution. The second argument is false only when (changed & 17)
        // equals 16, which lets the composer skip. For example, changed = 16 passes (0, false), so
        // the row is not redrawn unless the composer insists.
        if (!c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final MutableState menu = this.menuState;
        // The state is copied into a local first, so the click action captures the MutableState
        // itself and not this item.
        Action openMenu = new Action() {
            @Override
            public Object invoke() {
                menu.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        };
        Modifier row = ScreenKit.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 44.0f, Float.NaN),
                openMenu, true);
        ScreenKit.row(c, ComposeRuntime.padding(row, 16.0f, 0.0f), 0.0f);
        Object pending = this.dialogState.getValue();
        // The text and no-text branches use separate replace-group keys, so the composer never
        // reuses one branch's slots for the other. The empty group keeps the slot structure the
        // same shape either way.
        if (pending instanceof CharSequence) {
            c.startReplaceGroup(-1427914001);
            ScreenKit.text(c, (CharSequence) pending, null, this.textColor, 14.0f, WeightValues.normal, 1);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(-1427914002);
            c.endReplaceGroup();
        }
        ScreenKit.end(c);
        return Unit.INSTANCE;
    }
}

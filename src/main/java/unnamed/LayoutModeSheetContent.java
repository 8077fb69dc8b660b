/*
 * Bottom-sheet body that lists every NavStyle as a clickable row. The current style is read from
 * styleState before the rows are built. Each row's tap either records the pick, calls onSelect and
 * hides the sheet, or, for a locked style, only increments refusedTries. The two-argument invoke
 * forwards to the three-argument one, which never reads its scope.
 */
package unnamed;

/**
 * The content of OnboardingComponents.LayoutModeIcon's bottom sheet (inferred from the call
 * site): the home navigation styles, tab bar and side drawer, the one in the style state marked,
 * worded as LayoutStylePicker words them. A tap on a style stores it in the state, passes it to
 * onSelect and hides the sheet. The drawer needs membership or the feature (available): without
 * it the drawer row says PRO (as the theme cards mark a member's option) and a tap only
 * counts the refused try in the int state. selected (the icon's own selected flag) and the
 * coroutine scope are held with them.
 */
public final class LayoutModeSheetContent implements ContentFunction2, Function2 {
    public final CoroutineScope2 scope;
    public final Function1 onSelect;
    public final MutableState styleState;
    public final MutableIntState refusedTries;
    public final ModalBottomSheetState sheetState;
    public final boolean selected;
    public final boolean available;

    public LayoutModeSheetContent(CoroutineScope2 scope, Function1 onSelect, MutableState styleState, MutableIntState refusedTries, ModalBottomSheetState sheetState, boolean selected, boolean available) {
        this.scope = scope;
        this.onSelect = onSelect;
        this.styleState = styleState;
        this.refusedTries = refusedTries;
        this.sheetState = sheetState;
        this.selected = selected;
        this.available = available;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The body runs when composer.shouldExecute agrees, given bit 1 of changed and whether the
        // 0x11 bits are anything other than exactly 0x10; otherwise skipToGroupEnd keeps what was
        // composed last time.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
            // Read once, before the rows are built, so every row is compared against the same
            // style.
            NavStyle current = (NavStyle) this.styleState.getValue();
            // The column fills the width, is padded by 20 and 16 dp, and spaces its rows 6 dp
            // apart.
            Modifier modifier = ComposeUtils.padding(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 20.0F, 16.0F);
            ShelfBody.column(289470402, modifier, 6.0F, composer, c -> {
                ShelfBody.label(Strings.localize("\u9009\u62e9 App \u98ce\u683c"), 17, FontWeights.semiBold, c);
                for (NavStyle style : NavStyle.values()) {
                    // Each row sits in a movable group keyed by its style object, so the composer
                    // can match a row to its style rather than to its position in the list.
                    c.startMovableGroup(289470403, style);
                    option(style, style == current, c);
                    c.endMovableGroup();
                }
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private void option(NavStyle style, boolean chosen, Composer composer) {
        // Only the Drawer style can be locked, and only when available is false; every other style
        // can always be picked.
        boolean locked = style == NavStyle.Drawer && !this.available;
        Action pick = () -> {
            if (locked) {
                // A refused tap changes nothing but this counter: the style, onSelect and the
                // sheet are left as they are.
                this.refusedTries.setIntValue(this.refusedTries.getIntValue() + 1);
            } else {
                this.styleState.setValue(style);
                // onSelect may be null; the state is then still updated and the sheet still
                // hidden.
                if (this.onSelect != null) {
                    this.onSelect.invoke(style);
                }
                this.sheetState.hide();
            }
            return Unit.INSTANCE;
        };
        // The Drawer gets one label and every other style the other.
        String name = Strings.localize(style == NavStyle.Drawer ? "\u5de6\u6ed1\u62bd\u5c49" : "\u5e95\u90e8\u83dc\u5355");
        if (locked) {
            name = name + " \u00b7 PRO";
        }
        // Example: a chosen, locked Drawer row shows the mark prefix, the Drawer label and the PRO
        // suffix.
        String text = (chosen ? "\u2713 " : "") + name;
        // The whole full-width row is the click target, padded 4 and 12 dp around its label.
        Modifier modifier = ComposeUtils.padding(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), true, null, pick, 0), 4.0F, 12.0F);
        // The chosen row's label uses the medium weight and the others a null weight, at size 15.
        ShelfBody.column(289470404, modifier, 0.0F, composer, c -> ShelfBody.label(text, 15, chosen ? FontWeights.medium : null, c));
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Forwards with a null scope, so either invoke can be used.
        return invoke(null, composer, changed);
    }
}

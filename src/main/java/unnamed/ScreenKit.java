/*
 * Static helpers that emit Compose UI directly through a ComposerBase. Layout helpers (column,
 * centeredColumn, row and box) open a node through openNode and leave it open, so each call must
 * be matched by end after its children. text, the spacers and divider emit leaf content, and
 * button and settingRow close what they open. Colours come from colors(), which falls back to
 * ThemeHolder.colors. Optional children sit in replace groups with fixed keys on both branches,
 * keeping the slot table aligned whichever branch runs.
 */
package unnamed;

/**
 * The pieces that the ImportApplier and ComposeScreens composables expand inline, as compiled
 * Compose does for Row, Column and Box: a layout node opened with its measure policy, locals and
 * materialized modifier (closed by end), and the text, spacer, divider, card, button, row and
 * text field pieces those screens repeat, coloured from the app colours (LocalAppColors).
 */
final class ScreenKit {
    /**
     * The starting modifier for helpers given no modifier, shared by all of them.
     */
    static final Modifier BASE = BaseModifier.INSTANCE;

    private ScreenKit() {
    }

    /** The app colours in effect, or the default scheme outside a themed tree. */
    static AppColors colors(ComposerBase composer) {
        // Any value that is not AppColors, including nothing provided, leads to
        // ThemeHolder.colors.
        Object colors = composer.consume(LocalAppColors.local);
        return colors instanceof AppColors ? (AppColors) colors : ThemeHolder.colors;
    }

    /**
     * True when the body must run: the caller forced it (bit 0 of changed), or a parameter differs
     * from the last composition (each compared once per pass, in order, so the slots line up).
     */
    static boolean shouldRun(ComposerBase composer, int changed, Object... params) {
        // Every param is passed to composer.changed even after one differs, because |= does not
        // short-circuit and each call consumes a slot; for example, three params always use three
        // slots.
        boolean any = false;
        for (Object param : params) {
            any |= composer.changed(param);
        }
        return composer.shouldExecute(changed & 1, any);
    }

    /** Ends the restart group and registers the block that reruns the composable. */
    static void restart(ComposerBase composer, Function2 block) {
        // endRestartGroup can give null, and then no block is registered.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(block);
        }
    }

    /** Opens a layout node with the policy; the children follow, then end(composer). */
    static void openNode(ComposerBase composer, Modifier modifier, Object policy) {
        // The modifier is materialised before the node starts, and a null modifier becomes BASE.
        Modifier2 materialized = ModifierDraw.materialize(composer, modifier == null ? BASE : modifier);
        composer.startReusableNode();
        // When inserting, a new node is created with NodeFactory.CONSTRUCTOR; on recomposition the
        // existing node is reused, and the three setters below update its policy, locals and
        // modifier.
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.set(NodeSetter.SET_MEASURE_POLICY, policy);
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
    }

    /** A column whose children are spaced by spacing dp and aligned at the start. */
    static void column(ComposerBase composer, Modifier modifier, float spacing) {
        // Spacing of 0 or less means no gap; for example, spacing 8 gives spacedBy(8), while
        // spacing 0 gives START.
        Object arrangement = spacing > 0.0f ? HorizontalArrangement.spacedBy(spacing) : HorizontalArrangement.START;
        openNode(composer, modifier, ColumnPolicies.create(arrangement, UiAlignment.START, composer, 0));
    }

    /** A column whose children are centred horizontally. */
    static void centeredColumn(ComposerBase composer, Modifier modifier, float spacing) {
        Object arrangement = spacing > 0.0f ? HorizontalArrangement.spacedBy(spacing) : HorizontalArrangement.START;
        openNode(composer, modifier, ColumnPolicies.create(arrangement, UiAlignment.CENTER_HORIZONTALLY, composer, 0));
    }

    /** A row whose children are spaced by spacing dp and centred vertically. */
    static void row(ComposerBase composer, Modifier modifier, float spacing) {
        Object arrangement = spacing > 0.0f ? HorizontalArrangement.spacedBy(spacing) : HorizontalArrangement.START;
        openNode(composer, modifier, RowPolicies.create(arrangement, UiAlignment.CENTER_VERTICALLY, composer, 0));
    }

    /** A box placing its children by the alignment. */
    static void box(ComposerBase composer, Modifier modifier, BoxAlign alignment) {
        // The measure policy is remembered and rebuilt only on the first pass or when alignment
        // changes; changed runs every pass so its slot stays in place.
        boolean changed = composer.changed(alignment);
        Object policy = composer.rememberedValue();
        if (changed || policy == ComposerConstants.EMPTY) {
            policy = BoxMeasure.measurePolicy(alignment, false);
            composer.updateRememberedValue(policy);
        }
        openNode(composer, modifier, policy);
    }

    /** Closes the node that column, row or box opened. */
    static void end(ComposerBase composer) {
        // Must follow each openNode-based call exactly once; a missing end leaves the node open
        // for later siblings.
        composer.endNode();
    }

    /** One text; maxLines 0 means no limit. */
    static void text(ComposerBase composer, CharSequence text, Modifier modifier, long color, float sp, FontWeightValue weight, int maxLines) {
        // sp is converted with Bits.sp, and minLines is fixed at 1. The last argument depends on
        // maxLines: 0xA000 when a limit is given, 0xE000 when maxLines is 0.
        TextPanel.text(text, modifier, color, Bits.sp(sp), weight, null, 0L, null, null, 0L, 2, true, maxLines, 1, null, null,
                composer, 0, 0, maxLines > 0 ? 0xA000 : 0xE000);
    }

    static void spacer(ComposerBase composer, Modifier modifier) {
        LayoutBuilder.spacer(composer, modifier);
    }

    static void verticalSpace(ComposerBase composer, float dp) {
        LayoutBuilder.spacer(composer, SizeModifiers.height(BASE, dp));
    }

    static void horizontalSpace(ComposerBase composer, float dp) {
        LayoutBuilder.spacer(composer, SizeModifiers.width(BASE, dp));
    }

    /** The weighted filler of a row: takes the width its siblings leave. */
    static void fill(ComposerBase composer) {
        // A weight-1 fill parent data used as the spacer's modifier stretches it over the row's
        // leftover width.
        LayoutBuilder.spacer(composer, new RowColumnParentData(1.0f, true));
    }

    /** A full-width hairline in the colour, indented by start dp. */
    static void divider(ComposerBase composer, long color, float start) {
        // The line is 0.5 dp tall over the full width; a start greater than 0 adds padding on the
        // start side only.
        Modifier line = SizeModifiers.height(SizeModifiers.fillMaxWidth(BASE, 1.0f), 0.5f);
        if (start > 0.0f) {
            line = ComposeRuntime.padding(line, start, 0.0f, 0.0f, 0.0f);
        }
        LayoutBuilder.spacer(composer, ModifierDraw.background(line, color, CornerShapes.DEFAULT_SHAPE));
    }

    /** The modifier with a rounded background in the colour (and its corners clipped). */
    static Modifier card(Modifier modifier, long color, float radius) {
        // The same shape clips and paints, so content drawn inside cannot spill past the rounded
        // corners.
        CornerShape shape = CornerShapes.rounded(radius);
        return ModifierDraw.background(ModifierDraw.clip(modifier, shape), color, shape);
    }

    /** A vertically scrolling modifier with its remembered scroll state. */
    static Modifier scrolling(ComposerBase composer, Modifier modifier) {
        // The scroll state is remembered in the composer, so the scroll position survives
        // recomposition at the same call site.
        return ScrollModifiers.verticalScroll(modifier, ScrollModifiers.rememberScrollState(0, 1, (Composer) composer), true);
    }

    /** The modifier padded by the insets (the screen's scaffold padding). */
    static Modifier insets(Modifier modifier, InsetsPadding padding) {
        // Null insets leave the modifier unchanged. Otherwise start and end are resolved for
        // left-to-right, so they are not swapped for right-to-left layouts here.
        if (padding == null) {
            return modifier;
        }
        return ComposeRuntime.padding(modifier, padding.calculateStartPadding(LayoutDirection.Ltr), padding.top(),
                padding.calculateEndPadding(LayoutDirection.Ltr), padding.bottom());
    }

    /** A section title in the accent colour, as the settings screens head their groups. */
    static void sectionTitle(ComposerBase composer, String title, long color) {
        // Padding is 20 dp on the sides, 14 above and 6 below, in 13 sp medium on one line.
        text(composer, title, ComposeRuntime.padding(BASE, 20.0f, 14.0f, 20.0f, 6.0f), color, 13.0f, WeightValues.medium, 1);
    }

    static Modifier clickable(Modifier modifier, Object onClick, boolean enabled) {
        // Without a handler the modifier is returned as is, so enabled only matters when onClick
        // is set.
        return onClick == null ? modifier : ClickModifiers.clickable(modifier, enabled, null, onClick, 0);
    }

    /** Runs a composable slot (a Function2 of composer and flags); other values draw nothing. */
    static void slot(Object content, ComposerBase composer) {
        // Anything that is not a Function2, including null or a string, is ignored.
        if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        }
    }

    /** A remembered mutable state, made with initial on the first composition. */
    static ObservableState rememberState(ComposerBase composer, Object initial) {
        Object value = composer.rememberedValue();
        // The state is created only on the first pass; later passes ignore initial and return the
        // same state.
        if (value == ComposerConstants.EMPTY) {
            value = ColorUtils.stateOf(initial);
            composer.updateRememberedValue(value);
        }
        return (ObservableState) value;
    }

    /** A rounded button: filled with the accent, or outlined when not primary; dimmed when disabled. */
    static void button(ComposerBase composer, String label, boolean enabled, Object onClick, boolean primary, Modifier modifier) {
        AppColors colors = colors(composer);
        // Primary fills with accent and writes in onPrimary. Secondary fills with surfaceColor,
        // writes in accent, and gets a 1 dp border in that colour.
        long fill = primary ? colors.accent : colors.surfaceColor;
        long content = primary ? colors.onPrimary : colors.accent;
        // A disabled button applies disabledAlpha to both colours, and the click modifier is still
        // attached with enabled false.
        if (!enabled) {
            fill = Color3.withAlpha(LayoutTokens.disabledAlpha, fill);
            content = Color3.withAlpha(LayoutTokens.disabledAlpha, content);
        }
        Modifier base = modifier == null ? BASE : modifier;
        // Minimum height is 40 dp with no maximum (NaN), and the corner radius is 20.
        Modifier shaped = card(SizeModifiers.heightIn(base, 40.0f, Float.NaN), fill, 20.0f);
        if (!primary) {
            shaped = ModifierDraw.border(shaped, 1.0f, content, CornerShapes.rounded(20.0f));
        }
        // Padding is added after the click modifier, so the whole shaped area, padding included,
        // takes clicks, while 18 by 9 dp insets the label.
        box(composer, ComposeRuntime.padding(clickable(shaped, onClick, enabled), 18.0f, 9.0f), UiAlignment.CENTER);
        text(composer, label, null, content, 15.0f, WeightValues.medium, 1);
        // Closes the box opened above, so the button leaves no node open.
        end(composer);
    }

    /**
     * The settings row: the title, a weighted gap, the value (in valueColor, or the secondary text
     * colour when unspecified) and a chevron when the row is clickable.
     */
    static void settingRow(ComposerBase composer, String title, String value, long valueColor, Object onClick) {
        AppColors colors = colors(composer);
        // The row is at least 50 dp tall and clickable over its full width. Padding of 20 at the
        // start and 15 at the end applies inside the clickable area.
        Modifier rowModifier = ComposeRuntime.padding(clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(BASE, 1.0f), 50.0f, Float.NaN),
                onClick, true), 20.0f, 0.0f, 15.0f, 0.0f);
        row(composer, rowModifier, 0.0f);
        text(composer, title, null, colors.primaryText, 15.0f, WeightValues.medium, 1);
        fill(composer);
        if (value != null && !value.isEmpty()) {
            // Distinct keys on both branches keep the slots aligned when the value appears or
            // disappears between passes.
            composer.startReplaceGroup(1204031001);
            // Both Color3.UNSPECIFIED and 0 select secondaryText.
            long color = valueColor == Color3.UNSPECIFIED || valueColor == 0L ? colors.secondaryText : valueColor;
            // The value is capped at 200 dp wide, so a long value cannot crowd out the title.
            text(composer, value, SizeModifiers.widthIn(BASE, 0.0f, 200.0f), color, 14.0f, WeightValues.normal, 1);
            horizontalSpace(composer, 6.0f);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1204031002);
            composer.endReplaceGroup();
        }
        if (onClick != null) {
            composer.startReplaceGroup(1204031003);
            text(composer, "\u203a", null, colors.secondaryText, 22.0f, WeightValues.light, 1);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1204031004);
            composer.endReplaceGroup();
        }
        end(composer);
    }

    /** A row with the title and a switch at its end. */
    static void switchRow(ComposerBase composer, String title, boolean checked, ValueCallback3 onCheckedChange) {
        AppColors colors = colors(composer);
        row(composer, ComposeRuntime.padding(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(BASE, 1.0f), 50.0f, Float.NaN), 20.0f, 0.0f, 15.0f, 0.0f), 0.0f);
        // The title carries weight 1, so it takes the width the switch leaves.
        text(composer, title, new RowColumnParentData(1.0f, true), colors.primaryText, 15.0f, WeightValues.medium, 1);
        SwitchComponents.Switch(checked, onCheckedChange, null, true, null, (Composer) composer, 0, 4 | 32);
        end(composer);
    }

    /**
     * The outlined text field with its label (a slot or a text) above it: ReaderTextField with the
     * given value, callback, state flags and line limits; the other arguments keep its defaults.
     */
    static void textField(ComposerBase composer, String value, Function1 onValueChange, Object modifier, boolean enabled, Object label,
            Object placeholder, boolean isError, Object visualTransformation, boolean singleLine, int maxLines, int minLines,
            Object colors) {
        // One outer replace group wraps the whole field, so the inner groups' keys are scoped to
        // it.
        composer.startReplaceGroup(-1520348707);
        ValueCallback3 callback;
        // A ValueCallback3 or null goes through as is. Any other Function1 is wrapped in a
        // FieldCallback that is remembered until onValueChange changes, so the wrapper keeps its
        // identity between passes.
        if (onValueChange instanceof ValueCallback3 || onValueChange == null) {
            callback = (ValueCallback3) onValueChange;
        } else {
            boolean changed = composer.changed(onValueChange);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerConstants.EMPTY) {
                remembered = new FieldCallback(onValueChange);
                composer.updateRememberedValue(remembered);
            }
            callback = (ValueCallback3) remembered;
        }
        // Any non-Modifier argument, null included, gives a full-width column.
        Modifier outer = modifier instanceof Modifier ? (Modifier) modifier : SizeModifiers.fillMaxWidth(BASE, 1.0f);
        column(composer, outer, 4.0f);
        // A text label is drawn in secondaryText at 13 sp; anything else is run as a slot, where
        // non-functions draw nothing.
        if (label instanceof CharSequence) {
            composer.startReplaceGroup(-1520348706);
            text(composer, (CharSequence) label, null, colors(composer).secondaryText, 13.0f, null, 1);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1520348705);
            slot(label, composer);
            composer.endReplaceGroup();
        }
        // defaults gains 0x4000 exactly when null is passed for the visual transformation, and
        // 0x400000 exactly when null is passed for the colours.
        int defaults = 0x20 | 0x40 | 0x80 | 0x1000 | 0x200000
                | (visualTransformation instanceof VisualTransform ? 0 : 0x4000)
                | (colors instanceof FieldColors ? 0 : 0x400000);
        // A null value becomes empty. maxLines of 0 or less becomes 1 for singleLine, or
        // Integer.MAX_VALUE otherwise, and minLines of 0 or less becomes 1; for example,
        // singleLine false with maxLines 0 gives no limit.
        ReaderUiUtils2.ReaderTextField(value == null ? "" : value, callback, SizeModifiers.fillMaxWidth(BASE, 1.0f), enabled, null, null,
                null, null, isError, visualTransformation instanceof VisualTransform ? (VisualTransform) visualTransformation : null,
                null, null, singleLine, maxLines > 0 ? maxLines : (singleLine ? 1 : Integer.MAX_VALUE), minLines > 0 ? minLines : 1,
                null, colors instanceof FieldColors ? (FieldColors) colors : null, (Composer) composer, 0, defaults);
        // The placeholder text is drawn below the field, not inside it, and only while value is
        // null or empty; a placeholder that is not text is ignored.
        if (placeholder instanceof CharSequence && (value == null || value.isEmpty())) {
            composer.startReplaceGroup(-1520348704);
            text(composer, (CharSequence) placeholder, null, colors(composer).textTertiary, 12.0f, null, 2);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1520348703);
            composer.endReplaceGroup();
        }
        // end closes the column and then the outer replace group closes, mirroring the opening
        // order.
        end(composer);
        composer.endReplaceGroup();
    }

    /** A text field callback that forwards each new text to a plain Function1. */
    static final class FieldCallback implements ValueCallback3 {
        final Function1 target;

        FieldCallback(Function1 target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object value) {
            // Returns whatever the wrapped function returns, with no conversion of the value.
            return target.invoke(value);
        }
    }
}

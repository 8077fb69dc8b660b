/*
 * Static members that share almost no state. The exceptions are queueChanged, which is bound to
 * TaskQueue.queueLock and must be used with that lock held, and the shape aliases, which all point
 * to one AlignmentProvider. SliderRow, Track, slider and SliderLabel follow one pattern: open a
 * restart group, work out which inputs changed, emit or skip the content, then register a block
 * that reruns the function.
 */
package unnamed;

/**
 * Small shared pieces under one compiled file name: the rectangle (a shape with no corner
 * radius) and circle shapes, the marker of removed map entries (DELETED), the loading item of
 * lazy lists, hex digits and a 4-digit hex form of a 16-bit value, the fit scale of a size into
 * another (minScale), the offset and placement-callback modifiers (ComposeUtils.offset and
 * LayoutModifiers.onPlaced under these callers' names).
 */
public final class SliderComponents {
    public static final AlignmentProvider defaultShape = new AlignmentProvider(0.0f);
    /**
     * All aliases share one instance, so identity comparisons with any of them match.
     */
    public static final AlignmentProvider DEFAULT_SHAPE = defaultShape, DefaultShape = defaultShape, RECTANGLE = defaultShape,
            rectangle = defaultShape, rectangleShape = defaultShape, I = defaultShape, DEFAULT_STYLE = defaultShape;
    public static final RoundShape circleShape = Shapes.CIRCLE;
    /** Centred text (TextAlign.Center), as the settings dialog's label uses it. */
    public static final TextAlignValue Center = new TextAlignValue(3);

    /** Stands in a sparse map's value slot for an entry that was removed. */
    public static final Object DELETED = new Object();

    /**
     * Indexed by a 4-bit nibble in toHex.
     */
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /** A lazy list item showing a 28 dp progress indicator centred in a full-width row. */
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> loadingItem = (scope, c, f) -> {
        Composer composer = (Composer) c;
        // A full-width row, with 0 and 24 passed to ComposeUtils.padding, around a 28 dp circular
        // indicator with stroke 2.5.
        Modifier row = ComposeUtils.padding(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0f), 0.0f, 24.0f);
        BottomSheets.linear(false, Arrangements.CENTER, row, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, inner, g) -> {
            ProgressIndicators.circular(SizeModifiers.size(IdentityModifier.Instance, 28.0f), 0L, 2.5f, 0L, 0, 0.0f,
                    (Composer) inner, 0, 2 | 8 | 16 | 32);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    };

    /**
     * The import task list's item for an empty list (DispatchingLambda2 kind 14): the text
     * "暂无大型导入记录", SwitchContentLambda's variant 16. Inferred from the call site.
     */
    public static final ContentFunction2 EMPTY = new SwitchContentLambda(16);

    private SliderComponents() {
    }

    /** The four upper-case hex digits of a 16-bit value, e.g. 0x4E2D gives "4E2D". */
    /** Signalled when work is queued on TaskQueue.queueHead (waited on under TaskQueue.queueLock). */
    public static final java.util.concurrent.locks.Condition queueChanged = TaskQueue.queueLock.newCondition();

    /**
     * The queue thread's wait (ReleaseThread), called with TaskQueue.queueLock held: the work queued
     * on queueHead so far, moved into a new queue for the thread to run; when nothing arrives within
     * a minute, queueHead itself (the thread then ends); null when there is no queue head.
     */
    public static TaskQueue poll() throws InterruptedException {
        // The head is read once here; a later change to TaskQueue.queueHead is noticed only by the
        // check after the wait.
        TaskQueue head = TaskQueue.queueHead;
        if (head == null) {
            return null;
        }
        if (head.isEmpty()) {
            // await releases the lock while waiting and retakes it before returning, so work can
            // be queued meanwhile. A signal, a spurious wake-up or the timeout all lead to the
            // recheck below.
            queueChanged.await(60, java.util.concurrent.TimeUnit.SECONDS);
            if (head.isEmpty()) {
                // Still empty after the wait: an unchanged head is returned so the thread ends,
                // and a replaced head gives null.
                return TaskQueue.queueHead == head ? head : null;
            }
        }
        // Draining into a fresh queue with the same name leaves head empty for new work while the
        // thread runs the returned batch.
        TaskQueue work = new TaskQueue(head.name);
        while (!head.isEmpty()) {
            work.addLast(head.removeFirst());
        }
        return work;
    }

    /** The move icon as an ImageVector: the art the book menu's 移动 shows (UiHelpers.moveIcon, the placeholder). */
    public static ImageVector moveIcon() {
        return IconVector.placeholderImage();
    }

    /**
     * Each step shifts by 12, 8, 4 and then 0, and masks to one nibble. The mask also drops the
     * sign bits a negative short gains on promotion, so (short) 0xFFFF gives "FFFF".
     */
    public static String toHex(short value) {
        char[] out = new char[4];
        for (int i = 0; i < 4; i++) {
            out[i] = HEX_DIGITS[(value >> (12 - 4 * i)) & 0xF];
        }
        return new String(out);
    }

    /** The scale that fits a packed (width, height) size into another, keeping its aspect ratio. */
    public static float minScale(long srcSize, long dstSize) {
        // Float division: a 200 by 100 source into a 100 by 100 target gives scaleX 0.5 and scaleY
        // 1, so 0.5. A zero source side gives Infinity, 0 over 0 gives NaN, and Math.min returns
        // NaN if either scale is NaN.
        float scaleX = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float scaleY = Float.intBitsToFloat((int) (dstSize & 0xFFFFFFFFL)) / Float.intBitsToFloat((int) (srcSize & 0xFFFFFFFFL));
        return Math.min(scaleX, scaleY);
    }

    /**
     * The label style of the theme typography (ReaderSettings2.labelStyle, read from
     * ThemeColorProvider), as the tag placeholder text takes it.
     */
    /** The text style in force at this point of the composition (TextPanel.LocalTextStyle). */
    public static ComposeState rememberTextStyle(ComposerBase composer) {
        // The consumed value is cast to ComposeState, so a value of any other type throws
        // ClassCastException.
        return (ComposeState) composer.consume(TextPanel.LocalTextStyle);
    }

    /**
     * Null when the local typography is not a ReaderSettings2, including when it is null.
     */
    public static Object labelStyle(ComposerBase composer) {
        Object typography = composer.consume(ThemeColorProvider.LOCAL);
        return typography instanceof ReaderSettings2 ? ((ReaderSettings2) typography).labelStyle : null;
    }

    /**
     * One choice of an option list, in the shape its restart block (ValueInvoke2 kind 0) gives it:
     * the label (in color, or activeColor and medium weight while selected) and a check mark in
     * activeColor at the row's end; tapping the 48 dp row runs onClick.
     */
    public static void SliderRow(String label, boolean selected, long color, long activeColor, Action onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-1657224030);
        // Each parameter adds two bits, the higher when the composer reports it changed and the
        // lower when not: label 4/2, selected 32/16, color 256/128, activeColor 2048/1024 and
        // onClick 16384/8192.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changed(color) ? 256 : 128) | (composer.changed(activeColor) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the five lower bits, and 9362 is 2 + 16 + 128 + 1024 + 8192. The
        // second argument is therefore false only when every argument reported unchanged and bit 0
        // is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The modifiers apply in this order: full width, at least 48 dp tall with no maximum,
            // clickable running onClick, then 16 and 0 passed to padding.
            Modifier row = ComposeRuntime.padding(ScreenKit.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f),
                    48.0f, Float.NaN), onClick, true), 16.0f, 0.0f);
            ScreenKit.row(composer, row, 8.0f);
            // Weight 1 with fill true makes the label take the width the row has left, which
            // pushes the mark to the end.
            ScreenKit.text(composer, label, new RowColumnParentData(1.0f, true), selected ? activeColor : color, 15.0f,
                    selected ? WeightValues.medium : WeightValues.normal, 1);
            // An empty string keeps the 20 dp slot, so labels line up whether or not a row is
            // selected.
            ScreenKit.text(composer, selected ? "\u2713" : "", SizeModifiers.width(ScreenKit.BASE, 20.0f), activeColor, 16.0f,
                    WeightValues.medium, 1);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        // Null when there is no scope to restart; otherwise the block reruns SliderRow with the
        // same arguments and the original changed bits.
        if (scope != null) {
            scope.block = new ValueInvoke2(label, selected, color, activeColor, onClick, changed, 0);
        }
    }

    /**
     * The track that a group of controls sits on (StepInvoker kind 0 reruns it): a full-width
     * rounded box (10 dp corners) in the track colour, its content padded 12 by 8 dp inside.
     */
    public static void Track(long color, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1250470523);
        // The same two-bit scheme: color 4/2 and content 32/16.
        int dirty = changed | (composer.changed(color) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16);
        // 0x13 keeps bit 0 and the lower bits 2 and 16. The second argument is false only when
        // both arguments are unchanged and bit 0 is clear, which gives 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Full width, then the 10 dp rounded card in color, then 12 and 8 passed to padding
            // inside it.
            Modifier track = ComposeRuntime.padding(ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), color, 10.0f), 12.0f, 8.0f);
            ScreenKit.box(composer, track, UiAlignment.CENTER_START);
            ScreenKit.slot(content, composer);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StepInvoker(color, content, changed, 0);
        }
    }

    public static Modifier2 offset(Modifier modifier, float x, float y, int defaults) {
        // defaults is passed on unchanged.
        return ComposeUtils.offset(modifier, x, y, defaults);
    }

    public static Modifier2 onPositioned(Modifier modifier, Function1 callback) {
        return LayoutModifiers.onPlaced(modifier, callback);
    }

    /** Modifier.offset { }: placed at the packed pixel offset the callback gives (ShapeOffsetHelpers.offset). */
    public static Modifier2 positionModifier(Modifier modifier, Function1 callback) {
        // callback is cast to ValueCallback3, so any other Function1 throws ClassCastException
        // here.
        return modifier.then(new OffsetPxModifier((ValueCallback3) callback));
    }

    /** Modifier.layout: measure (scope, measurable, constraints) wraps the node (ContentFunctionElement). */
    public static Modifier2 transform(Modifier modifier, ContentFunction2 measure) {
        return modifier.then(new ContentFunctionElement(measure));
    }

    /**
     * modifier followed by the focus requester of a search header's state (HeaderState.focus), so
     * the header's field takes the focus it asks for; other item states add nothing.
     */
    public static Modifier2 combine(Modifier2 modifier, ItemState state) {
        // Only a HeaderState adds a FocusRequesterElement; any other state, or null, returns
        // modifier as given.
        return state instanceof HeaderState ? modifier.then(new FocusRequesterElement(((HeaderState) state).focus)) : modifier;
    }

    /**
     * A slider over the state's value range inside the theme's insets (inferred from its call):
     * the thumb shows the state's value; a touch or drag sets the state's value (snapped by the
     * state) and hands it to onValueChange.
     */
    public static void slider(Theme theme, SliderState state, Function1 onValueChange, Composer composer, int changed) {
        composer.startRestartGroup(1250470611);
        if (ScreenKit.shouldRun(composer, changed, theme, state, onValueChange)) {
            AppColors colors = ScreenKit.colors(composer);
            // A fresh ValueRange is copied from the state's start and end on each composition.
            ValueRange range = new ValueRange(state.valueRange.start, state.valueRange.end);
            ScreenKit.box(composer, ScreenKit.insets(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), theme), UiAlignment.CENTER);
            Sliders.slider(state.rawValue.getFloat(), (kotlin.jvm.functions.Function1) value -> {
                // setValue may snap the value, so onValueChange is given rawValue read back
                // afterwards rather than the touched value.
                state.setValue(((Number) value).floatValue());
                onValueChange.invoke(state.rawValue.getFloat());
                return Unit.INSTANCE;
            }, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), range, colors.accent, null, null, null, 0L, composer, 0, 0x100);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block passes changed with bit 0 set through Composer.updateChangedFlags.
        ScreenKit.restart(composer, (c, f) -> {
            slider(theme, state, onValueChange, (Composer) c, Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** The caption beside a slider: the text in the colour (12 sp), as ComposeScreens.Caption lays it out. */
    public static final void SliderLabel(String text, long color, UiComposer composer, int changed) {
        composer.startRestartGroup(-1036651901);
        if (ScreenKit.shouldRun(composer, changed, text, color)) {
            // No modifier and no weight: plain 12 sp text in color.
            ScreenKit.text(composer, text, null, color, 12.0f, null, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            SliderLabel(text, color, (UiComposer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}

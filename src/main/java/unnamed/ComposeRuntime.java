/*
 * Gathers modifier builders, two pointer-input loops, composable-lambda helpers, intents for the
 * Pro guide and import screens, and shared insets, scheme and saver constants. Padding builders
 * follow two paths. Symmetric forms go to SizeModifiers.padding, and per-edge forms go to the
 * private edges, which chains a SizeModifierElement. Masked variants zero each value whose bit is
 * set before choosing a path. Each runCallback builds a fresh EventLoop, starts it on the given
 * ScopedHandle and handles every PointerEvent the node delivers. The lambda helpers cast the
 * composer to Composer, so they need a real Composer at runtime.
 */
package unnamed;

/**
 * Modifier and composable-lambda helpers under the callers' names (one thing with
 * SizeModifiers, ModifierDraw and ComposableLambda3, which they call). Padding forms: two values
 * are horizontal and vertical, four are start, top, end, bottom; a trailing int is the compiled
 * default mask (a set bit leaves that value at 0). The lambda makers remember a
 * ComposableLambda3 in the composer's next slot. Some holders extend this class.
 */
public class ComposeRuntime {
    /** The empty stack trace that stack-free exceptions install. */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /**
     * The pointer-input body of a context-menu area (Compose's onRightClickDown): each press of the
     * secondary (right) mouse button is consumed and onDown gets its position (a packed offset),
     * for as long as the node runs the body.
     */
    public static Object runCallback(ScopedHandle scope, final ValueAction onDown, Continuation continuation) {
        // Each call builds a fresh loop with no state of its own; every event is judged alone.
        return new PointerInputNode.EventLoop() {
            @Override
            protected void onEvent(PointerInputNode node, PointerEvent event) {
                // Skips events that are not presses, that lack a MotionEvent, whose getButtonState
                // has the secondary bit clear, or that carry no changes. The empty check also
                // keeps get(0) below from throwing.
                if (event.type != PointerEvent.TYPE_PRESS || event.motionEvent == null
                        || (event.motionEvent.getButtonState() & android.view.MotionEvent.BUTTON_SECONDARY) == 0
                        || event.changes.isEmpty()) {
                    return;
                }
                // Every change is consumed, not only the first, so other handlers see the whole
                // press as already taken.
                for (Object change : event.changes) {
                    ((PointerChange) change).consume();
                }
                // Only the first change's position is reported, even when a press carries several
                // changes.
                onDown.invoke(((PointerChange) event.changes.get(0)).position);
            }
        }.start(scope);
    }

    /**
     * Drag detection told to an observer (PointerHandler, ProgressTask), under the observer's own
     * names as SelectionDragGesture and FlingTracker read them: a press calls onStop, a move past
     * the touch slop onProgress(press position, PdfRenderUtil.ALIGN_0) and then
     * onBufferChanged(delta) per move; a release calls onPause after a drag, then onStart; a
     * pointer that is lost calls onCancel.
     */
    public static Object runCallback(ScopedHandle scope, final TaskCallback observer, Continuation continuation) {
        return new PointerInputNode.EventLoop() {
            // Holds the id of the tracked pointer; any negative value means none is tracked, so
            // the next fresh press starts one.
            private long pointer = -1L;
            // Packed position of the press, used both to measure against the slop and as the
            // origin of the first drag delta.
            private long down;
            // Set once movement passes the slop. It decides whether a release calls onPause and
            // whether a lost pointer calls onCancel.
            private boolean dragging;

            @Override
            protected void onEvent(PointerInputNode node, PointerEvent event) {
                if (event.changes.isEmpty()) {
                    return;
                }
                // While nothing is tracked, only the event's first change is checked. Only a fresh
                // press, pressed now but not before, starts tracking; other pointers are ignored
                // until then.
                if (pointer < 0) {
                    PointerChange first = (PointerChange) event.changes.get(0);
                    if (first.pressed && !first.previousPressed) {
                        pointer = first.id;
                        down = first.position;
                        dragging = false;
                        // onStop fires on every new press, before it is known whether a drag
                        // follows.
                        observer.onStop();
                    }
                    return;
                }
                // Later events follow the tracked id, so another finger whose change comes first
                // in the list cannot take over the gesture.
                PointerChange change = event.find(pointer);
                // Release or loss clears the pointer first, so the next event looks for a new
                // press. A lost pointer after a drag calls only onCancel. A lost pointer before
                // the slop calls onStart. A release after a drag calls onPause and then onStart,
                // and a release before the slop calls onStart alone.
                if (change == null || !change.pressed) {
                    pointer = -1L;
                    if (change == null && dragging) {
                        observer.onCancel();
                        return;
                    }
                    if (dragging) {
                        observer.onPause();
                    }
                    observer.onStart();
                    return;
                }
                // This is the per-move delta from the change's previous position, which is
                // reported once dragging is under way.
                long delta = Toggle.subtract(change.position, change.previousPosition);
                if (!dragging) {
                    // Before the slop is passed, distance is measured from the press, so small
                    // steps add up. For example, a press at (10, 10) and a move to (13, 14) give
                    // moved (3, 4), and hypot 5 is compared with touchSlop().
                    long moved = Toggle.subtract(change.position, down);
                    // x is stored as float bits in the high 32 bits of the packed long and y in
                    // the low 32, so each half is turned back into a float.
                    if (Math.hypot(Float.intBitsToFloat((int) (moved >> 32)), Float.intBitsToFloat((int) moved)) < touchSlop()) {
                        // Under the slop nothing is consumed, so the move stays available to other
                        // handlers.
                        return;
                    }
                    dragging = true;
                    observer.onProgress(down, PdfRenderUtil.ALIGN_0);
                    // The first reported delta is the whole distance from the press, so the part
                    // covered inside the slop is not lost; later deltas are per move.
                    delta = moved;
                }
                // Only moves after the slop is passed are consumed.
                change.consume();
                observer.onBufferChanged(delta);
            }
        }.start(scope);
    }

    /** The WeChat sign-in button's label (ComposableLambda4 kind 0): LoginButtonContent's text alone. */
    public static final ComposableLambda3 a = new ComposableLambda3(-1151321380, false, new LoginButtonContent(null, 1));

    /** A Pro-only choice made without Pro: opens the Pro purchase guide. */
    public static void handle(android.content.Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start the activity from a Context that is not an
        // Activity, such as an application context, where starting without it can fail.
        context.startActivity(new android.content.Intent(context, com.dalbevex.readerzen.ui.settings.GuideProPurchaseActivity.class)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** A locked (Pro-only) style chosen without Pro (ConditionalAction 0): opens the Pro purchase guide, as handle does. */
    public static void showLocked(android.content.Context context) {
        handle(context);
    }

    /** A Pro-only edit (SaveTagsAction's tag picking) tried without Pro: opens the Pro purchase guide, as handle does. */
    public static void notifyUnavailable(android.content.Context context) {
        handle(context);
    }

    /** 编辑本章 without Pro (ReaderMenuAction, between closing and reopening the menu): opens the Pro purchase guide, as handle does. */
    public static void prepareReader(android.content.Context context) {
        handle(context);
    }

    /** The upgrade page (ClickAction 8): the Pro purchase guide, as handle opens it. */
    public static void open(android.content.Context context) {
        handle(context);
    }

    /** Savers of the paragraph parts ConverterDispatch names here (see ConverterRegistry for the others). */
    public static final ConverterSpec fontFamilySpec = new ConverterSpec(new ConverterDispatch(29));
    /**
     * Each spec wraps a ConverterDispatch whose number selects its behaviour. The number is passed
     * as is.
     */
    public static final ConverterSpec alignSpec = new ConverterSpec(new ConverterDispatch(22));
    /**
     * Unlike the other specs, this one is a ListConverterSpec.
     */
    public static final ListConverterSpec textAlignSpec = new ListConverterSpec(new ConverterDispatch(23));
    public static final ConverterSpec indexSpec = new ConverterSpec(new ConverterDispatch(21));
    public static final ConverterSpec motionKindSpec = new ConverterSpec(new ConverterDispatch(24));

    /** Window insets kept clear (WindowInsetsSpec): status bar at the top, navigation bar at the bottom, a header or title under the status bar. */
    public static final WindowInsetsSpec TOP_INSETS = new WindowInsetsSpec(WindowInsetsSpec.STATUS_BARS, WindowInsetsSpec.TOP);
    public static final WindowInsetsSpec BOTTOM_INSETS = new WindowInsetsSpec(WindowInsetsSpec.NAVIGATION_BARS, WindowInsetsSpec.BOTTOM);
    /**
     * headerInsets and titleInsets are the very object TOP_INSETS holds, so they cannot differ
     * from it.
     */
    public static final WindowInsetsSpec headerInsets = TOP_INSETS;

    /** modifier padded by the system bars' insets on every side. */
    public static Modifier2 systemBarsPadding(Modifier modifier) {
        // Delegates to the shared SYSTEM_BARS_INSETS spec held in ComposeUtils.
        return ComposeUtils.SYSTEM_BARS_INSETS.pad(modifier);
    }
    public static final WindowInsetsSpec titleInsets = TOP_INSETS;

    /** A card's and a dialog's defaults as scheme slots: medium corners, surface container, its content, outline border, shadow. */
    public static final ShapeToken shapeSlot = ShapeToken.CornerMedium;
    /**
     * This one declaration gives two fields, both of which are ColorRole.Surface.
     */
    public static final ColorRole containerColorSlot = ColorRole.Surface, containerColorKey = ColorRole.Surface;
    public static final ColorRole contentColorSlot = ColorRole.OnSurface;
    public static final ColorRole borderColorSlot = ColorRole.OutlineVariant;
    public static final ColorRole shadowColorSlot = ColorRole.Shadow;

    /** The intent that opens the book import task list. */
    public static android.content.Intent importTasksIntent(android.content.Context context) {
        // Unlike handle, this adds no flags, so a caller starting the intent from a non-Activity
        // context must add FLAG_ACTIVITY_NEW_TASK itself.
        return new android.content.Intent(context, com.dalbevex.readerzen.ui.settings.BookImportTaskActivity.class);
    }

    /** modifier padded by padding values (start and end as for a left-to-right layout, the app's direction). */
    /** modifier padded by padding (the screen's content padding; same as padding). */
    public static Modifier2 applyPadding(Modifier modifier, InsetsPadding padding) {
        return padding(modifier, padding);
    }

    public static Modifier2 padding(Modifier modifier, InsetsPadding padding) {
        // Start and end are read for LayoutDirection.Ltr whatever direction the layout really has,
        // and are then passed on as start and end.
        return edges(modifier, padding.calculateStartPadding(LayoutDirection.Ltr), padding.top(),
                padding.calculateEndPadding(LayoutDirection.Ltr), padding.bottom());
    }

    public static Modifier2 paddingOf(Modifier modifier, InsetsPadding padding) {
        return padding(modifier, padding);
    }

    /** modifier padded by the window insets. */
    public static Modifier2 withInsets(Modifier modifier, WindowInsetsSpec insets) {
        return insets.pad(modifier);
    }

    /**
     * Every per-edge builder ends here. The 3 goes to SizeModifierElement unchanged, with the
     * edges in start, top, end, bottom order.
     */
    private static Modifier2 edges(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new SizeModifierElement(3, start, top, end, bottom));
    }

    public static Modifier2 paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        // Bit 0 of defaults zeroes horizontal and bit 1 zeroes vertical. For example, defaults 2
        // with (16, 8) pads 16 horizontally and 0 vertically.
        return SizeModifiers.padding(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }

    /**
     * This method and the five overloads that follow down to padding with an int all have exactly
     * paddingSymmetric's body, so they give the same result.
     */
    public static Modifier2 paddingModifier(Modifier modifier, float horizontal, float vertical, int defaults) {
        return SizeModifiers.padding(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }

    public static Modifier2 symmetricPaddingMasked(Modifier modifier, float horizontal, float vertical, int defaults) {
        return SizeModifiers.padding(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }

    public static Modifier2 paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        return SizeModifiers.padding(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }

    public static Modifier2 paddingDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        return SizeModifiers.padding(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }

    public static Modifier2 paddingAxes(Modifier modifier, float horizontal, float vertical, int defaults) {
        return SizeModifiers.padding(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }

    public static Modifier2 symmetricPadding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return SizeModifiers.padding(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }

    public static Modifier2 padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return SizeModifiers.padding(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }

    public static Modifier2 paddingEach(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        // Bits 0 to 3 zero start, top, end and bottom, in that order. For example, defaults 5
        // (bits 0 and 2) with (4, 8, 12, 16) gives start 0, top 8, end 0 and bottom 16.
        return edges(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }

    /**
     * This and every masked per-edge builder below, down to insetModifier, repeat paddingEach's
     * body bit for bit.
     */
    public static Modifier2 paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return edges(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }

    public static Modifier2 paddingWith(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return edges(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }

    public static Modifier2 paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return edges(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }

    public static Modifier2 paddingOf(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return edges(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }

    /** Padding values in dp for start, top, end and bottom (Compose's PaddingValues(...)). */
    public static PaddingInsets paddingValues(float start, float top, float end, float bottom) {
        // This only builds the value; no modifier is touched here.
        return new PaddingInsets(start, top, end, bottom);
    }

    /**
     * This overload shares its name with the four-float factory above but returns a padded
     * modifier, not a PaddingInsets.
     */
    public static Modifier2 paddingValues(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return edges(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }

    public static Modifier2 paddingDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return edges(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }

    public static Modifier2 paddingWithSides(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return edges(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }

    public static Modifier2 buildModifier(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return edges(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }

    public static Modifier2 insetModifier(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return edges(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }

    public static Modifier2 paddingHV(Modifier modifier, float horizontal, float vertical) {
        // No mask applies here, so both values are used as given, including 0.
        return SizeModifiers.padding(modifier, horizontal, vertical);
    }

    public static Modifier2 symmetricPadding(Modifier modifier, float horizontal, float vertical) {
        return SizeModifiers.padding(modifier, horizontal, vertical);
    }

    public static Modifier2 paddingSides(Modifier modifier, float start, float top, float end, float bottom) {
        return edges(modifier, start, top, end, bottom);
    }

    public static Modifier2 paddingAll(Modifier modifier, float all) {
        // The one value is applied to all four sides.
        return SizeModifiers.padding(modifier, all);
    }

    public static Modifier2 padding(Modifier modifier, float all) {
        return SizeModifiers.padding(modifier, all);
    }

    public static ComposableLambdaBlock composableLambda(int key, Object block, ComposerBase composer) {
        // key and block pass through unchanged. The cast throws ClassCastException unless composer
        // is a Composer. The six helpers below have the same body.
        return ComposableLambda3.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static ComposableLambdaBlock rememberLambda(int key, Object block, ComposerBase composer) {
        return ComposableLambda3.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static ComposableLambdaBlock rememberComposableLambda(int key, Object block, ComposerBase composer) {
        return ComposableLambda3.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static ComposableLambdaBlock composable(int key, Object block, ComposerBase composer) {
        return ComposableLambda3.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static ComposableLambdaBlock composableBlock(int key, Object block, ComposerBase composer) {
        return ComposableLambda3.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static ComposableLambdaBlock lambda(int key, Object block, ComposerBase composer) {
        return ComposableLambda3.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static ComposableLambdaBlock createLambda(int key, Object block, ComposerBase composer) {
        return ComposableLambda3.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static Modifier2 clip(Modifier modifier, Object shape) {
        return ModifierDraw.clip(modifier, shape);
    }

    /** The shape a bounded panel (a sync log box) is clipped to: 12dp rounded corners. */
    public static final RoundedShape defaultShape = new RoundedShape(12f);

    /** modifier clipped to shape (same as clip). */
    public static Modifier2 applyShape(Modifier modifier, Object shape) {
        return clip(modifier, shape);
    }

    public static Modifier2 clipped(Modifier modifier) {
        // null is passed as the shape, so what is clipped to is left to ModifierDraw.
        return ModifierDraw.clip(modifier, null);
    }

    public static void spacer(ComposerBase composer, Modifier modifier) {
        LayoutBuilder.spacer(composer, modifier);
    }

    /** padding(modifier, horizontal, vertical) under BookListContent's name. */
    public static Modifier2 padded(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier2 padding(Modifier modifier, float horizontal, float vertical) {
        return SizeModifiers.padding(modifier, horizontal, vertical);
    }

    public static Modifier2 padding(Modifier modifier, float start, float top, float end, float bottom) {
        return edges(modifier, start, top, end, bottom);
    }

    public static Modifier2 padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return edges(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }

    public static Modifier2 paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return SizeModifiers.padding(modifier, horizontal, vertical);
    }

    public static Modifier2 paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return edges(modifier, start, top, end, bottom);
    }

    public static Modifier2 paddingModifier(Modifier modifier, float start, float top, float end, float bottom) {
        return edges(modifier, start, top, end, bottom);
    }

    public static Modifier2 paddingWithMask(Modifier modifier, float start, float top, float end, float bottom,
            int defaults) {
        // Uses the same mask as the six-argument padding: bits 0 to 3 for start, top, end and
        // bottom.
        return padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier2 paddingHorizontal(Modifier modifier, float horizontal, float vertical, int defaults) {
        // Despite its name, this pads both axes; it is paddingSymmetric with the mask.
        return paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    /** Whether the host's configuration is in night mode (isSystemInDarkTheme). */
    public static boolean isSystemInDarkTheme(ComposerBase composer) {
        // Reads the Configuration from composer.view on every call. Nothing here observes it, so
        // the result is only as current as the last call.
        android.content.res.Configuration configuration = composer.view.getResources().getConfiguration();
        // Masking keeps only the night bits of uiMode, so only UI_MODE_NIGHT_YES gives true;
        // NIGHT_NO and NIGHT_UNDEFINED both give false.
        return (configuration.uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isDarkTheme(ComposerBase composer) {
        return isSystemInDarkTheme(composer);
    }

    public static boolean isSystemDark(ComposerBase composer) {
        return isSystemInDarkTheme(composer);
    }

    public static Modifier2 size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** True while the modifier node is part of a live layout node. */
    public static boolean isAttached(KeyHostView node) {
        // Reads the field directly, with no further check of the node.
        return node.isAttached;
    }

    /** The start-side padding of the given padding in the given layout direction. */
    public static float startPadding(InsetsPadding padding, LayoutDir direction) {
        // The cast throws ClassCastException unless direction is a LayoutDirection. endPadding
        // below does the same.
        return padding.calculateStartPadding((LayoutDirection) direction);
    }

    public static float endPadding(InsetsPadding padding, LayoutDir direction) {
        return padding.calculateEndPadding((LayoutDirection) direction);
    }

    /**
     * Modifier.graphicsLayer with a block: each draw runs the block on a fresh LayerScope of the
     * layer's size and draws the content scaled by the scope's scaleX/scaleY about its transform
     * origin (fractions of the size, x in the high 32 bits, y in the low).
     */
    public static Modifier2 graphicsLayer(Modifier2 modifier, Callback1 block) {
        Modifier.DrawElement layer = (canvas, density, width, height, drawContent) -> {
            // A fresh scope on every draw means values the block set on one frame are gone on the
            // next, so the block must set them each time.
            LayerScope scope = new LayerScope();
            // The size is packed before the block runs, so the block can read the current width
            // and height.
            scope.size = Toggle.pack(width, height);
            block.invoke(scope);
            // The fractional origin is turned into pixels. For example, width 200, height 100 and
            // origin (0.5, 0.5) give a pivot of (100, 50), and scaleX 2 then doubles the content's
            // width about x = 100.
            float pivotX = Toggle.x(scope.transformOrigin) * width;
            float pivotY = Toggle.y(scope.transformOrigin) * height;
            // save and restoreToCount wrap the scale, so it affects only this content and not
            // anything drawn later on the same canvas.
            int saved = canvas.save();
            canvas.scale(scope.scaleX, scope.scaleY, pivotX, pivotY);
            drawContent.run();
            canvas.restoreToCount(saved);
        };
        return modifier.then(layer);
    }

    /**
     * rememberLazyListState in its compiled form (changed flags, default mask, composer): the
     * state of SelectionRow's list, remembered once; the default mask's bits 0-1 leave the first
     * item index and the scroll offset at 0, the only form called.
     */
    public static LazyRowState rememberDefaultTransform(int changed, int defaults, Composer composer) {
        // The first call finds EMPTY, creates the state and stores it. Later calls at the same
        // slot get that same object back, so the list position survives recomposition.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            // The state is built with 0.0f whatever changed and defaults hold.
            remembered = new LazyRowState(0.0f);
            composer.updateRememberedValue(remembered);
        }
        return (LazyRowState) remembered;
    }
}

/*
 * Static helpers that layouts, gestures and screens share. The precondition checks throw at once
 * on a false condition and return nothing, apart from the index and null checks, which return
 * their argument so they can be used inline. Geometry helpers pack and unpack two 32-bit float bit
 * patterns in one long, x or width in the upper half and y or height in the lower half. A
 * thread-local holds the current snapshot, which is moved by enter and restore pairs that must be
 * left in reverse order. The modifier and composable helpers forward to ComponentModifiers,
 * ScreenKit and similar, mostly unchanged.
 */
package unnamed;

/**
 * Precondition checks (the Preconditions/Assertions helpers under the callers' holder name):
 * check and checkState fail with IllegalStateException, checkArgument and require with
 * IllegalArgumentException, the index checks with IndexOutOfBoundsException, checkNotNull with
 * NullPointerException. A message may come before or after the condition, as the callers pass it.
 * setCompositeKeyHash is the node key-hash update (NodeUpdates.setCompositeHash).
 */
public final class ContentComponents {
    private ContentComponents() {
    }

    /** The rectangle at a packed (x, y) offset with a packed (width, height) size (Rect(offset, size)). */
    public static UpdateInfo rectOf(long offset, long size) {
        // The x bits are the upper 32 bits and the y bits the lower 32; for example, offset (10,
        // 20) with size (30, 40) gives left 10, top 20, right 40, bottom 60.
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new UpdateInfo(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /** A page modifier with the theme background of its place (ComponentModifiers.styled). */
    public static Modifier2 withRole(Modifier2 modifier, DragEvent area, Composer composer) {
        return ComponentModifiers.styled(modifier, area, composer);
    }

    /** withRole under the tag list's name: a List-role page gets the list pages' background, any other the global one. */
    public static Modifier2 withLayoutRole(Modifier2 modifier, LayoutRole role, Composer composer) {
        // Only LayoutRole.List maps to DragEvent.List; any other role, including null, gets
        // DragEvent.Global.
        return ComponentModifiers.styled(modifier, role == LayoutRole.List ? DragEvent.List : DragEvent.Global, composer);
    }

    /** The notes screen's name for withRole: the theme background of its place (ComponentModifiers.styled). */
    public static Modifier2 screenBackground(Modifier2 modifier, DragEvent area, ComposerBase composer) {
        return ComponentModifiers.styled(modifier, area, (Composer) composer);
    }

    /**
     * The same call as withRole, under another name.
     */
    public static Modifier2 tagged(Modifier2 modifier, DragEvent area, Composer composer) {
        return ComponentModifiers.styled(modifier, area, composer);
    }

    /** The shelf screen's modifier with the theme background of its place (styled, as withRole). */
    public static Modifier2 dragSource(ModifierChain modifier, DragEvent area, ComposerBase composer) {
        // A chain that is not already a Modifier2 is appended to Modifier2.Instance; the cast to
        // Modifier throws ClassCastException if it is neither.
        return ComponentModifiers.styled(modifier instanceof Modifier2 ? (Modifier2) modifier : Modifier2.Instance.then((Modifier) modifier), area, (Composer) composer);
    }

    /** The screen scaffold: top bar, content and bottom bar in one column (ScreenScaffold.scaffold). */
    public static void scaffoldLayout(ModifierChain modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, ContentFunction3 content, ComposerBase composer, int changed, int defaults) {
        ScreenScaffold.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }

    /**
     * check and checkState throw IllegalStateException with no message; the overload below takes
     * its message before the condition.
     */
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkState(boolean condition) {
        check(condition);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * String.format runs only when the check fails, so a passing check does no formatting; a
     * template that does not match args throws a format exception instead of
     * IllegalArgumentException.
     */
    public static void checkArgument(boolean condition, String template, Object... args) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(template, args));
        }
    }

    public static void require(boolean condition) {
        checkArgument(condition);
    }

    /**
     * This allows 0 to size - 1; for example, index 3 with size 3 throws, and an empty list (size
     * 0) rejects every index.
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of [0, " + size + ")");
        }
        return index;
    }

    public static int checkIndex(int index, int size) {
        return checkElementIndex(index, size);
    }

    /**
     * Unlike checkElementIndex, index == size is allowed (a position just past the end), so index
     * 3 with size 3 passes, while 4 throws.
     */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("position " + index + " out of [0, " + size + "]");
        }
        return index;
    }

    /**
     * The value is returned when it is not null, so the check can wrap an expression inline.
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The key hash was found changed: stores it and applies the setter (NodeUpdates.setCompositeHash). */
    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer same) {
        NodeUpdates.setCompositeHash(hash, composer, setter, same);
    }

    /**
     * A slider's value for a drag at offsetX along its track (FloatDragHandler): the same value as
     * ThemeJson.computeSliderValue, the other copy of this function. The value is stored in
     * current and handed to onChange; before the track is measured (width state 0) the current
     * value is returned unchanged.
     */
    public static float computeDragValue(float min, float max, ValueCallback3 onChange, MutableState trackWidthPx,
            FloatState current, float offsetX) {
        return ThemeJson.computeSliderValue(min, max, onChange, trackWidthPx, current, offsetX);
    }

    /** Packs an offset as the raw bits of x (upper 32 bits) and y (lower 32 bits). */
    public static long packOffset(float x, float y) {
        // The 0xffffffffL mask keeps y's sign-extended bits out of the upper half; without it, a
        // negative y such as -1.0f would set all of x's 32 bits.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /**
     * The animation spec of a motion scheme token (MotionSchemeKeyTokens.value): the token's
     * spring, turned into the tween that AnimationSpecState holds. The duration is the time the
     * spring takes to settle within 1% (ln 100 / (dampingRatio * sqrt(stiffness)) seconds);
     * spatial motion eases out slowly (FastOutSlowIn), effects run linearly. The scheme is the
     * standard one, so the composer is not read.
     */
    public static AnimationSpecState motionSpec(MotionKind kind, Composer composer) {
        // For example, a damping ratio of 1 and a stiffness of 400 give 4.605 / 20 = 0.230 s, so
        // 230 ms.
        double seconds = Math.log(100.0) / (kind.dampingRatio * Math.sqrt(kind.stiffness));
        // The result is at least 1 ms. A damping ratio of 0 makes seconds infinite, Math.round
        // then gives Long.MAX_VALUE, and its int cast is -1, so the max yields 1.
        int millis = Math.max(1, (int) Math.round(seconds * 1000.0));
        boolean spatial = kind == MotionKind.DefaultSpatial || kind == MotionKind.FastSpatial || kind == MotionKind.SlowSpatial;
        // Only the three spatial kinds get AnimationDefaults.defaultEasing; every other kind gets
        // an identity easing, where the fraction in equals the fraction out.
        Easing easing = spatial ? AnimationDefaults.defaultEasing : fraction -> fraction;
        return new AnimationSpecState(millis, easing);
    }

    /**
     * The last drag gesture's travel along a pager's axis in px (dragGestureDelta: where the
     * pointer went up less where it went down; horizontal pager, so x), 0 before any gesture.
     */
    public static float currentOffset(ColorScheme2 state) {
        long difference = state.upDownDifference;
        // A vertical pager reads y from the lower 32 bits, and any other orientation reads x from
        // the upper 32 bits, the same layout that packOffset writes.
        return state.layoutInfo().orientation == Orientation.Vertical
                ? Float.intBitsToFloat((int) difference) : Float.intBitsToFloat((int) (difference >> 32));
    }

    /**
     * Whether a pager is scrolling toward later pages: by the last gesture's travel (a pointer
     * moving toward the start scrolls forward), else by the fling velocity (negative: forward).
     */
    public static boolean isScrollingForward(ColorScheme2 state, float velocity) {
        float travel = currentOffset(state);
        // A non-zero travel decides alone, so -40 px is forward even against a positive velocity;
        // only a travel of exactly 0 falls back to the sign of the velocity, where velocity 0
        // counts as not forward.
        return travel != 0.0f ? travel < 0.0f : velocity < 0.0f;
    }

    /** The snapping code's name for isScrollingForward. */
    public static boolean isOverscroll(ColorScheme2 state, float velocity) {
        return isScrollingForward(state, velocity);
    }

    /**
     * Each thread has its own current snapshot, so entering or leaving on one thread never changes
     * what another thread sees.
     */
    private static final ThreadLocal<SnapshotState> CURRENT_SNAPSHOT = new ThreadLocal<>();

    /** The snapshot a scroll block runs in on this thread, or null outside one. */
    public static SnapshotState currentSnapshot() {
        return CURRENT_SNAPSHOT.get();
    }

    /**
     * Enters a nested snapshot for a scroll block and returns it. This runtime has one global state
     * (no isolated snapshots): the snapshot only marks that a block runs, for restoreSnapshot.
     */
    public static SnapshotState enterSnapshot(SnapshotState parent) {
        // Ids count nesting depth (1 at the top, parent.id + 1 below), and the new snapshot always
        // has a null read observer.
        SnapshotState entered = new SnapshotState(parent == null ? 1L : parent.id + 1L, null);
        CURRENT_SNAPSHOT.set(entered);
        return entered;
    }

    /** Leaves a snapshot entered by enterSnapshot: the previous one is current again. */
    public static void restoreSnapshot(SnapshotState previous, SnapshotState entered, ValueCallback3 readObserver) {
        // This compares identity: if another snapshot was entered after this one and has not been
        // left, nothing changes, so nested snapshots have to be left in reverse order.
        if (CURRENT_SNAPSHOT.get() == entered) {
            CURRENT_SNAPSHOT.set(previous);
        }
    }

    /**
     * Enters a snapshot whose reads are not observed (Snapshot.makeCurrentNonObservable): the
     * nested snapshot has no read observer; returns it for restoreNonObservable.
     */
    public static SnapshotState makeCurrentNonObservable(SnapshotState current) {
        return enterSnapshot(current);
    }

    /** Leaves the snapshot that makeCurrentNonObservable entered (the previous one is current again). */
    public static void restoreNonObservable(SnapshotState previous, SnapshotState entered, ValueCallback3 readObserver) {
        restoreSnapshot(previous, entered, readObserver);
    }

    /** The current snapshot under the StateSnapshot name (its id and read observer), or null outside one. */
    public static StateSnapshot current() {
        SnapshotState s = currentSnapshot();
        // A fresh StateSnapshot is built on every call from the current id and read observer; it
        // is not the stored object.
        return s == null ? null : new StateSnapshot(s.id, s.readObserver());
    }

    /** makeCurrentNonObservable under the StateSnapshot name: enters a nested snapshot with no read observer and returns it. */
    public static StateSnapshot snapshot(StateSnapshot current) {
        // The parent is the thread's current snapshot as currentSnapshot gives it, so the returned
        // id is that snapshot's id + 1, or 1 at top level.
        SnapshotState entered = makeCurrentNonObservable(currentSnapshot());
        return new StateSnapshot(entered.id, null);
    }

    /** restoreNonObservable under the StateSnapshot name: if entered is still current, previous is current again. */
    public static void update(StateSnapshot previous, StateSnapshot entered, ValueCallback3 readObserver) {
        SnapshotState now = CURRENT_SNAPSHOT.get();
        // The match is by id, not identity, and nothing happens when this thread has no snapshot
        // or entered is null.
        if (now != null && entered != null && now.id == entered.id) {
            // The restored current is a new SnapshotState with previous's id and the given
            // readObserver, or null when previous is null.
            CURRENT_SNAPSHOT.set(previous == null ? null : new SnapshotState(previous.id, readObserver));
        }
    }

    /** The theme's page background behind a preview (ThemeColors.drawPreviewBackground). */
    public static void drawBackground(ThemePackage theme, ColorSwatch background, ImportParser parser, Composer composer,
            int changed) {
        ThemeColors.drawPreviewBackground(theme, background, parser, composer, changed);
    }

    /** The themed screen background (ThemeModifiers.themedBackground). */
    public static Modifier2 themedBackground(Modifier modifier, BackgroundKind kind, ComposerBase composer) {
        return ThemeModifiers.themedBackground(modifier, kind, composer);
    }

    /**
     * The background layer of a place (inferred from its call: the place and the modifier): a box
     * with the modifier carrying that place's theme background (ComponentModifiers.styled).
     */
    public static void DragHandler(DragEvent area, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1519920317);
        // When ScreenKit.shouldRun reports work, a top-start box carrying the place's styled
        // background is opened and closed; otherwise the group is skipped.
        if (ScreenKit.shouldRun(composer, changed, area, modifier)) {
            ScreenKit.box(composer, ComponentModifiers.styled(modifier, area, composer), UiAlignment.TOP_START);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            // The restart lambda calls DragHandler again with the same place and modifier and with
            // bit 1 set in the changed flags before Composer.updateChangedFlags.
            DragHandler(area, modifier, (Composer) c, Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}

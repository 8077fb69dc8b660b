/*
 * Lets placement code put measured children at pixel offsets through one call, BoxLayout.place.
 * The scope supplies the layout direction and the parent width. The instance methods and the
 * static place forms use x as given. placeAt with ints, placeRelative and the draw/default forms
 * mirror x in right-to-left layouts. Position, zIndex and optional layer all funnel into the same
 * call. Defaults masks choose between the passed zIndex or layer and the defaults.
 */
package unnamed;

/**
 * The placement scope that a measure result's placement block runs in (what a layout node passes
 * as LayoutResult.scope): a Density with the layout direction and the parent's width, and the
 * place helpers that put a measured child (a BoxLayout) at an offset. Offsets are pixels; the
 * packed forms are x << 32 | y. Relative placement mirrors x in right-to-left layouts. The draw*
 * names are the callers' names for placing (a child is drawn where it is placed); the $default
 * and *Default forms take the compiled default mask (4: zIndex left at 0, 8: no layer block).
 * isMeasuring is set by blocks that place while the parent reads its children's positions.
 */
public abstract class TextLayoutDrawer implements Density {
    /**
     * Plain public flag, set and cleared by the blocks themselves; this class never reads it.
     */
    public boolean isMeasuring;
    /** Set by blocks while they place a child (the anchored-drag offset node), like isMeasuring. */
    public boolean isPlacing;

    public abstract LayoutDirection getLayoutDirection();

    /** The width of the parent that the children are placed in. */
    public abstract int getRoot();

    /** The value the placement tree holds for a key, NaN when none does. */
    public float currentValue(MeasureKey request) {
        // Base scopes hold no values, so every key gives NaN unless a subclass overrides this.
        return Float.NaN;
    }

    @Override
    public float getFontScale() {
        // Fixed at 1: font size is not scaled in placement.
        return 1f;
    }

    static long pack(int x, int y) {
        // y is masked so a negative y does not overwrite x. For example, pack(3, -1) is
        // 0x00000003FFFFFFFF.
        return ((long) x << 32) | (y & 4294967295L);
    }

    /** x from the start edge, as a left offset; a null scope (a node that gives none) is left to right. */
    static int mirrored(TextLayoutDrawer scope, BoxLayout placeable, int x) {
        // In RTL, x moves to the other edge. For example, root 300, child width 100 and x 20 give
        // left 180.
        return scope != null && scope.getLayoutDirection() == LayoutDirection.Rtl ? scope.getRoot() - placeable.width - x : x;
    }

    public final void place(BoxLayout placeable, int x, int y, float zIndex) {
        // No mirroring: x is always a left offset here.
        placeable.place(pack(x, y), zIndex, null);
    }

    /** place under the callers' draw name. */
    public final void draw(BoxLayout placeable, int x, int y, float zIndex) {
        place(placeable, x, y, zIndex);
    }

    public final void placeWithLayer(BoxLayout placeable, int x, int y, ValueCallback3 layer) {
        placeable.place(pack(x, y), 0f, layer);
    }

    /**
     * The scope is ignored, so this form never mirrors.
     */
    public static void place(TextLayoutDrawer scope, BoxLayout placeable, int x, int y) {
        placeable.place(pack(x, y), 0f, null);
    }

    public static void place(TextLayoutDrawer scope, BoxLayout placeable, long position) {
        placeable.place(position, 0f, null);
    }

    /**
     * The packed form is used as given; only the int form of placeAt mirrors.
     */
    public static void placeAt(TextLayoutDrawer scope, BoxLayout placeable, long position) {
        placeable.place(position, 0f, null);
    }

    /** Relative placement: x is from the start edge. */
    public static void placeAt(TextLayoutDrawer scope, BoxLayout placeable, int x, int y) {
        placeable.place(pack(mirrored(scope, placeable, x), y), 0f, null);
    }

    public static void placeRelative(TextLayoutDrawer scope, BoxLayout placeable, long position) {
        // The high 32 bits are taken as x and mirrored; the low bits are y.
        int x = mirrored(scope, placeable, (int) (position >> 32));
        placeable.place(pack(x, (int) position), 0f, null);
    }

    public static void placeVertical(TextLayoutDrawer scope, BoxLayout placeable, int x, int y) {
        placeAt(scope, placeable, x, y);
    }

    public static void placeWithLayerDefault(TextLayoutDrawer scope, BoxLayout placeable, int x, int y,
            ValueCallback3 layer, int defaults) {
        // Bit 8 of defaults discards the passed layer.
        placeable.place(pack(mirrored(scope, placeable, x), y), 0f, (defaults & 8) != 0 ? null : layer);
    }

    public static void draw(TextLayoutDrawer scope, BoxLayout placeable, int x, int y) {
        placeAt(scope, placeable, x, y);
    }

    public static void draw(TextLayoutDrawer scope, BoxLayout placeable, int x, int y, float zIndex, int defaults) {
        // Bit 4 of defaults replaces zIndex with 0.
        placeable.place(pack(mirrored(scope, placeable, x), y), (defaults & 4) != 0 ? 0f : zIndex, null);
    }

    public static void draw$default(TextLayoutDrawer scope, BoxLayout placeable, int x, int y, ValueCallback3 layer,
            int defaults) {
        placeable.place(pack(mirrored(scope, placeable, x), y), 0f, (defaults & 8) != 0 ? null : layer);
    }

    public static void drawAt(TextLayoutDrawer scope, BoxLayout placeable, long position) {
        placeRelative(scope, placeable, position);
    }
}

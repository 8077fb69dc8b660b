/*
 * Draws the text cursor's drag handle as a composable. CursorHandle reads the density and handle
 * colour from the composition locals. It sizes a box to at least the handle size and places it so
 * the handle's tip sits on the offset the provider gives. It then paints the teardrop behind an
 * empty box. TextFieldCursorHandle decides whether a field should show the handle. If so, it
 * builds a provider from the manager's bounds and calls CursorHandle with an unspecified minimum
 * size. Restart registration at the end lets the composer rerun CursorHandle with the same
 * arguments.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The text cursor's drag handle (Compose's CursorHandle; restarted by ComposeBlock kind 0): a
 * 25 dp teardrop in the text selection handle colour whose tip sits at the offset the provider
 * gives (packed px floats, x high, read on each composition), at least minTouchTargetSize (a packed
 * dp size; NaN parts mean unspecified) large so it is easy to grab.
 */
public final class TextHandles {
    private static final float HANDLE_SIZE = 25.0F;

    private TextHandles() {
    }

    public static void CursorHandle(TimeProvider offsetProvider, Modifier3 modifier, long minTouchTargetSize, Composer composer,
            int changed) {
        composer.startRestartGroup(-1653527264);
        Density density = (Density) composer.consume(LocalProviders.density);
        long color = ((SelectionColors) composer.consume(LocalSelectionColors.key)).selectionHandleColor;
        // The packed size holds the width's float bits in the high 32 bits and the height's in the
        // low 32.
        float minWidth = Float.intBitsToFloat((int) (minTouchTargetSize >> 32));
        float minHeight = Float.intBitsToFloat((int) minTouchTargetSize);
        // A NaN part falls back to 25 dp, and a larger minimum wins. For example, min (48, NaN)
        // gives a 48 by 25 box.
        float width = Float.isNaN(minWidth) ? HANDLE_SIZE : Math.max(HANDLE_SIZE, minWidth);
        float height = Float.isNaN(minHeight) ? HANDLE_SIZE : Math.max(HANDLE_SIZE, minHeight);
        long offset = offsetProvider.getValue();
        // The provider's offset is in px; dividing by density turns it into the dp units the
        // offset modifier gets.
        float tipX = Float.intBitsToFloat((int) (offset >> 32)) / density.getDensity();
        float tipY = Float.intBitsToFloat((int) offset) / density.getDensity();
        // Shifting left by half the width centres the box on the tip. For example, tip px (100,
        // 200) at density 2 is (50, 100) dp; a 48 dp wide box then starts at x 26.
        Modifier placed = SizeModifiers.size(ComposeUtils.offset(modifier, tipX - width / 2.0F, tipY, 0), width, height);
        final int argb = ColorLong.toArgb(color);
        kotlin.jvm.functions.Function1<Object, Object> drawHandle = scope -> {
            ComposeIcons.DrawScope drawScope = (ComposeIcons.DrawScope) scope;
            // The drawn handle stays 25 dp (converted to px here) even when the box is larger.
            // left centres it horizontally in the box.
            float side = HANDLE_SIZE * drawScope.density.getDensity();
            float left = (drawScope.width - side) / 2.0F;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(argb);
            Canvas canvas = drawScope.canvas;
            // save and restore keep the rotation from leaking into later drawing on the same
            // canvas.
            canvas.save();
            // A circle with its top-left quarter squared off, turned 45 degrees: the square
            // corner becomes the tip at the top middle.
            canvas.rotate(45.0F, left + side / 2.0F, side / 2.0F);
            canvas.drawRect(left, 0.0F, left + side / 2.0F, side / 2.0F, paint);
            canvas.drawCircle(left + side / 2.0F, side / 2.0F, side / 2.0F, paint);
            canvas.restore();
            return Unit.INSTANCE;
        };
        BoxLayouts.emptyBox(DrawModifiers.drawBehind(placed, drawHandle), composer, 0);
        // endRestartGroup returns null when nothing read in this group can change. Only otherwise
        // is a block stored for recomposition.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeBlock(offsetProvider, modifier, minTouchTargetSize, changed);
        }
    }

    /**
     * The cursor handle of an editable text field (Compose's TextFieldCursorHandle; DispatchLambda5
     * kind 8): shown while the field is enabled and editable, has a collapsed cursor and its handles
     * are on (manager.handleEnabled not FALSE); its tip sits at the bottom-left of the field's last
     * laid-out anchor rectangle (manager.toolbarBounds, read on each composition).
     */
    public static void TextFieldCursorHandle(final Navigator manager, Composer composer, int changed) {
        composer.startReplaceGroup(-1653527265);
        // The cursor range is packed with start in the high 32 bits and end in the low; equal
        // halves mean no text is selected.
        boolean collapsed = manager.cursor != null
                && (int) (manager.cursor.value >> 32) == (int) (manager.cursor.value & 0xffffffffL);
        // handleEnabled is compared as an object, so null counts as on and only an explicit FALSE
        // hides the handle.
        if (manager.enabled && manager.editable && collapsed && !Boolean.FALSE.equals(manager.handleEnabled)) {
            TimeProvider offset = new TimeProvider() {
                @Override
                public long getValue() {
                    UpdateInfo bounds = manager.toolbarBounds;
                    // Packs bounds.left as x (high bits) and bounds.bottom as y (low bits),
                    // matching what CursorHandle unpacks. toolbarBounds is read on each call, not
                    // captured.
                    return (long) Float.floatToRawIntBits(bounds.left) << 32 | Float.floatToRawIntBits(bounds.bottom) & 0xffffffffL;
                }

                @Override
                public long getElapsedMillis() {
                    return getValue();
                }
            };
            // Both halves hold NaN, so CursorHandle uses the plain 25 dp size in each direction.
            long unspecified = (long) Float.floatToRawIntBits(Float.NaN) << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
            CursorHandle(offset, IdentityModifier.Instance, unspecified, composer, 0);
        }
        composer.endReplaceGroup();
    }
}

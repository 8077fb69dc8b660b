/*
 * Static drawing helpers that also inherit ColorUtils. Most methods forward to another class,
 * reordering or converting arguments on the way. shareIcon builds its vector on first use and
 * keeps it in a static cache. ChannelSlider is a restartable composable that redraws only when its
 * inputs change and registers itself again for recomposition.
 */
package unnamed;

/**
 * Small drawing helpers of the UI code: another name for the colour helpers (ColorUtils, which
 * it extends: colorOf packs an ARGB value), with linear interpolation, clamping between two
 * bounds, a dp length as a text size under the composition's density, and the share icon.
 */
public abstract class BlurUtils extends ColorUtils {
    /**
     * Cache for shareIcon(): null until the first call builds the vector, then returned as is.
     */
    private static ImageVector shareIcon;

    /** A full-width divider in the theme's divider colour (ComposeScreens.Divider). */
    public static void Divider(int changed, ComposerBase composer) {
        ComposeScreens.Divider(changed, composer);
    }

    /**
     * The action sheet of a list of menu items (Dialogs.actionSheet) with the dismiss action
     * before the items, as the theme screen passes them.
     */
    public static void actionSheet(boolean visible, Object onDismiss, java.util.List items, String title, Object subtitle,
            ComposerBase composer, int changed, int defaults) {
        // Reorders the arguments for Dialogs.actionSheet: title moves before items, onDismiss goes
        // after them, and Modifier3.INSTANCE fills the modifier slot.
        Dialogs.actionSheet(visible, title, items, onDismiss, Modifier3.INSTANCE, subtitle, composer, changed, defaults);
    }

    /** The colour of a theme colour text ("#RRGGBB" / "#AARRGGBB"; ThemeHolder.toColor). */
    public static long colorOf(String hex) {
        return ThemeHolder.toColor(hex);
    }

    /** start + (stop - start) * fraction. */
    public static float lerp(float start, float stop, float fraction) {
        // Example: lerp(10, 20, 0.25) gives 10 + 10 * 0.25 = 12.5. Fractions outside 0..1
        // extrapolate, so a fraction of 1.5 gives 25.
        return start + (stop - start) * fraction;
    }

    /** value kept between the two bounds, whichever order they are given in. */
    public static float clamp(float bound1, float bound2, float value) {
        // Example: clamp(5, 1, 7) takes low 1 and high 5 and returns 5, while a value of 3 comes
        // back unchanged.
        float low = Math.min(bound1, bound2);
        float high = Math.max(bound1, bound2);
        // A NaN value fails both comparisons and is returned as NaN.
        return value < low ? low : value > high ? high : value;
    }

    /** clamp for a boxed value (a provider's result). */
    public static float clamp(float bound1, float bound2, Object value) {
        // The cast throws ClassCastException for a non-Number, and unboxing throws
        // NullPointerException for null.
        return clamp(bound1, bound2, ((Number) value).floatValue());
    }

    /** A dp length as an sp text unit under the composition's density. */
    public static long scaledSize(float dp, Composer composer) {
        return ReaderUiUtils2.dpToSp(dp, composer);
    }

    /** The "share" icon (three linked dots), built on first use and kept. */
    public static ImageVector shareIcon() {
        // Reads the cached icon once into a local, so the null check and the return use the same
        // value.
        ImageVector icon = shareIcon;
        if (icon != null) {
            return icon;
        }
        // A vector sized 24 units in both dimensions, with a 24 by 24 viewport.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidColor brush = new SolidColor(Color3.BLACK);
        PathBuilder pb = new PathBuilder((byte) 0, 2);
        // The path starts at (18, 16.08). Relative calls that follow are offsets from the previous
        // point; absolute ones are viewport coordinates.
        pb.addMoveTo(18.0f, 16.08f);
        pb.addRelativeCubicTo(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
        pb.addLineTo(8.91f, 12.7f);
        pb.addRelativeCubicTo(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
        pb.addRelativeCubicTo(0.0f, -0.24f, -0.04f, -0.47f, -0.09f, -0.7f);
        pb.addRelativeLineTo(7.05f, -4.11f);
        pb.addCubicTo(16.5f, 7.69f, 17.21f, 8.0f, 18.0f, 8.0f);
        pb.addRelativeCubicTo(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
        pb.addRelativeCubicTo(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
        pb.addRelativeCubicTo(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
        pb.addRelativeCubicTo(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
        pb.addLineTo(8.04f, 9.81f);
        pb.addCubicTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
        pb.addRelativeCubicTo(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
        pb.addRelativeCubicTo(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
        pb.addRelativeCubicTo(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
        pb.addRelativeLineTo(7.12f, 4.16f);
        pb.addRelativeCubicTo(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
        pb.addRelativeCubicTo(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
        pb.addRelativeCubicTo(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
        pb.addRelativeCubicTo(0.0f, -1.61f, -1.31f, -2.92f, -2.92f, -2.92f);
        // Closes the outline back to its start point.
        pb.addClose();
        ImageVectorBuilder.addPath(builder, pb.items, 0, brush);
        icon = builder.build();
        // Stored after building, so later calls return this same ImageVector instance.
        shareIcon = icon;
        return icon;
    }

    /**
     * One channel row of the colour editor (ColorSliderContent): the channel's name in textColor
     * and a slider over 0..1 in the channel's tint that takes the rest of the row; moving it hands
     * the new level to onChange.
     */
    public static void ChannelSlider(String label, float value, long tint, long textColor, Function1 onChange,
            Composer composer, int changed) {
        composer.startRestartGroup(-1720135214);
        // All five inputs go to the change check, so a new value, tint, colour, label or callback
        // redraws the row.
        if (ScreenKit.shouldRun(composer, changed, label, value, tint, textColor, onChange)) {
            // A full-width row with 8 between its children.
            ScreenKit.row(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 8.0f);
            ScreenKit.text(composer, label, null, textColor, 14.0f, null, 1);
            // RowColumnParentData(1.0f, true) gives the slider weight 1 with fill, so it takes the
            // width left after the label. The range is fixed at 0..1, so values handed to onChange
            // stay in it.
            Sliders.slider(value, onChange, new RowColumnParentData(1.0f, true), new ValueRange(0.0f, 1.0f), tint, null,
                    null, null, 0L, composer, 0, 0x100);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            // Same restart pattern as the card: identical arguments, with the lowest changed bit
            // set through Bits.updateChangedFlags.
            ChannelSlider(label, value, tint, textColor, onChange, (Composer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** Another name for ImportApplier.segmentedControl (ComposableInvoker case 18): the options in a row, the selected one filled. */
    public static void OptionList(java.util.List options, int selectedIndex, Function1 onSelect, Composer composer, int changed) {
        // A callback that is already a ValueCallback3 is passed as is. Any other Function1 is
        // wrapped through a method reference to its invoke, so the control delivers the same
        // calls.
        ImportApplier.segmentedControl(options, selectedIndex, onSelect instanceof ValueCallback3 ? (ValueCallback3) onSelect : onSelect::invoke, composer, changed);
    }
}

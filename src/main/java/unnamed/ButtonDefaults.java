/*
 * Holds default padding and minimum sizes for buttons and builds their four-colour sets from the
 * current AppColors. The two colour builders cache their result on the AppColors instance itself,
 * so each colour object computes its set once. buttonColors reads the themed set through the
 * composer and copies it with the caller's values.
 */
package unnamed;

public abstract class ButtonDefaults {
    public static final PaddingInsets contentPadding;
    public static final PaddingInsets textButtonContentPadding;
    public static final float minWidth;
    public static final float minHeight;

    static {
        float start = ToastUtils.horizontalPaddingStart;
        float end = ToastUtils.horizontalPaddingEnd;
        // Horizontal padding comes from the two ToastUtils values, and vertical padding is 8 on
        // both sides.
        contentPadding = new PaddingInsets(start, 8.0f, end, 8.0f);
        ComposeRuntime.paddingValues(16.0f, 8.0f, end, 8.0f);
        textButtonContentPadding = new PaddingInsets(12.0f, 8.0f, 12.0f, 8.0f);
        ComposeRuntime.paddingValues(12.0f, 8.0f, 16.0f, 8.0f);
        minWidth = 58.0f;
        minHeight = 40.0f;
    }


    public static FourColors getLightColors(AppColors $this$getLightColors) {
        // The cache is a field of the AppColors object, so a new colour object starts empty and
        // fills on its first call. The last two roles get an alpha applied before they are stored.
        FourColors container = $this$getLightColors.cachedButtonColors;
        if (container == null) {
            container = new FourColors(LocalAppColors.resolve($this$getLightColors, ColorLong.containerRole), LocalAppColors.resolve($this$getLightColors, ColorLong.contentRole), Color3.withAlpha(ColorLong.disabledContainerAlpha, LocalAppColors.resolve($this$getLightColors, ColorLong.disabledContainerRole)), Color3.withAlpha(ColorLong.disabledContentAlpha, LocalAppColors.resolve($this$getLightColors, ColorLong.disabledContentRole)));
            $this$getLightColors.cachedButtonColors = container;
        }
        return container;
    }


    public static FourColors getSecondaryColors(AppColors $this$buttonColors_u24getSecondaryColors) {
        FourColors container = $this$buttonColors_u24getSecondaryColors.cachedSecondaryButtonColors;
        if (container == null) {
            // Both container slots are transparent, and only the two content slots come from the
            // theme.
            container = new FourColors(Color3.transparent, LocalAppColors.resolve($this$buttonColors_u24getSecondaryColors, ColorRole.Primary), Color3.transparent, Color3.withAlpha(LayoutTokens.disabledAlpha, LocalAppColors.resolve($this$buttonColors_u24getSecondaryColors, LayoutTokens.disabledRole)));
            $this$buttonColors_u24getSecondaryColors.cachedSecondaryButtonColors = container;
        }
        return container;
    }


    /**
     * Bits 2, 4 and 8 of $default mark the last three colours as omitted, and each omitted colour
     * becomes Color3.unspecified. Bit 1 is never tested, so containerColor is always used as
     * given. For example, $default = 6 resets contentColor and disabledContainerColor but keeps
     * disabledContentColor.
     */
    public static final FourColors buttonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, UiComposer $composer, int $default) {
        if ((($default & 2) != 0) == true) {
            contentColor = Color3.unspecified;
        }
        if ((($default & 4) != 0) == true) {
            disabledContainerColor = Color3.unspecified;
        }
        if ((($default & 8) != 0) == true) {
            disabledContentColor = Color3.unspecified;
        }
        // The light set is always the base; unspecified values are handed to FourColors.copy as
        // they are.
        return getLightColors((AppColors) $composer.readLocal(LocalAppColors.COLORS_KEY)).copy(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}

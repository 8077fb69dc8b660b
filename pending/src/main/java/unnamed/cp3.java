package unnamed;

/**
 * Padding, lambda and theme helpers under their short name, forwarding to ComposeRuntime (rule
 * 1): Q padding on each side with a defaults mask, P on each side, N horizontal and vertical, O
 * horizontal and vertical with a defaults mask; r and q the start and end padding of padding
 * values in a layout direction; R a composable lambda kept in the composer's next slot under its
 * key (the block is updated on each call); I whether the system is in dark theme; h padding
 * values whose sides are all defaults (0 dp).
 */
public final class cp3 {
    private cp3() {
    }

    public static Modifier2 Q(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ComposeRuntime.Q(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier2 P(Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeRuntime.P(modifier, start, top, end, bottom);
    }

    public static Modifier2 N(Modifier modifier, float horizontal, float vertical) {
        return ComposeRuntime.N(modifier, horizontal, vertical);
    }

    public static Modifier2 O(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ComposeRuntime.padding(modifier, horizontal, vertical, defaults);
    }

    public static float r(tc3 padding, v52 direction) {
        return padding.calculateStartPadding(direction == v52.Rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr);
    }

    public static float q(tc3 padding, v52 direction) {
        return padding.calculateEndPadding(direction == v52.Rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr);
    }

    public static md0 R(int key, Object block, ve1 composer) {
        Object remembered = composer.O();
        if (remembered instanceof md0) {
            md0 lambda = (md0) remembered;
            lambda.update(block);
            return lambda;
        }
        md0 lambda = new md0(key, true, block);
        composer.l0(lambda);
        return lambda;
    }

    public static boolean I(ve1 composer) {
        return ComposeRuntime.isSystemInDarkTheme((Composer) composer);
    }

    public static vc3 h(int defaults) {
        return new vc3(0.0F, 0.0F, 0.0F, 0.0F);
    }
}

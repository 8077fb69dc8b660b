/*
 * Forwards every argument, including the composer and the changed flags, unchanged to
 * OnboardingComponents.LayoutModeIcon, so NavBar behaves exactly like that function.
 */
package unnamed;

/**
 * Another name for OnboardingComponents.LayoutModeIcon: the layout-mode choice of the
 * navigation style, selected or not; onClick opens it, onChange gets the style picked.
 */
public final class NavViews {
    private NavViews() {
    }

    public static void NavBar(NavStyle navStyle, boolean selected, Function0 onClick, Function1 onChange, Composer composer, int changed) {
        OnboardingComponents.LayoutModeIcon(navStyle, selected, onClick, onChange, composer, changed);
    }
}

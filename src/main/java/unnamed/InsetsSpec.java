/*
 * Reports insets per edge in pixels. InsetsHolder.Sides, for example, ignores both density and
 * direction and returns stored values.
 */
package unnamed;

/**
 * Window insets in pixels for a density: how far each edge is covered (status bar, navigation
 * bar, keyboard). left and right depend on the layout direction.
 */
public interface InsetsSpec {
    int getLeft(Density density, LayoutDirection layoutDirection);

    int getTop(Density density);

    int getRight(Density density, LayoutDirection layoutDirection);

    int getBottom(Density density);
}

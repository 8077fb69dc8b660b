/*
 * Describes a font by its weight and by two plain numbers, one for style and one for loading
 * strategy, each read back through its own getter.
 */
package unnamed;

/**
 * A font of a font family (Compose's Font): its weight, style (0 normal, 1 italic) and loading
 * strategy (0 blocking, 1 optional-local, 2 async). FontEntry is the resource font.
 */
public interface FontResource {
    FontWeight getWeight();

    int getStyle();

    int getLoadingStrategy();
}

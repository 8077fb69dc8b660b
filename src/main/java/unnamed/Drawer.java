package unnamed;

/** Draws content into a layout's draw scope (what TransformController draws, translated). */
public interface Drawer {
    void draw(LayoutDrawScope scope);
}

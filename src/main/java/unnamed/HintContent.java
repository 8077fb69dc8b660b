package unnamed;

/**
 * The placeholder slot of a text field layout: content run with its modifier (the "Hint" layout
 * id), the composer and change flags. The three-argument content shape, one thing with
 * ContentFunction2, which it extends.
 */
public interface HintContent extends ContentFunction2 {
}

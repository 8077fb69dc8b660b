/*
 * An abstract base with a single method, which subclasses implement to emit their stored content.
 */
package unnamed;

/** Content kept in a slot to be rendered later with the composer and change flags. */
public abstract class SlotHolder {
    public abstract void render(int changed, Composer composer);
}

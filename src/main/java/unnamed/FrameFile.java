/*
 * Declares a single render callback that takes the content, a composer and change flags.
 */
package unnamed;

/** Content that draws one frame's body inside a composition. */
public interface FrameFile {
    void render(FrameContent content, Composer composer, int changed);
}

/*
 * Plain holder filled once in the constructor; each part is typed as Object, so it must be
 * null-checked and cast before use.
 */
package unnamed;

/**
 * What an enter or exit transition is made of (Compose's TransitionData): its fade, slide, size
 * change and scale parts, each null when the transition has none.
 */
public final class TransitionData {
    public final Object fade;
    public final Object slide;
    public final Object changeSize;
    public final Object scale;

    public TransitionData(Object fade, Object slide, Object changeSize, Object scale) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
    }
}

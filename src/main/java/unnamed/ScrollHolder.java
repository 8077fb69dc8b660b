package unnamed;

/**
 * The holder of a scroll that an animation drives; the animation callback built with it keeps
 * only its float holders and animator, not the holder itself.
 */
public interface ScrollHolder {
}

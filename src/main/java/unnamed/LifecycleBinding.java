package unnamed;

/**
 * The lifecycle an anchored scroll controller is attached to; the controller is ready to drag
 * only once it has one (with its layout info, density and value converter).
 */
public interface LifecycleBinding {
}

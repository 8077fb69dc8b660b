package unnamed;

/** The content a FrameFile renders inside a composition (one frame's body); a type only. */
public interface FrameContent {
}

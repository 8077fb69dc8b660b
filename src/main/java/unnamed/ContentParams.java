package unnamed;

/** The options a content source is restored with (which values may be saved); a type only. */
public interface ContentParams {
}

package unnamed;

/** A mutable map from int ids (semantics node ids) to objects: another name for MutableIntObjectMap2. */
public class IdMap extends MutableIntObjectMap2 {
}

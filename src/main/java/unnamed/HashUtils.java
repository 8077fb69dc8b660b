package unnamed;

/** Hash steps of generated hashCode methods; another name for HashCodes, which it extends. */
public class HashUtils extends HashCodes {
}

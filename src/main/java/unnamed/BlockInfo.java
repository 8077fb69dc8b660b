package unnamed;

/** The header of the compressed block a DecodeStage works in. No member is used on it by the given stages. */
public interface BlockInfo {
}

package unnamed;

/** The decoder of literals and lengths a DecodeStage uses. No member is used on it by the given stages. */
public interface LiteralDecoder {
}

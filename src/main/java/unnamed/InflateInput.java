package unnamed;

/** The compressed input a DecodeStage reads from. No member is used on it by the given stages. */
public interface InflateInput {
}

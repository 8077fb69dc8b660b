package unnamed;

/** The indexed source a SubRange is a run of (startIndex, size). No member is used on it. */
public interface RangeSource {
}

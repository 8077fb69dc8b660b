package unnamed;

/**
 * An entry of a time-ordered index (TimestampIndex): the same thing as CueEntry (start and end
 * time), which PathBuilder.insert takes; CueEntry should implement this name.
 */
public interface TimestampEntry {
}

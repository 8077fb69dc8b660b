package unnamed;

/** A lifecycle observer, the key of the observer registry's entries (LinkedEntry). */
public interface EntryKey {
}

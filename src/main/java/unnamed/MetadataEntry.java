package unnamed;

/**
 * One entry of a media metadata bundle (EntryBundle) under its short name; OptionalCallbacks is
 * the same entry under its long name (its optional members).
 */
public interface MetadataEntry extends OptionalCallbacks {
}

package unnamed;

/**
 * One entry of a media metadata bundle (EntryBundle); OptionalCallbacks is
 * the same entry under its long name (its optional members).
 */
public interface MetadataEntry extends OptionalCallbacks {
}

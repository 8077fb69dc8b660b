package unnamed;

/**
 * One entry of a media metadata bundle (EntryBundle) under its short name.
 */
public interface ls2 {
}

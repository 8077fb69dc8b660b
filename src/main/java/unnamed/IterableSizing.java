package unnamed;

/**
 * Size hints for collections built from iterables: another name for CollectionUtils (which it
 * extends), as BackupFormatConverter calls it (collectionSizeOrDefault).
 */
public abstract class IterableSizing extends CollectionUtils {
}

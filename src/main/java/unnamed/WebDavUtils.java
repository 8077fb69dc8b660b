package unnamed;

/**
 * Another name for SnapshotUtils: the WebDAV manifest, snapshot and file helpers that the
 * single-book sync task calls under this name are SnapshotUtils' own statics, inherited here.
 */
public abstract class WebDavUtils extends SnapshotUtils {
}

package unnamed;

/** Told the progress of a WebDAV book transfer (a StatusEvent: downloading, uploading, restored). */
public interface RestoreNotifier {
    void notify(StatusEvent event);
}

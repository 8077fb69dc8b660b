/*
 * Carries one transfer progress code, with readable names and a test for whether the transfer has
 * finished.
 */
package unnamed;

/**
 * A progress event of a WebDAV book transfer, told to the restore notifier: 13 the book is being
 * downloaded, 14 it is being uploaded, 15 it has been restored.
 */
public final class StatusEvent {
    public static final int DOWNLOADING = 13;
    public static final int UPLOADING = 14;
    public static final int RESTORED = 15;

    public final int code;

    public StatusEvent(int code) {
        this.code = code;
    }

    /**
     * Only the restored code counts as done. Downloading and uploading are both in progress.
     */
    public boolean isDone() {
        return code == RESTORED;
    }

    @Override
    public String toString() {
        // Codes other than the three named ones print as "status " followed by the number, for
        // example "status 7".
        return code == DOWNLOADING ? "downloading" : code == UPLOADING ? "uploading" : code == RESTORED ? "restored" : "status " + code;
    }
}

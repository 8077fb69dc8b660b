/*
 * Lets code typed against TaskStatus reach ImportStatus's constants and lookup. The enum's own
 * methods satisfy name and ordinal.
 */
package unnamed;

/**
 * Another name for ImportStatus (the enum implements this), as the task parser and the import
 * manager name it.
 */
public interface TaskStatus {
    ImportStatus Queued = ImportStatus.Queued;
    ImportStatus WaitingPassword = ImportStatus.WaitingPassword;
    ImportStatus Interrupted = ImportStatus.Interrupted;

    String name();

    int ordinal();

    static ImportStatus valueOf(String name) {
        return ImportStatus.valueOf(name);
    }
}

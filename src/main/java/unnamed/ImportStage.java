/*
 * Lists the running stages; run maps each one to the ImportStatus of the same name.
 */
package unnamed;

/** The steps of importing an archive, reported to an ImportListener's progress sink. */
public enum ImportStage {
    Extracting,
    Scanning,
    Importing
}

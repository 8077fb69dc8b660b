/*
 * Lists the five book actions; their declaration order fixes each ordinal.
 */
package unnamed;

/** A shelf book action that ReaderNavAction handles, in ordinal order. */
public enum NavEvent {
    ContinueReading,
    EditDetails,
    MarkReadToday,
    OpenDialog,
    ShowBook
}

/*
 * A three-way answer in which NotInitialized is kept apart from No.
 */
package unnamed;

public enum SyncAnswer {
    Yes,
    No,
    NotInitialized;
}

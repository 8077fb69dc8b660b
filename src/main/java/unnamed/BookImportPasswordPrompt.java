/*
 * Immutable value holding a task id, a source name and two flags, wrongPassword and submitting,
 * with equals, hashCode and toString built on those four fields.
 */
package unnamed;

public final class BookImportPasswordPrompt {
    public final String sourceName;
    public final String taskId;
    public final boolean wrongPassword;
    /** taskId under the name ActionDispatcher5 kind 7 reads it by. */
    public final String id;

    public BookImportPasswordPrompt(String taskId, String sourceName, boolean wrongPassword, boolean submitting) {
        // Throws NullPointerException for a null sourceName; taskId is not checked here, but
        // equals and hashCode call methods on it, so it must be non-null.
        sourceName.getClass();
        this.taskId = taskId;
        this.id = taskId;
        this.sourceName = sourceName;
        this.wrongPassword = wrongPassword;
        this.submitting = submitting;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookImportPasswordPrompt)) {
            return false;
        }
        BookImportPasswordPrompt bookImportPasswordPrompt = (BookImportPasswordPrompt) obj;
        // id is left out because it always holds the same string as taskId.
        return this.taskId.equals(bookImportPasswordPrompt.taskId) && LanguageChecks.areEqual(this.sourceName, bookImportPasswordPrompt.sourceName) && this.wrongPassword == bookImportPasswordPrompt.wrongPassword && this.submitting == bookImportPasswordPrompt.submitting;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, so prompts that are equal hash
        // alike.
        return Boolean.hashCode(this.submitting) + HashCodeHelpers.combineHashBoolean(HashCodeHelpers.combineHashString(this.sourceName, this.taskId.hashCode() * 31, 31), 31, this.wrongPassword);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BookImportPasswordPrompt(taskId=");
        builder.append(this.taskId);
        builder.append(", sourceName=");
        builder.append(this.sourceName);
        builder.append(", wrongPassword=");
        builder.append(this.wrongPassword);
        builder.append(", submitting=");
        return builder.append(this.submitting).append(")").toString();
    }

    public final boolean submitting;
}

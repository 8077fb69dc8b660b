/*
 * Holds one pending archive's password state as an immutable value that is compared by all four of
 * its fields.
 */
package unnamed;

/**
 * An archive waiting for its password: id of the pending request, archive name, whether a
 * password was asked for (needsPassword) and whether one has been submitted.
 */
public final class ImportRecord {
    public final String id;
    public final String name;
    public final boolean needsPassword;
    public final boolean submitted;

    public ImportRecord(String id, String name, boolean needsPassword, boolean submitted) {
        this.id = id;
        this.name = name;
        this.needsPassword = needsPassword;
        this.submitted = submitted;
    }

    @Override
    public boolean equals(Object o) {
        // id is compared with id.equals, so any record taking part in equals needs a non-null id,
        // while name may be null on either side.
        if (!(o instanceof ImportRecord)) return false;
        ImportRecord r = (ImportRecord) o;
        return id.equals(r.id) && java.util.Objects.equals(name, r.name) && needsPassword == r.needsPassword
                && submitted == r.submitted;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal records always hash alike.
        return java.util.Objects.hash(id, name, needsPassword, submitted);
    }
}

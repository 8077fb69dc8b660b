/*
 * Records the outcome of an import run: the imported items, plus one list of names for each
 * failure or retry outcome. The constructor keeps each list reference as given, and
 * extractedArchives is a second name for the emptyArchiveNames list. hasPasswordIssues, hasImports
 * and succeeded test lists for emptiness, getTitles turns the imported items into strings, and
 * getErrors concatenates the failure lists. equals, hashCode and toString cover exactly the ten
 * lists passed to the constructor.
 */
package unnamed;

import java.util.List;

public final class ImportResult {
    public final List<String> duplicateNames;
    public final List<String> emptyArchiveNames;
    public final List<String> failedNames;
    /**
     * This is a raw list: getTitles handles both BookRecord elements and any other objects.
     */
    public final java.util.ArrayList imported;
    public final List<String> passwordRetryItemIndices;
    public final java.util.ArrayList<String> passwordRetryNames;
    public final List<String> passwordRequiredNames;
    public final List<String> unsupportedFileNames;
    public final List<String> unsupportedArchiveNames;
    public final List<String> wrongPasswordNames;
    /** emptyArchiveNames (archives extracted without a supported book) under the import manager's name. */
    public final List<String> extractedArchives;

    public ImportResult(
            java.util.ArrayList imported,
            List<String> duplicateNames,
            List<String> passwordRequiredNames,
            List<String> wrongPasswordNames,
            java.util.ArrayList<String> passwordRetryNames,
            List<String> passwordRetryItemIndices,
            List<String> emptyArchiveNames,
            List<String> unsupportedFileNames,
            List<String> unsupportedArchiveNames,
            List<String> failedNames) {
        // References are kept, not copied, so later changes to a caller's list show up here and in
        // equals and hashCode.
        this.imported = imported;
        this.duplicateNames = duplicateNames;
        this.passwordRequiredNames = passwordRequiredNames;
        this.wrongPasswordNames = wrongPasswordNames;
        this.passwordRetryNames = passwordRetryNames;
        this.passwordRetryItemIndices = passwordRetryItemIndices;
        this.emptyArchiveNames = emptyArchiveNames;
        // This is the same list object as emptyArchiveNames, so equals, hashCode and toString do
        // not read it a second time.
        this.extractedArchives = emptyArchiveNames;
        this.unsupportedFileNames = unsupportedFileNames;
        this.unsupportedArchiveNames = unsupportedArchiveNames;
        this.failedNames = failedNames;
    }

    public final boolean hasPasswordIssues() {
        // Checks only the password-required and wrong-password lists; the two retry lists do not
        // count.
        return !this.passwordRequiredNames.isEmpty() || !this.wrongPasswordNames.isEmpty();
    }

    /** True when at least one book was imported. */
    public final boolean hasImports() {
        return !this.imported.isEmpty();
    }

    /** The titles of the imported books, in import order. */
    public final List<String> getTitles() {
        java.util.ArrayList<String> titles = new java.util.ArrayList<>();
        for (Object book : this.imported) {
            // A BookRecord contributes its title, and any other element its String.valueOf form,
            // so a null element becomes the text "null". For example, a BookRecord titled Dune
            // followed by "notes.txt" gives [Dune, notes.txt].
            titles.add(book instanceof BookRecord ? ((BookRecord) book).title : String.valueOf(book));
        }
        return titles;
    }

    /** Every name that did not import, for whatever reason: duplicates, password, empty, unsupported or failed. */
    public final List<String> getErrors() {
        // Concatenates the lists in a fixed order, duplicates first and failures last, and keeps
        // repeats, so a name that appears in two lists shows up twice. passwordRetryNames and
        // passwordRetryItemIndices are not added.
        java.util.ArrayList<String> errors = new java.util.ArrayList<>();
        errors.addAll(this.duplicateNames);
        errors.addAll(this.passwordRequiredNames);
        errors.addAll(this.wrongPasswordNames);
        errors.addAll(this.emptyArchiveNames);
        errors.addAll(this.unsupportedFileNames);
        errors.addAll(this.unsupportedArchiveNames);
        errors.addAll(this.failedNames);
        return errors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImportResult) {
                ImportResult importResult = (ImportResult) obj;
                // List.equals compares elements one by one in order, so two results with the same
                // names in a different order are unequal.
                if (this.imported.equals(importResult.imported) && this.duplicateNames.equals(importResult.duplicateNames)
                        && this.passwordRequiredNames.equals(importResult.passwordRequiredNames)
                        && this.wrongPasswordNames.equals(importResult.wrongPasswordNames)
                        && this.passwordRetryNames.equals(importResult.passwordRetryNames)
                        && this.passwordRetryItemIndices.equals(importResult.passwordRetryItemIndices)
                        && this.emptyArchiveNames.equals(importResult.emptyArchiveNames)
                        && this.unsupportedFileNames.equals(importResult.unsupportedFileNames)
                        && this.unsupportedArchiveNames.equals(importResult.unsupportedArchiveNames)
                        && this.failedNames.equals(importResult.failedNames)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten lists, in the same order as equals, by passing 31 and each list to
        // combineHashList. failedNames' hash is added after the last fold.
        int m =
                MiscHelpers.combineHashList(
                        MiscHelpers.combineHashList(
                                MiscHelpers.combineHashList(this.imported.hashCode() * 31, 31, this.duplicateNames),
                                31,
                                this.passwordRequiredNames),
                        31,
                        this.wrongPasswordNames);
        return MiscHelpers.combineHashList(
                        MiscHelpers.combineHashList(
                                MiscHelpers.combineHashList(
                                        MiscHelpers.combineHashList(
                                                (this.passwordRetryNames.hashCode() + m) * 31,
                                                31,
                                                this.passwordRetryItemIndices),
                                        31,
                                        this.emptyArchiveNames),
                                31,
                                this.unsupportedFileNames),
                        31,
                        this.unsupportedArchiveNames)
                + this.failedNames.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix is Result, not the class name, and extractedArchives is left out because it
        // is the emptyArchiveNames list.
        return "Result(imported=" + this.imported + ", duplicateNames=" + this.duplicateNames +
                ", passwordRequiredNames=" + this.passwordRequiredNames + ", wrongPasswordNames=" + this.wrongPasswordNames +
                ", passwordRetryNames=" + this.passwordRetryNames + ", passwordRetryItemIndices=" + this.passwordRetryItemIndices +
                ", emptyArchiveNames=" + this.emptyArchiveNames + ", unsupportedFileNames=" + this.unsupportedFileNames +
                ", unsupportedArchiveNames=" + this.unsupportedArchiveNames + ", failedNames=" + this.failedNames + ")";
    }

    /** Whether the run imported at least one book. */
    public boolean succeeded() {
        // Unlike hasImports, this returns false instead of dereferencing when imported is null.
        return this.imported != null && !this.imported.isEmpty();
    }
}

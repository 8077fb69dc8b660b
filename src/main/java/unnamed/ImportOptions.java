/*
 * There are two construction paths. The private one builds the Light and Dark constants, whose
 * counts are zero and whose error is null. The public one builds task updates, whose name()
 * returns null and whose ordinal() returns -1. invoke is meant for updates: applied to an
 * ImportStep, it returns a copy of the step with this update's counts added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Two uses share this name. As a task update (the constructor with counts) it is applied to an
 * import task and adds one processed file's outcome: processed, succeeded and skipped counts and,
 * if error is given, one failure and its error record. As the theme editor's mode it is one of
 * the constants Light and Dark (ordinal 0 and 1).
 */
public final class ImportOptions implements ValueCallback3 {
    public static final ImportOptions Light = new ImportOptions("Light", 0);
    public static final ImportOptions Dark = new ImportOptions("Dark", 1);

    private final String modeName;
    private final int modeOrdinal;
    public final int processed;
    public final int succeeded;
    public final int skipped;
    public final CacheChild error;

    private ImportOptions(String name, int ordinal) {
        this.modeName = name;
        this.modeOrdinal = ordinal;
        this.processed = 0;
        this.succeeded = 0;
        this.skipped = 0;
        this.error = null;
    }

    public ImportOptions(int processed, int succeeded, int skipped, CacheChild error) {
        this.modeName = null;
        this.modeOrdinal = -1;
        this.processed = processed;
        this.succeeded = succeeded;
        this.skipped = skipped;
        this.error = error;
    }

    public int ordinal() {
        return modeOrdinal;
    }

    public String name() {
        return modeName;
    }

    /** Applies the counts to an import task and returns the updated task. */
    @Override
    public Object invoke(Object value) {
        // The value must be an ImportStep; anything else throws ClassCastException.
        ImportStep step = (ImportStep) value;
        List errors = step.errors;
        // When there is an error, the step's list is copied and grown rather than changed in
        // place, so the step passed in keeps its original errors list.
        if (error != null) {
            ArrayList grown = new ArrayList<>(errors);
            grown.add(error);
            errors = grown;
        }
        // For example, a step with processed 5, success 4, failures 1 and skipped 0, updated with
        // (1, 0, 0, error), becomes processed 6, success 4, failures 2 and skipped 0, with one
        // more error record. The copy is also stamped with the current time.
        return ImportStep.copy(step, System.currentTimeMillis(), null, null, 0,
                step.processedCount + processed, step.successCount + succeeded,
                step.failureCount + (error != null ? 1 : 0), step.skippedCount + skipped, errors, 119);
    }

    @Override
    public String toString() {
        // A constant prints as its name, such as Dark. An update prints its counts, such as
        // ImportOptions(processed=1, succeeded=1, skipped=0).
        return modeName != null ? modeName
                : "ImportOptions(processed=" + processed + ", succeeded=" + succeeded + ", skipped=" + skipped + ")";
    }
}

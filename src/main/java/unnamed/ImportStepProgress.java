/*
 * Computes a task bar's fill as a Float each time it is invoked, reading the step it was given at
 * construction.
 */
package unnamed;

/**
 * The progress an import task's bar shows (DispatchLambda5 case 15): the share of its items
 * processed so far, processed / total (0 while the total is not known).
 */
public final class ImportStepProgress implements Action {
    public final ImportStep step;

    public ImportStepProgress(ImportStep step) {
        this.step = step;
    }

    @Override
    public final Object invoke() {
        int total = step.total;
        // 4 processed of 10 gives 0.4; a total of 0 or less gives 0 instead of dividing by zero.
        return Float.valueOf(total > 0 ? (float) step.processed / total : 0f);
    }
}

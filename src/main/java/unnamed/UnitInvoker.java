/*
 * Runs an action that checks its job handle is still active and then returns Unit.
 */
package unnamed;

public final class UnitInvoker implements Action {
    public final int id;
    public final JobHandle jobHandle;

    public UnitInvoker(int i, JobHandle jobHandle) {
        this.id = i;
        this.jobHandle = jobHandle;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        JobHandle jobHandle = this.jobHandle;
        // Both branches do the same thing, so the id does not change the outcome.
        switch (i) {
            case 0:
                ComparisonUtil.ensureActive(jobHandle);
                return unit;
            default:
                ComparisonUtil.ensureActive(jobHandle);
                return unit;
        }
    }
}

/*
 * Wraps a FrameScheduler as a SAM function whose identity is a reflected reference to its
 * scheduleFrameEndCallback method. equals and hashCode both build a new FunctionRef each call and
 * delegate to it.
 */
package unnamed;

public final class ScheduleFrameEndAdapter
implements SamFunction,
ReflectedFunction {
    public final FrameScheduler owner;

    public ScheduleFrameEndAdapter(FrameScheduler frameScheduler) {
        super();
        this.owner = frameScheduler;
    }

    @Override
    public final CallableRef reflectedFunction() {
        return new FunctionRef(1, 0, FrameScheduler.class, this.owner, "scheduleFrameEndCallback",
                "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;");
    }

    @Override
    public final boolean equals(Object object) {
        // Only objects that are both SamFunction and ReflectedFunction can be equal; any other
        // object gives false.
        if (object instanceof SamFunction && object instanceof ReflectedFunction) {
            return this.reflectedFunction().equals(((ReflectedFunction) object).reflectedFunction());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reflectedFunction().hashCode();
    }
}

/*
 * Abstract handler contract. Subclasses must supply handle creation, start, update, stop and
 * release for a composition handle, plus state queries such as readiness, activity, seekability
 * and a timestamp. The hooks onBegin, onStart, onPause and onEnd default to doing nothing, and
 * getEventFactory defaults to ProviderValues.EMPTY, so subclasses override only the ones they
 * need.
 */
package unnamed;

import java.util.Set;

public abstract class TrackHandler {
    public void onEnd() {
    }

    public ProviderValues getEventFactory() {
        return ProviderValues.EMPTY;
    }

    public void onBegin(Composer composer) {
    }

    public void onStart() {
    }

    public void onPause(Composer composer) {
    }

    public abstract void subscribe(CompositionHandle compositionHandle, Function2 function2);

    /**
     * acquire and update both return an ObjectSet; update also receives an existing set alongside
     * the request.
     */
    public abstract ObjectSet acquire(CompositionHandle compositionHandle, ContentRequest contentRequest, Function2 function2);

    public abstract boolean isSeekable();

    public abstract boolean isEnabled();

    public abstract boolean isActive();

    public abstract long getStamp();

    public abstract HandlerState getHandlerState();

    public abstract EffectScope getEffectScope();

    public abstract boolean isReady();

    public abstract void start(CompositionHandle compositionHandle);

    public abstract TrackHandleResult createHandle(HandleConfig handleConfig);

    public abstract ObjectSet update(CompositionHandle compositionHandle, ContentRequest contentRequest, ObjectSet objectSet);

    public abstract void setTags(Set set);

    public abstract void setOptions(RecomposeScope recomposeScope);

    public abstract void stop(CompositionHandle compositionHandle);

    public abstract ResultContainer getResult(ResultKey resultKey);

    public abstract void release(CompositionHandle compositionHandle);
}

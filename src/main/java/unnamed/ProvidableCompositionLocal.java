package unnamed;

public abstract class ProvidableCompositionLocal {
    public final la2 a;

    /**
     * Holds the default value provider used when no value is supplied.
     */
    public ProvidableCompositionLocal(NoArgAction initialValue) {
        this.a = new la2(initialValue);
    }

    public ps5 b() {
        return this.a;
    }

    public final ProvidedValue c(Object valueParam) {
        return this.a(valueParam);
    }

    public final ProvidedValue d(kd1 callback) {
        return new ProvidedValue(this, null, false, null, callback, false);
    }

    /**
     * Reuses the current state when it can stand for the request, otherwise builds a new one.
     */
    public final ps5 e(ProvidedValue request, ps5 currentState) {
        ps5 newState = null;
        if (currentState instanceof rz0) {
            // A mutable holder is reused only for mutable requests, and its value is overwritten.
            if (request.e) {
                rz0 holder = (rz0) currentState;
                newState = holder;
                holder.a.setValue(request.a());
            }
        } else if (currentState instanceof oz4) {
            // A fixed value is reused only for non-mutable requests carrying a value that equals
            // the stored one.
            if ((request.b || request.f != null) && !request.e) {
                Object value = request.a();
                oz4 fixed = (oz4) currentState;
                if (x02.f(value, fixed.a)) {
                    newState = fixed;
                }
            }
        } else if (currentState instanceof of0) {
            kd1 valueProvider = request.d;
            of0 computed = (of0) currentState;
            // A computed state is reused only when it has the same provider instance.
            if (valueProvider == computed.a) {
                newState = computed;
            }
        }

        if (newState == null) {
            if (request.e) {
                Object initialValue = request.f;
                SnapshotMutationPolicy equalityPolicy = request.c;
                // With no policy given, SnapshotMutationPolicy.H is used for equality.
                SnapshotMutationPolicy policy = equalityPolicy == null ? SnapshotMutationPolicy.H : equalityPolicy;
                qe3 mutableState = new qe3(initialValue, policy);
                return new rz0(mutableState);
            }
            kd1 valueProvider = request.d;
            if (valueProvider != null) {
                return new of0(valueProvider);
            }
            Object resolved = request.a();
            return new oz4(resolved);
        }
        return newState;
    }

    public abstract ProvidedValue a(Object valueParam);
}

/*
 * Every value reaches the state through observer, so producers only ever need to call
 * observer.onValue.
 */
package unnamed;

/**
 * A state that also tells an observer of each value given to it: a text's latest layout result,
 * which the selection code reads and whose producer reports through observer.onValue.
 */
public class ObservedValue extends ObservableState {
    /** Told of each new value. */
    public interface Observer {
        void onValue(Object value);
    }

    public final Observer observer;

    public ObservedValue(Object value) {
        super(value);
        this.observer = this::setValue;
    }

    public ObservedValue(Object value, Observer observer) {
        super(value);
        // The state is set before the outer observer runs, so an observer that reads this state
        // already sees next.
        this.observer = next -> {
            setValue(next);
            observer.onValue(next);
        };
    }
}

/*
 * State store that works in one of two kinds. Built from a Function1, it is kind 0: it wraps the
 * function in a DelegateAdapter and returns that adapter as its flow. Built from a Function0, it
 * is kind 1: it keeps UninitializedValue and passes it to every Request.
 */
package unnamed;

public final class ProviderWrapper extends AbstractStateStore implements SettingRegistry {
    public final int kind;
    public final Object payload;

    public ProviderWrapper(Function1 updateState) {
        super(new ImageSource(15));
        this.kind = 0;
        this.payload = new DelegateAdapter(updateState);
    }

    @Override
    public final Request buildRequest(Object event) {
        switch (this.kind) {
            case 0:
                // A null event sets the third Request argument to true.
                return new Request(this, event, event == null, null, null, true);
            default:
                return new Request(this, event, event == null, (UninitializedValue) this.payload, null, true);
        }
    }

    @Override
    public Flow asFlow() {
        switch (this.kind) {
            case 0:
                return (DelegateAdapter) this.payload;
            default:
                return super.asFlow();
        }
    }

    public ProviderWrapper(Function0 getState) {
        super(getState);
        this.kind = 1;
        UninitializedValue policy = UninitializedValue.INSTANCE;
        this.payload = policy;
    }
}

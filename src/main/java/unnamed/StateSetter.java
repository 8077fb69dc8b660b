package unnamed;

public final class StateSetter implements AuthHandler {
    public final int variant;
    public final MutableState accessToken;

    public StateSetter(MutableState mutableState2, int i) {
        this.variant = i;
        this.accessToken = mutableState2;
    }

    /**
     * Both variants do the same thing: they store the emitted value in accessToken and return
     * UnitValue.
     */
    @Override
    public final Object emit(Object obj, ContinuationHandle continuation) {
        switch (this.variant) {
            case 0:
                this.accessToken.setValue(obj);
                return UnitValue.INSTANCE;
            default:
                this.accessToken.setValue(obj);
                return UnitValue.INSTANCE;
        }
    }
}

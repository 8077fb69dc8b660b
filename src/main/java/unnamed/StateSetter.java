package unnamed;

/**
 * One lambda class for the setters of one state, by variant:
 * - 0, 1, 9: a value callback (ChapterRuleDefaults' regex and remark fields, the shelf's stats sort
 *   option): stores the value it gets in the state; as a flow collector (emit) the same.
 * - 2: the Wi-Fi transfer panel's disposable effect: when the panel leaves, the server held in the
 *   state (a WifiBookServer) stops and the state is cleared.
 * - 3, 4: the category menu's display and sort rows: open that sub-panel (CategoryAction.Display,
 *   CategoryAction.Sort) in the state.
 */
public final class StateSetter implements AuthHandler, ValueCallback<Object>, Func1, Action {
    public final int variant;
    public final MutableState accessToken;

    public StateSetter(MutableState mutableState2, int i) {
        this.variant = i;
        this.accessToken = mutableState2;
    }

    @Override
    public final Object emit(Object obj, ContinuationHandle continuation) {
        this.accessToken.setValue(obj);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        if (this.variant == 2) {
            final MutableState server = this.accessToken;
            return (Disposable) () -> {
                Object running = server.getValue();
                if (running instanceof WifiBookServer) {
                    WifiBookServer wifiBookServer = (WifiBookServer) running;
                    wifiBookServer.running = false;
                    try {
                        if (wifiBookServer.serverSocket != null) {
                            wifiBookServer.serverSocket.close();
                        }
                    } catch (java.io.IOException ignored) {
                        // already closed
                    }
                    if (wifiBookServer.executor != null) {
                        wifiBookServer.executor.shutdownNow();
                    }
                }
                server.setValue(null);
            };
        }
        this.accessToken.setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        this.accessToken.setValue(this.variant == 3 ? CategoryAction.Display : CategoryAction.Sort);
        return Unit.INSTANCE;
    }
}

/*
 * A zero-argument callback that launches a DrawerStateWatcher coroutine on the held scope for the
 * held anchored-draggable state, in one of two modes picked by kind.
 */
package unnamed;

public final class DrawerCallback extends FunctionReferenceImpl implements Function0, Action {
    public final int kind;
    public final CoroutineScope2 scope;
    public final AnchoredDraggableState state;

    public DrawerCallback(CoroutineScope2 coroutineScope2, AnchoredDraggableState anchoredDraggableState, int i) {
        // Kind 1 reports the openDrawer name and signature and any other kind closeDrawer, as the
        // function-reference metadata.
        super(0, ColorUtils.class, i == 1 ? "openDrawer" : "closeDrawer", i == 1 ? "ReaderZenDrawerScaffold_RfXq3Jk$openDrawer(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/foundation/gestures/AnchoredDraggableState;)V" : "ReaderZenDrawerScaffold_RfXq3Jk$closeDrawer(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/foundation/gestures/AnchoredDraggableState;)V", 0);
        this.kind = i;
        this.scope = coroutineScope2;
        this.state = anchoredDraggableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        AnchoredDraggableState anchoredDraggableState = this.state;
        CoroutineScope2 coroutineScope2 = this.scope;
        // Kind 0 starts a watcher in mode 0; every other kind, 1 included, starts one in mode 1.
        // Both return Unit without waiting for the coroutine.
        switch (i) {
            case 0:
                Launch.launch(coroutineScope2, null, new DrawerStateWatcher(anchoredDraggableState, null, 0), 3);
                return unit;
            default:
                Launch.launch(coroutineScope2, null, new DrawerStateWatcher(anchoredDraggableState, null, 1), 3);
                return unit;
        }
    }
}

/*
 * A drag handler that hands each drag delta to a caller-supplied callback and runs drag sessions
 * inside a coroutine scope. a() reads the isDragging state. d() starts SuspendTaskLambda2 with the
 * priority and drag block. e() returns the callback's float result. All three state flags start
 * false.
 */
package unnamed;

public final class DragStateHolder implements DragHandler {
    public final ValueCallback3 dragState;
    public final DragCallbacks dragCallbacks;
    public final DragMutex dragScope;
    public final LazyValue2 isDragging;
    public final LazyValue2 isAnimating;
    public final LazyValue2 isEnabled;

    public DragStateHolder(ValueCallback3 dragState) {
        this.dragState = dragState;
        // DragCallbacks receives this before the state fields are assigned, so its constructor
        // must not read them.
        this.dragCallbacks = new DragCallbacks(this);
        this.dragScope = new DragMutex();
        Boolean initial = Boolean.FALSE;
        this.isDragging = ColorUtils.mutableStateOf(initial);
        this.isAnimating = ColorUtils.mutableStateOf(initial);
        this.isEnabled = ColorUtils.mutableStateOf(initial);
    }

    @Override
    public boolean a() {
        return ((Boolean) this.isDragging.getValue()).booleanValue();
    }

    @Override
    public Object d(InputMode priority, Function2 drag, Continuation continuation) {
        Object a = FileSourceOpener.coroutineScope(new SuspendTaskLambda2(this, priority, drag, null, 13), continuation);
        // The suspended marker is passed through so the caller suspends; any other result is
        // reported as Unit.
        return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
    }

    @Override
    public float e(float delta) {
        // The callback must return a Number, because its result is cast before being converted to
        // float.
        return ((Number) this.dragState.invoke(delta)).floatValue();
    }
}

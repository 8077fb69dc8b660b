/*
 * Coroutine body that starts two jobs in the captured scope and returns Unit without awaiting
 * them. Each job gets its own BookRepository over the same BookDatabase, plus the same
 * HomeBookUiModel. The first job also receives onStart, and the second receives the other four
 * states. create copies every captured value into a new instance bound to the given continuation,
 * and invoke runs that copy's invokeSuspend directly.
 */
package unnamed;

public final class SyncCoroutine extends CoroutineLambda implements Function2 {
    public final BookDatabase repository;
    public final HomeBookUiModel settings;
    public final MutableState onStart;
    public final MutableState onFinish;
    public final MutableState onError;
    public final MutableState onCancel;
    public final MutableState onProgress;

    public SyncCoroutine(CoroutineScope2 coroutineScope2, BookDatabase bookDatabase, HomeBookUiModel syncSettings, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope2;
        this.repository = bookDatabase;
        this.settings = syncSettings;
        this.onStart = mutableState;
        this.onFinish = mutableState2;
        this.onError = mutableState3;
        this.onCancel = mutableState4;
        this.onProgress = mutableState5;
    }

    public final CoroutineScope2 scope;

    /**
     * The scope argument is ignored; the copy keeps the scope captured at construction.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState state = this.onCancel;
        MutableState state1 = this.onProgress;

        SyncCoroutine w = new SyncCoroutine(this.scope,this.repository, this.settings, this.onStart , this.onFinish,this.onError,
               state,state1
               ,continuation);

        return w;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncCoroutine coroutine = (SyncCoroutine) create((CoroutineScope2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit whatever invokeSuspend yields.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WindowInsetsHelper.throwOnFailure(obj);
        CollectionUtils2.launch(SyncCoroutine.this.scope , null,new BookChapterListCoroutine(new BookRepository(SyncCoroutine.this.repository),SyncCoroutine.this.settings,SyncCoroutine.this.onStart, null, 2), 3);
        CollectionUtils2.launch(SyncCoroutine.this.scope , null,new  CoroutineTask(new BookRepository(SyncCoroutine.this.repository),SyncCoroutine.this.settings,(MutableValue) SyncCoroutine.this.onFinish,(MutableValue) SyncCoroutine.this.onError,(MutableValue) SyncCoroutine.this.onCancel,(MutableValue) SyncCoroutine.this.onProgress, null)   , 3);

        return Unit.INSTANCE;
    }
}

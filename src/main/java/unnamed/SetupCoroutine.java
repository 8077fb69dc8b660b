/*
 * A two-parameter suspend lambda that captures a book database, a context, a scope, settings and
 * twelve MutableState holders, and makes one call to ReaderUtils.refreshBooks with them. create
 * copies every captured value into a fresh instance for each run, so runs never share a
 * continuation.
 */
package unnamed;

import android.content.Context;

/**
 * Coroutine that runs ReaderUtils.initialize once with the captured repository, context, scope,
 * settings and states. initialize is ReaderUtils.refreshBooks (the same parameter list, the
 * shelf's load from the book database, as CategoryEditor runs it).
 */
public final class SetupCoroutine extends CoroutineLambda implements Function2 {
    public final MutableState bookmarkState;
    public final MutableState cacheState;
    public final Context context;
    public final MutableState libraryState;
    public final MutableState playbackState;
    public final MutableState progressState;
    public final MutableState readerState;
    public final BookDatabase repository;
    public final MutableState repeatState;
    public final CoroutineScope2 scope;
    public final SettingsStore settings;
    public final MutableState shuffleState;
    public final MutableState sleepState;
    public final MutableState sourceState;
    public final MutableState speedState;
    public final MutableState volumeState;

    public SetupCoroutine(BookDatabase bookDatabase, Context context, CoroutineScope2 coroutineScope, MutableState readerState, MutableState playbackState, MutableState progressState, MutableState sleepState, MutableState speedState, SettingsStore settings, MutableState volumeState, MutableState repeatState, MutableState shuffleState, MutableState sourceState, MutableState cacheState, MutableState libraryState, MutableState bookmarkState, Continuation continuation) {
        super(2, continuation);
        this.repository = bookDatabase;
        this.context = context;
        this.scope = coroutineScope;
        this.readerState = readerState;
        this.playbackState = playbackState;
        this.progressState = progressState;
        this.sleepState = sleepState;
        this.speedState = speedState;
        this.settings = settings;
        this.volumeState = volumeState;
        this.repeatState = repeatState;
        this.shuffleState = shuffleState;
        this.sourceState = sourceState;
        this.cacheState = cacheState;
        this.libraryState = libraryState;
        this.bookmarkState = bookmarkState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh coroutine through create and runs its step directly with Unit, so the
        // call finishes synchronously and always returns Unit.
        SetupCoroutine coroutine = (SetupCoroutine) create((CoroutineScope2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument obj is ignored; the copy keeps this.scope and takes only the new
        // continuation.
        return new SetupCoroutine(this.repository, this.context, this.scope, this.readerState, this.playbackState, this.progressState, this.sleepState, this.speedState, this.settings, this.volumeState, this.repeatState, this.shuffleState, this.sourceState, this.cacheState, this.libraryState, this.bookmarkState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result goes through throwOnFailure before any work starts.
        WindowInsetsHelper.throwOnFailure(obj);
        MutableState mutableState = this.bookmarkState;
        // refreshBooks is a plain call with no suspension point here, so the step returns Unit as
        // soon as it comes back; the trailing false is passed as it stands.
        ReaderUtils.refreshBooks(this.repository, this.context, this.scope, this.readerState, this.playbackState, this.progressState, this.sleepState, this.speedState, this.settings, this.volumeState, this.repeatState, this.shuffleState, this.sourceState, this.cacheState, this.libraryState, mutableState, false);
        return Unit.INSTANCE;
    }

}

/*
 * produceState uses two remembered slots in order: the first holds the Produced state and the
 * second a Producer. Remembering the Producer launches the producer on the main dispatcher with
 * the state as receiver, and forgetting it cancels the run. The other two methods only forward.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * produceState and the state makers of the paged reader: produceState remembers a state that
 * starts at the initial value and runs the producer (a suspend lambda whose receiver is the
 * state, which is also its coroutine scope) in a main-thread coroutine while the call stays in
 * the composition; a new producer instance cancels the running one and starts again on the same
 * state. mutableStateOf and rememberUpdatedState are StateFactory's and StateUtils'.
 */
public final class ProduceStateHolder {
    private ProduceStateHolder() {
    }

    public static ObservableState mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static ObservableState rememberUpdatedState(Object value, Composer composer) {
        return StateUtils.rememberUpdated(value, composer);
    }

    public static ObservableState produceState(Object producer, Composer composer, Object initial) {
        // The initial value is used only on the first composition; later calls get the same
        // Produced object back.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new Produced(initial);
            composer.updateRememberedValue(remembered);
        }
        Produced state = (Produced) remembered;
        boolean changed = composer.changed(producer);
        // This second read returns the next slot, the one holding the Producer, so the two reads
        // must stay in this order.
        Object running = composer.rememberedValue();
        // On the first composition the slot is empty and a Producer is stored. The same producer
        // instance stores nothing, while a new instance replaces the old Producer, so the new run
        // starts on the same state.
        if (changed || running == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(new Producer(state, producer));
        }
        return state;
    }

    /** The produced state; while a producer runs it is that producer's coroutine scope. */
    public static final class Produced extends ObservableState implements CoroutineScope2, ValueProducerScope {
        /**
         * Empty until a producer starts running.
         */
        kotlin.coroutines.CoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

        Produced(Object initial) {
            super(initial);
        }

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return context;
        }
    }

    /** One run of a producer: started when remembered, cancelled when forgotten. */
    static final class Producer implements Composer.RememberObserver {
        final Produced state;
        final Object producer;
        kotlinx.coroutines.Job job;

        Producer(Produced state, Object producer) {
            this.state = state;
            this.producer = producer;
        }

        @Override
        public void onRemembered() {
            kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> body =
                    (scope, continuation) -> {
                        // Taking the launched coroutine's context lets the state act as the
                        // producer's scope.
                        state.context = scope.getCoroutineContext();
                        Object result = Composer.invokeLambda(producer, state, new Effects.Cont(continuation));
                        // The program's suspension marker is swapped for Kotlin's, so launch sees
                        // a suspension rather than a result.
                        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                                ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : result;
                    };
            // The job runs in its own scope on CoroutineHelpers.MAIN, so onForgotten is what stops
            // it.
            job = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(CoroutineHelpers.MAIN),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, body);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(new CancellationException("produceState left the composition"));
                // Clearing the job makes a repeated forget do nothing.
                job = null;
            }
        }
    }
}

/*
 * Brings Kotlin contexts under the program's context type without copying them. of returns a
 * context that already has this type unchanged; any other context is wrapped in a View whose every
 * method forwards to it. plus with a job goes through Kotlin's plus and wraps the result again, so
 * callers stay on the program's type.
 */
package unnamed;

/**
 * The program's coroutine context type: a kotlin.coroutines.CoroutineContext under the program's
 * name (it extends it), so contexts pass freely between the program's coroutines, the Kotlin files
 * and kotlinx. Adding a job to a context (plus(JobSupportBase)) gives a context of this type back;
 * of() views any Kotlin context as one.
 */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {

    /** This context with job in the job slot (replacing a job it held). */
    default CoroutineContext plus(JobSupportBase job) {
        // The cast selects Kotlin's plus, where elements of the right side replace those with the
        // same key; a job that is not a Kotlin context fails the cast with a ClassCastException.
        return of(plus((kotlin.coroutines.CoroutineContext) job));
    }

    /** context itself when it already has this type, else a view that delegates every call to it. */
    static CoroutineContext of(kotlin.coroutines.CoroutineContext context) {
        // A View already has this type, so of never wraps a View a second time.
        if (context instanceof CoroutineContext) {
            return (CoroutineContext) context;
        }
        return new View(context);
    }

    /** A Kotlin context seen under the program's type; equal to the context it wraps. */
    final class View implements CoroutineContext {
        public final kotlin.coroutines.CoroutineContext context;

        View(kotlin.coroutines.CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
            return context.minusKey(key);
        }

        @Override
        public boolean equals(Object other) {
            // When the other side is also a View it is unwrapped, so two views over equal contexts
            // compare equal.
            return other instanceof View ? context.equals(((View) other).context) : context.equals(other);
        }

        @Override
        public int hashCode() {
            // Uses the wrapped context's hash, so it agrees with equals above.
            return context.hashCode();
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}

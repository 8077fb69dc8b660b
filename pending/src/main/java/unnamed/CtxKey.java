package unnamed;

/**
 * Another name for a coroutine context key (rule 1: it extends CoroutineContextKey): CoroutineCtx
 * finds and removes elements by it, by identity. JOB is the key of the context's job element.
 */
public interface CtxKey extends CoroutineContextKey {
    CtxKey JOB = new CtxKey() {
        @Override
        public String toString() {
            return "Job";
        }
    };
}

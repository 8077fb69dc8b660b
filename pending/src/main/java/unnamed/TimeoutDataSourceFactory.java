/*
 * Decorates a source factory: each Source the delegate creates for a dispatcher is wrapped in a
 * TimeoutSource that carries one fixed timeout in milliseconds.
 */
package unnamed;

public final class TimeoutDataSourceFactory implements SourceFactory {
    public final SourceFactory delegate;
    public final long timeoutMillis;

    public TimeoutDataSourceFactory(DefaultSourceFactory defaultSourceFactory, long j) {
        this.delegate = defaultSourceFactory;
        this.timeoutMillis = j;
    }

    @Override
    public final Source create(CoroutineDispatcher2 coroutineDispatcher2) {
        return new TimeoutSource(this.delegate.create(coroutineDispatcher2), this.timeoutMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TimeoutDataSourceFactory) && this.timeoutMillis == ((TimeoutDataSourceFactory) obj).timeoutMillis && EqualityUtils.areEqual(((TimeoutDataSourceFactory) obj).delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        // Factories that are equal, with the same timeout and an equal delegate, hash alike: the
        // delegate's hash times 31 plus the timeout's hash.
        return Long.hashCode(this.timeoutMillis) + (this.delegate.hashCode() * 31);
    }
}

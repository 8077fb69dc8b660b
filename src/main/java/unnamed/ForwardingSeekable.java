/*
 * PlaybackClock that passes every shown call straight to a delegate, together with its arguments
 * and results, and also keeps an ImmutableList built from the list given at construction.
 */
package unnamed;

import java.util.List;

public final class ForwardingSeekable implements PlaybackClock
{
    /**
     * Receives isLoading, getBufferedPosition, continueLoading, getNextLoadPosition and reevaluate
     * with nothing changed.
     */
    public final PlaybackClock delegate;
    public final ImmutableList entries;
    
    public ForwardingSeekable(final PlaybackClock delegate, final List list) {
        this.delegate = delegate;
        this.entries = ImmutableList.copyOf(list);
    }
    
    @Override
    public final boolean isLoading() {
        return this.delegate.isLoading();
    }
    
    @Override
    public final long getBufferedPosition() {
        return this.delegate.getBufferedPosition();
    }
    
    @Override
    public final boolean continueLoading(final LoadRequest request) {
        return this.delegate.continueLoading(request);
    }
    
    @Override
    public final long getNextLoadPosition() {
        return this.delegate.getNextLoadPosition();
    }
    
    @Override
    public final void reevaluate(final long position) {
        this.delegate.reevaluate(position);
    }
}

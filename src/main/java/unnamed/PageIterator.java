/*
 * Adapts BookConfig.fetchNext to Iterator. hasNext fetches the next page and caches it in the
 * config's shared nextPage field. next returns that cached page and calls fetchNext directly only
 * when nothing is cached.
 */
package unnamed;

import java.util.Iterator;

public final class PageIterator implements Iterator {

    public final BookConfig pages;

    public PageIterator(final BookConfig pages) {
        this.pages = pages;
    }

    @Override
    public final boolean hasNext() {
        final BookConfig pages = this.pages;
        pages.nextPage = pages.fetchNext();
        return pages.nextPage != null;
    }

    @Override
    public final Object next() {
        final BookConfig pages = this.pages;
        final PageEntry nextPage = pages.nextPage;
        if (nextPage != null) {
            return nextPage;
        }
        return pages.fetchNext();
    }
}

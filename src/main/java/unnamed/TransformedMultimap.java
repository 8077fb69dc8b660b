/*
 * Presents a Multimap whose keys and entry counts come straight from the wrapped multimap, while
 * each value is passed through the transformer on the way out. Reads through get, entries and
 * asMap build transformed views over the delegate, and combine is the per-value hook those views
 * call with the key and the raw value. Size, key set and clear act on the delegate directly, since
 * transforming values changes neither keys nor counts.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Multimap view whose values are transformed by a transformer
public final class TransformedMultimap extends AbstractMultimapBase implements Multimap, ItemTransformer {
    public final Multimap delegate;
    public final ActionDispatcher transformer;

    @Override
    public final void clear() { this.delegate.clear(); }

    @Override
    public final Map createAsMap() {
        Map backingMap = this.delegate.asMap();
        // This dispatcher is built over this multimap rather than the transformer, so asMap values
        // go through this class's combine.
        ActionDispatcher valueTransformer = new ActionDispatcher(25, this);
        return (Map)(new TransformedAsMap(backingMap, valueTransformer));
    }

    @Override
    public final Collection createValues() { return (Collection)(new ValuesCollection(0, this)); }

    @Override
    public final Set createKeySet() { return this.delegate.keySet(); }

    @Override
    public final Iterator entryIterator() {
        Iterator entries = this.delegate.entries().iterator();
        // Entries use a dispatcher over the transformer itself, not over this object.
        ActionDispatcher entryTransformer = new ActionDispatcher(15, this.transformer);
        return (Iterator)(new TransformedEntryIterator(entries, entryTransformer));
    }

    @Override
    public final Collection get(Object key) {
        List values = (List) this.delegate.get(key);
        // The key is captured in the mapping function so each value is transformed together with
        // its key.
        return (Collection) ListUtils.mapAll(new MappingFunction(this, 19, key), values);
    }

    @Override
    public final boolean remove(Object key, Object value) { return this.get(key).remove(value); }

    @Override
    public final int size() { return this.delegate.size(); }

    /** One value stored under key, transformed (the per-key lists of get and asMap use it). */
    @Override
    public final Object combine(Object key, Object value) { return this.transformer.combine(key, value); }

    public TransformedMultimap(Multimap multimap, ActionDispatcher transformer) {
        super(0);
        // Throws NullPointerException at construction for a null multimap; the transformer is not
        // checked.
        multimap.getClass();
        this.delegate = multimap;
        this.transformer = transformer;
    }
}

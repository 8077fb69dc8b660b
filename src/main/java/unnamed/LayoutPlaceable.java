/*
 * Tracks ruler values set on a layout and the layouts that read them, so that a change redraws
 * those readers. setKeyValue writes into keyValues, which is created on the first write, and
 * invalidates only when the value really changes. registerReader records each reading node per
 * key. invalidateReaders walks those nodes and calls invalidateLayer. SCOPE_CALLBACK reaches the
 * same invalidation when observed state read by a ruler block changes. Subclasses supply the
 * layout node, coordinates, parent placeable, direction and density.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A layout's placeable as rulers see it (Compose's LookaheadCapablePlaceable): the density and
 * direction of the layout, its coordinates, its node and the placeable of its parent. keyValues
 * holds the ruler values the layout set; keyValueBlock, when keyFilter accepts a ruler, computes
 * them on demand (observed under a KeyReadScope per ruler, kept in keyScopes). A ruler read is
 * registered with the layout that supplied it, so its readers are redrawn when it changes.
 * lookupDisabled makes every ruler read as NaN (no value).
 */
public abstract class LayoutPlaceable {
    /** Called with a KeyReadScope when state its ruler block read has changed. */
    public static final Function1 SCOPE_CALLBACK = new Function1() {
        @Override
        public Object invoke(Object scope) {
            KeyReadScope readScope = (KeyReadScope) scope;
            // Invalidates the readers of the scope's key on the scope's node, so only layouts that
            // read that ruler are redrawn.
            readScope.node.invalidateReaders(readScope.key);
            return Unit.INSTANCE;
        }
    };

    public boolean lookupDisabled;
    public KeyValueTable keyValues;
    public Function2 keyValueBlock;
    public Function1 keyFilter;
    public KeyScopeMap keyScopes;
    /**
     * Readers are held weakly, per key, so a layout that is gone can be collected without first
     * being removed here.
     */
    private final Map<MeasureKey, WeakHashMap<LayoutNode, Boolean>> readers = new HashMap<>();

    public abstract LayoutNode getLayoutNode();

    public abstract LayoutCoordinates getCoordinates();

    /** The placeable of the parent layout, null at the root. */
    public abstract LayoutPlaceable getParentPlaceable();

    public abstract LayoutDirection getLayoutDirection();

    public abstract float getDensity();

    public abstract float getFontScale();

    /** The width of the layout this one is placed in. */
    public int getRootSize() {
        return 0;
    }

    /** What the ruler block's reads are observed for: this placeable by default. */
    public Object getOwnerScope() {
        return this;
    }

    /** Records that node read key from this layout. */
    public void registerReader(LayoutNode node, MeasureKey key) {
        // A null reader is dropped, so the weak maps never hold a null key.
        if (node == null) {
            return;
        }
        readers.computeIfAbsent(key, k -> new WeakHashMap<>()).put(node, Boolean.TRUE);
    }

    /** Sets a ruler value; the readers of the ruler are redrawn when it changes. */
    public void setKeyValue(MeasureKey key, float value) {
        KeyValueTable table = keyValues;
        if (table == null) {
            table = new KeyValueTable();
            keyValues = table;
        }
        float old = table.get(key);
        table.set(key, value);
        // Float.compare counts NaN as equal to NaN, so rewriting NaN redraws nothing. It also
        // tells 0.0 from -0.0, so that switch does redraw.
        if (Float.compare(old, value) != 0) {
            invalidateReaders(key);
        }
    }

    /** Redraws the layouts that read key from this one. */
    public void invalidateReaders(MeasureKey key) {
        WeakHashMap<LayoutNode, Boolean> nodes = readers.get(key);
        if (nodes == null) {
            return;
        }
        // Iterates over a copy of the reader set, because invalidateLayer or garbage collection
        // may change the weak map during the loop.
        for (LayoutNode node : new java.util.ArrayList<>(nodes.keySet())) {
            if (node != null) {
                node.invalidateLayer();
            }
        }
    }
}

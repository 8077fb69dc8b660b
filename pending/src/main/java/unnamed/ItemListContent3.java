/*
 * Emits a column node holding one row per ListEntry in items, with a divider between rows. Each
 * row is marked selected when its key matches keyName and receives the four colour values. It also
 * gets a click action built from shape, the entry and onClick, which the composer remembers across
 * recompositions. The column node is configured first; then PathsKt.setModifierAndIterate applies
 * the modifier and yields the iterator the loop walks.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ItemListContent3
implements Function2 {
    public final List items;
    /**
     * Key of the selected entry; when it is blank, every entry whose key is also blank counts as
     * selected.
     */
    public final String keyName;
    public final long selectedColor;
    public final long unselectedColor;
    public final long activeColor;
    public final long inactiveColor;
    public final ValueCallback3 shape;
    public final Action onClick;
    public final long spacing;

    public ItemListContent3(List list, String string, long l, long l2, long l3, long l4, ValueCallback3 shape, Action onClick, long l5) {
        this.items = list;
        this.keyName = string;
        this.selectedColor = l;
        this.unselectedColor = l2;
        this.activeColor = l3;
        this.inactiveColor = l4;
        this.shape = shape;
        this.onClick = onClick;
        this.spacing = l5;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        // Same skip rule as the box lambdas: the second argument is false only when the low two
        // bits of n are binary 10.
        if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
            ColumnMeasurePolicy policy = ColumnLayouts.columnMeasurePolicy(StatsIntents.top, CompositionKeys.start, composer, 0);
            // Folds the composer's 64-bit compound key into an int with Long.hashCode, which XORs
            // its high and low halves.
            int n3 = Long.hashCode(composer.compoundKeyHash);
            ProviderValues localMap = composer.currentLocalMap();
            IdentityModifier identity = IdentityModifier.Instance;
            Modifier2 modifier = ToastUtils.materializeModifier(composer, identity);
            Collections2.Companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Gravity.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.set(CompositionKeys.setMeasurePolicy, composer, policy);
            ReaderUiUtils.set(CompositionKeys.setLocalMap, composer, localMap);
            Integer n4 = n3;
            // Unlike the box lambdas, the key hash is set here on every pass, and finishNodeSetup
            // runs before the modifier is applied.
            ReaderUiUtils.set(CompositionKeys.setKeyHash, composer, n4);
            ReaderUiUtils.finishNodeSetup(composer);
            NodeSetter setter = CompositionKeys.setModifier;
            List items = this.items;
            Iterator iterator = PathsKt.setModifierAndIterate(composer, modifier, setter, -1607135037, items);
            int n5 = 0;
            while (iterator.hasNext()) {
                Object e = iterator.next();
                int n6 = n5 + 1;
                // n5 turns negative only after the index wraps past Integer.MAX_VALUE, which is
                // the one case handed to throwIndexOverflow.
                if (n5 < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                ListEntry entry = (ListEntry)e;
                String key = entry.key;
                String keyName = this.keyName;
                // Keys "a" and "a" select the row, while "a" and "b" do not; a pair of blank keys
                // also selects it.
                boolean bl = EqualityUtils.areEqual(key, keyName) || StringUtils.isBlank(entry.key) && StringUtils.isBlank(keyName);
                ValueCallback3 shape = this.shape;
                // The plain | runs all three change checks every time instead of stopping at the
                // first true one.
                boolean changed = composer.changedInstance(shape) | composer.changed(entry);
                Action onClick = this.onClick;
                boolean changed2 = changed | composer.changedInstance(onClick);
                Object remembered = composer.rememberedValue();
                // A new DispatchTask2 is built and remembered when any input changed or nothing is
                // remembered yet; otherwise the stored action is reused.
                if (changed2 || remembered == ComposerConstants.EMPTY) {
                    remembered = new DispatchTask2(shape, entry, onClick, 25);
                    composer.updateRememberedValue(remembered);
                }
                Action action = (Action)remembered;
                ReaderUiHelpers.itemRow(entry, bl, this.selectedColor, this.unselectedColor, this.activeColor, this.inactiveColor, action, composer, 0);
                // Only indexes below size - 1 get a divider. With three items, rows 0 and 1 are
                // each followed by one and row 2 is not; an empty list runs no iteration.
                if (n5 < items.size() - 1) {
                    // Each branch opens a replace group with its own key, and the endGroup call
                    // below closes whichever one was opened.
                    composer.startReplaceGroup(-1239776724);
                    StateFlows.divider(ComposeUtils.padding(identity, 16.0f, 0.0f, 0.0f, 0.0f, 14), CharUtils.getDisabledAlpha(composer), this.spacing, composer, 6, 0);
                } else {
                    composer.startReplaceGroup(-1274629559);
                }
                composer.endGroup(false);
                n5 = n6;
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

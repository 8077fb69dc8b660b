/*
 * Acts as a remember observer that holds either a layer source or a scroll offset, depending on
 * the constructor. The provider constructor makes a BitmapSource and starts the offset at 0; the
 * int one leaves provider and source null. Scroll changes go through the clamp in scrollTo, and
 * SAVER stores the int offset.
 */
package unnamed;

/**
 * One class under four uses (R8 merged them; the union of what the callers use):
 * - the remembered owner of a graphics layer (ScopeHelper.rememberScopeHolder, Compose's
 *   rememberGraphicsLayer): made from the scope provider of the composition, it holds the layer
 *   (source) and releases it when it leaves the composition;
 * - the scroll state of a scrollable column (ProviderScope.rememberScrollState, ScrollLambda): the
 *   scroll offset in px as observable state, kept within 0..maxValue; SAVER keeps the offset
 *   across configuration changes;
 * - the holder of a screen's state object (ViewModelSource.holder) and the scope object that the
 *   reader's top bar and its copy action carry (ReaderTopBarContent, CopyToClipboardAction), who
 *   only pass it on.
 * Inferred from the call sites.
 */
public class ScopeHolder implements ComposerBase.RememberObserver {
    public static final ScrollSaver SAVER = new ScrollSaver(
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, state) -> ((ScopeHolder) state).getValue(),
            new Restore());

    public final ScopeProvider provider;
    public final BitmapSource source;
    public final ObservableState value;
    /**
     * Unbounded until set, so until then scrollTo only clamps at 0.
     */
    public int maxValue = Integer.MAX_VALUE;

    public ScopeHolder(ScopeProvider provider) {
        this.provider = provider;
        this.source = new BitmapSource();
        this.value = new ObservableState(0);
    }

    public ScopeHolder(int initial) {
        this.provider = null;
        this.source = null;
        this.value = new ObservableState(initial);
    }

    /** The scroll offset in px. */
    public int getValue() {
        return (Integer) this.value.getValue();
    }

    /** Scrolls to offset px, kept within 0..maxValue. */
    public void scrollTo(int offset) {
        // Example: with maxValue 100, 150 gives 100 and -5 gives 0.
        this.value.setValue(Math.max(0, Math.min(offset, this.maxValue)));
    }

    /** Scrolls by delta px; gives the part of delta that was used. */
    public float dispatchRawDelta(float delta) {
        int before = getValue();
        scrollTo(Math.round(before + delta));
        // Example: at 90 with maxValue 100, a delta of 15.4 rounds to 105, clamps to 100 and
        // returns 10.
        return getValue() - before;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        // A holder built from an int has no source, so forgetting it does nothing.
        if (this.source != null) {
            this.source.released = true;
        }
    }

    /** SAVER's restore: a scroll state at the saved offset. */
    static final class Restore implements ValueCallback3 {
        @Override
        public Object invoke(Object saved) {
            // A saved value that is not an Integer restores as 0, and maxValue is back to
            // unbounded.
            return new ScopeHolder(saved instanceof Integer ? (Integer) saved : 0);
        }
    }
}

/*
 * Keeps a list of item intervals, each holding a SlotEntry, and answers per-index key and
 * content-type queries from the interval that covers the index. The constructor runs a content
 * callback against the new host, so the callback can register entries through addSlot or
 * initialize.
 */
package unnamed;

public final class SlotHost extends EqualityUtils {

    /**
     * One shared instance is placed in every entry that addSlot creates.
     */
    public static final ComposeKey DEFAULT_CAPACITY = new ComposeKey(26);

    public final Input ownerBridge;
    public final Asn1InputStream slots;
    public boolean initialized;

    public SlotHost(ValueCallback3 content) {
        Input bridge = new Input(this);
        this.ownerBridge = bridge;
        this.slots = new Asn1InputStream((byte) 0, 10);
        // slots is assigned before content runs, so entries the callback adds land in an existing
        // list.
        content.invoke(this);
    }

    public static void initialize(SlotHost scope, final ValueCallback3 loading, final ComposableLambda3 errorContent) {
        Asn1InputStream slots = scope.slots;
        ComposableContent holderContent = new ComposableContent(loading, 1);
        SwitchFunction selector = new SwitchFunction(27);
        WrappedContent delegate = new WrappedContent(3, errorContent);
        ComposableLambda3 entryContent = new ComposableLambda3(-291643851, true, delegate);

        slots.addInterval(1, new SlotEntry(null, holderContent, selector, entryContent));
        // Marks the host only after the single entry from initialize has been added.
        scope.initialized = true;
    }

    /**
     * The key of item index (getKey): what its interval's key function gives for the index within
     * the interval, else the default key of the position.
     */
    public final Object getKey(int index) {
        Asn1InputStream.Interval interval = this.slots.get(index);
        Object keys = ((SlotEntry) interval.value).key;
        // The key function receives the position within the interval. For an interval starting at
        // 10, index 12 passes 2, and a null result falls back to DefaultLazyKey(12).
        Object key = keys == null ? null : ((Function1) keys).invoke(index - interval.startIndex);
        return key != null ? key : new DefaultLazyKey(index);
    }

    /** The content type of item index (getContentType): its interval's type function, or null. */
    public final Object getContentType(int index) {
        Asn1InputStream.Interval interval = this.slots.get(index);
        Object types = ((SlotEntry) interval.value).type;
        // Uses the same relative index as getKey; an entry without a type function yields null.
        return types == null ? null : ((Function1) types).invoke(index - interval.startIndex);
    }

    @Override
    public final Asn1InputStream getSlots() {
        return this.slots;
    }

    public final void addSlot(int index, ValueCallback3 keyBuilder, ValueCallback3 arguments,
            ComposableLambda3 content) {
        ComposeKey fallbackContent = DEFAULT_CAPACITY;

        SlotEntry holder = new SlotEntry(keyBuilder, fallbackContent, arguments, content);

        Asn1InputStream slots = this.slots;
        slots.addInterval(index, holder);
    }
}

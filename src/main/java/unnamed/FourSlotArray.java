package unnamed;

/**
 * A convenience wrapper for a 4-element array.
 */
public class FourSlotArray implements CosObjectable {

    private final PdfArray values;

    /**
     * Wraps a {@link PdfArray} as a {@link FourSlotArray}, padding it with empty
     * entries so that all four slots are available.
     *
     * @param values the array
     */
    public FourSlotArray(PdfArray values) {
        this.values = values;
        // Padding mutates the array passed in. Entries beyond four are kept.
        if (values.items.size() < 4) {
            for (int i = values.items.size(); i < 4; i++) {
                // Pads with PdfNullBase.INSTANCE, the same value setItem writes for null.
                this.values.add(PdfNullBase.INSTANCE);
            }
        }
    }

    private PdfColorVector getItem(int offset) {
        ChainableBase p = this.values.getObject(offset);
        // Any entry that is not a PdfArray, padding included, reads as null.
        if (p instanceof PdfArray)
            return new PdfColorVector((PdfArray) p);
        else
            return null;
    }

    private void setItem(int offset, PdfColorVector value) {
        ChainableBase base;
        if (value == null) {
            base = PdfNullBase.INSTANCE;
        } else {
            base = value.values;
        }
        // Replaces the entry in place. Offsets 0 to 3 exist because both constructors fill four
        // slots.
        values.set(offset, base);
    }

    /**
     * Item at index 1.
     *
     * @return the item at index 1, or {@code null} if it is not an array.
     */
    public PdfColorVector getSecond() {
        return getItem(1);
    }
    public PdfColorVector getFirst() {
        return getItem(0);
    }
    public PdfColorVector getFourth() {
        return getItem(3);
    }
    public PdfColorVector getThird() {
        return getItem(2);
    }

    public void setSecond(PdfColorVector item) {
        setItem(1, item);
    }

    public void setFirst(PdfColorVector item) {
        setItem(0, item);
    }

    /**
     * Set the item at index 3; {@code null} clears the slot.
     *
     * @param item the item.
     */
    public void setFourth(PdfColorVector item) {
        setItem(3, item);
    }

    @Override
    public ChainableBase provide() {
        return this.values;
    }
    /**
     * Set the item at index 2; {@code null} clears the slot.
     *
     * @param item the item.
     */
    public void setThird(PdfColorVector item) {
        setItem(2, item);
    }

    /**
     * Creates a four slot array with all slots empty.
     */
    public FourSlotArray() {
        // All four slots start as PdfNullBase.INSTANCE, matching the padding of the other constructor.
        this.values = new PdfArray();
        PdfNullBase c = PdfNullBase.INSTANCE;
        this.values.add(c);
        this.values.add(c);
        this.values.add(c);
        this.values.add(c);
    }
}

/*
 * Holds forty-seven long color slots as static constants. Most copy the PaletteTokens field with
 * the same number, and the others reuse an earlier slot, so each of those pairs always holds equal
 * values. An alias reads a field declared above it, and because every field is static final, its
 * value is settled once the class loads.
 */
package unnamed;

public abstract class ColorSlots {
    public static final long colorSlot1 = PaletteTokens.colorSlot1;
    public static final long colorSlot2 = PaletteTokens.colorSlot2;
    public static final long colorSlot3 = PaletteTokens.colorSlot3;
    public static final long colorSlot4 = PaletteTokens.colorSlot4;
    public static final long colorSlot5 = PaletteTokens.colorSlot5;
    public static final long colorSlot6 = PaletteTokens.colorSlot6;
    public static final long colorSlot7 = PaletteTokens.colorSlot7;
    public static final long colorSlot8 = PaletteTokens.colorSlot8;
    public static final long colorSlot9 = PaletteTokens.colorSlot9;
    public static final long colorSlot10 = PaletteTokens.colorSlot10;
    public static final long colorSlot11 = PaletteTokens.colorSlot11;
    /**
     * Reuses slot 11 rather than reading a token of its own, so the two slots always match.
     */
    public static final long colorSlot12 = colorSlot11;
    public static final long colorSlot13 = PaletteTokens.colorSlot13;
    public static final long colorSlot14 = PaletteTokens.colorSlot14;
    public static final long colorSlot15 = PaletteTokens.colorSlot15;
    /**
     * Same value as slot 15.
     */
    public static final long colorSlot16 = colorSlot15;
    public static final long colorSlot17 = PaletteTokens.colorSlot17;
    /**
     * Points back to slot 7, so any change to slot 7 also changes this slot.
     */
    public static final long colorSlot18 = colorSlot7;
    public static final long colorSlot19 = PaletteTokens.colorSlot19;
    public static final long colorSlot20 = PaletteTokens.colorSlot20;
    public static final long colorSlot21 = PaletteTokens.colorSlot21;
    /**
     * Mirrors slot 21.
     */
    public static final long colorSlot22 = colorSlot21;
    public static final long colorSlot23 = PaletteTokens.colorSlot23;
    public static final long colorSlot24 = PaletteTokens.colorSlot24;
    public static final long colorSlot25 = PaletteTokens.colorSlot25;
    public static final long colorSlot26 = PaletteTokens.colorSlot26;
    public static final long colorSlot27 = PaletteTokens.colorSlot27;
    /**
     * Mirrors slot 27.
     */
    public static final long colorSlot28 = colorSlot27;
    /**
     * Takes slot 5's value, so the two always match.
     */
    public static final long colorSlot29 = colorSlot5;
    public static final long colorSlot30 = PaletteTokens.colorSlot30;
    public static final long colorSlot31 = PaletteTokens.colorSlot31;
    public static final long colorSlot32 = PaletteTokens.colorSlot32;
    /**
     * Mirrors slot 32.
     */
    public static final long colorSlot33 = colorSlot32;
    public static final long colorSlot34 = PaletteTokens.colorSlot34;
    /**
     * Takes slot 1's value.
     */
    public static final long colorSlot35 = colorSlot1;
    /**
     * Chains through slot 35, so it also equals slot 1 and all three move together.
     */
    public static final long colorSlot36 = colorSlot35;
    public static final long colorSlot37 = PaletteTokens.colorSlot37;
    public static final long colorSlot38 = PaletteTokens.colorSlot38;
    public static final long colorSlot39 = PaletteTokens.colorSlot39;
    public static final long colorSlot40 = PaletteTokens.colorSlot40;
    public static final long colorSlot41 = PaletteTokens.colorSlot41;
    public static final long colorSlot42 = PaletteTokens.colorSlot42;
    public static final long colorSlot43 = PaletteTokens.colorSlot43;
    public static final long colorSlot44 = PaletteTokens.colorSlot44;
    public static final long colorSlot45 = PaletteTokens.colorSlot45;
    /**
     * Mirrors slot 45.
     */
    public static final long colorSlot46 = colorSlot45;
    public static final long colorSlot47 = PaletteTokens.colorSlot47;
}

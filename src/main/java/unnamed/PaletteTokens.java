/*
 * Holds fixed colours as static longs, each built once by ColorFactory.fromArgb when the class is
 * first loaded. The slot numbers have gaps (there is no 12, 16 or 18, for example), so a slot
 * number cannot be used as an index. Several slots hold the same literal but stay separate
 * constants, so changing one leaves the others as they are. The L suffix matters: without it, a
 * hex literal with the top bit set, such as 0xFFFEF7FF, is a negative int.
 */
package unnamed;

/**
 * The baseline tonal palette that ColorSlots draws on; each slot is named by the slot that reads it
 * (the palette tone is in its comment). Values are opaque ARGB packed by ColorFactory.
 */
public final class PaletteTokens {
    /** Neutral98. */
    public static final long colorSlot1 = ColorFactory.fromArgb(0xFFFEF7FFL);
    /** Error40. */
    public static final long colorSlot2 = ColorFactory.fromArgb(0xFFB3261EL);
    /** Error90. */
    public static final long colorSlot3 = ColorFactory.fromArgb(0xFFF9DEDCL);
    /** Neutral95. */
    public static final long colorSlot4 = ColorFactory.fromArgb(0xFFF5EFF7L);
    /** Primary80. */
    public static final long colorSlot5 = ColorFactory.fromArgb(0xFFD0BCFFL);
    /** Neutral20. */
    public static final long colorSlot6 = ColorFactory.fromArgb(0xFF322F35L);
    /** Neutral10. */
    public static final long colorSlot7 = ColorFactory.fromArgb(0xFF1D1B20L);
    /** Error100. */
    public static final long colorSlot8 = ColorFactory.fromArgb(0xFFFFFFFFL);
    /** Error10. */
    public static final long colorSlot9 = ColorFactory.fromArgb(0xFF410E0BL);
    /** Primary100. */
    public static final long colorSlot10 = ColorFactory.fromArgb(0xFFFFFFFFL);
    /** Primary10. */
    public static final long colorSlot11 = ColorFactory.fromArgb(0xFF21005DL);
    /** Primary30. */
    public static final long colorSlot13 = ColorFactory.fromArgb(0xFF4F378BL);
    /** Secondary100. */
    public static final long colorSlot14 = ColorFactory.fromArgb(0xFFFFFFFFL);
    /** Secondary10. */
    public static final long colorSlot15 = ColorFactory.fromArgb(0xFF1D192BL);
    /** Secondary30. */
    public static final long colorSlot17 = ColorFactory.fromArgb(0xFF4A4458L);
    /** NeutralVariant30. */
    public static final long colorSlot19 = ColorFactory.fromArgb(0xFF49454FL);
    /** Tertiary100. */
    public static final long colorSlot20 = ColorFactory.fromArgb(0xFFFFFFFFL);
    /** Tertiary10. */
    public static final long colorSlot21 = ColorFactory.fromArgb(0xFF31111DL);
    /** Tertiary30. */
    public static final long colorSlot23 = ColorFactory.fromArgb(0xFF633B48L);
    /** NeutralVariant50. */
    public static final long colorSlot24 = ColorFactory.fromArgb(0xFF79747EL);
    /** NeutralVariant80. */
    public static final long colorSlot25 = ColorFactory.fromArgb(0xFFCAC4D0L);
    /** Primary40. */
    public static final long colorSlot26 = ColorFactory.fromArgb(0xFF6750A4L);
    /** Primary90. */
    public static final long colorSlot27 = ColorFactory.fromArgb(0xFFEADDFFL);
    /** Neutral0. */
    public static final long colorSlot30 = ColorFactory.fromArgb(0xFF000000L);
    /** Secondary40. */
    public static final long colorSlot31 = ColorFactory.fromArgb(0xFF625B71L);
    /** Secondary90. */
    public static final long colorSlot32 = ColorFactory.fromArgb(0xFFE8DEF8L);
    /** Secondary80. */
    public static final long colorSlot34 = ColorFactory.fromArgb(0xFFCCC2DCL);
    /** Neutral94. */
    public static final long colorSlot37 = ColorFactory.fromArgb(0xFFF3EDF7L);
    /** Neutral92. */
    public static final long colorSlot38 = ColorFactory.fromArgb(0xFFECE6F0L);
    /** Neutral90. */
    public static final long colorSlot39 = ColorFactory.fromArgb(0xFFE6E0E9L);
    /** Neutral96. */
    public static final long colorSlot40 = ColorFactory.fromArgb(0xFFF7F2FAL);
    /** Neutral100. */
    public static final long colorSlot41 = ColorFactory.fromArgb(0xFFFFFFFFL);
    /** Neutral87. */
    public static final long colorSlot42 = ColorFactory.fromArgb(0xFFDED8E1L);
    /** NeutralVariant90. */
    public static final long colorSlot43 = ColorFactory.fromArgb(0xFFE7E0ECL);
    /** Tertiary40. */
    public static final long colorSlot44 = ColorFactory.fromArgb(0xFF7D5260L);
    /** Tertiary90. */
    public static final long colorSlot45 = ColorFactory.fromArgb(0xFFFFD8E4L);
    /** Tertiary80. */
    public static final long colorSlot47 = ColorFactory.fromArgb(0xFFEFB8C8L);

    /**
     * The private constructor keeps this a holder of constants that is never instantiated.
     */
    private PaletteTokens() {
    }
}

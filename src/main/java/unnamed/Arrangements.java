/*
 * Collects many alias fields that point at a handful of shared arrangement instances. Callers can
 * use whichever spelling they were written against, and the values still compare equal by
 * identity. The horizontal constants come straight from HorizontalArrangement. TOP is the only
 * instance created here, and every vertical alias points at it. The class also keeps one mutable
 * static slot for an icon.
 */
package unnamed;

/**
 * The arrangements of rows and columns (Arrangement.Start, Top, Center, End, SpaceBetween)
 * under the names their callers use: a row's (and the even spacings) are HorizontalArrangements,
 * which serve either axis; a column's top is the given VerticalArrangement, as the compiled code types it.
 * cachedCloudDownloadIcon is the lazily built cloud-download icon that BookListItemKt keeps here.
 */
public final class Arrangements {
    /**
     * START is initialised first and later aliases read it; static fields initialise in textual
     * order, so this order matters.
     */
    public static final HorizontalArrangement START = HorizontalArrangement.START;
    public static final HorizontalArrangement Start = START;
    public static final HorizontalArrangement start = START;
    public static final HorizontalArrangement HORIZONTAL = START;
    public static final HorizontalArrangement DEFAULT = START;
    public static final HorizontalArrangement ROW_ARRANGEMENT = START;
    public static final HorizontalArrangement rowArrangement = START;
    /** The top arrangement as the given column policy's VerticalArrangement (kind 1 packs from the top). */
    public static final VerticalArrangement TOP = new VerticalArrangement(1);
    public static final VerticalArrangement Top = TOP;
    public static final VerticalArrangement top = TOP;
    public static final VerticalArrangement verticalTop = TOP;
    public static final VerticalArrangement VERTICAL_START = TOP;
    public static final VerticalArrangement COLUMN_ARRANGEMENT = TOP;
    public static final VerticalArrangement COLUMN_DEFAULT = TOP;
    public static final VerticalArrangement columnArrangement = TOP;
    public static final HorizontalArrangement CENTER = HorizontalArrangement.CENTER;
    public static final HorizontalArrangement Center = CENTER;
    public static final HorizontalArrangement center = CENTER;
    public static final HorizontalArrangement END = HorizontalArrangement.END;
    public static final HorizontalArrangement SPACE_BETWEEN = HorizontalArrangement.SPACE_BETWEEN;
    public static final HorizontalArrangement spaceBetween = SPACE_BETWEEN;
    public static final HorizontalArrangement ROW_SPACED = SPACE_BETWEEN;
    /**
     * VERTICAL must stay below TOP, because it reads TOP during static initialisation.
     */
    public static final VerticalArrangement VERTICAL = TOP;
    /**
     * Non-final, starts as null, and shared by every caller.
     */
    public static VectorIcon cachedCloudDownloadIcon;

    private Arrangements() {
    }
}

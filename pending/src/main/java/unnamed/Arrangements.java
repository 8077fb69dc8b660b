package unnamed;

/**
 * The arrangements of rows and columns (Arrangement.Start, Top, Center, End, SpaceBetween)
 * under the names their callers use: each is a HorizontalArrangement, which serves either axis.
 * cachedCloudDownloadIcon is the lazily built cloud-download icon that BookListItemKt keeps here.
 */
public final class Arrangements {
    public static final HorizontalArrangement START = HorizontalArrangement.START;
    public static final HorizontalArrangement Start = START;
    public static final HorizontalArrangement start = START;
    public static final HorizontalArrangement HORIZONTAL = START;
    public static final HorizontalArrangement DEFAULT = START;
    public static final HorizontalArrangement ROW_ARRANGEMENT = START;
    public static final HorizontalArrangement rowArrangement = START;
    public static final HorizontalArrangement TOP = HorizontalArrangement.START;
    public static final HorizontalArrangement Top = TOP;
    public static final HorizontalArrangement top = TOP;
    public static final HorizontalArrangement verticalTop = TOP;
    public static final HorizontalArrangement VERTICAL_START = TOP;
    public static final HorizontalArrangement COLUMN_ARRANGEMENT = TOP;
    public static final HorizontalArrangement COLUMN_DEFAULT = TOP;
    public static final HorizontalArrangement columnArrangement = TOP;
    public static final HorizontalArrangement CENTER = HorizontalArrangement.CENTER;
    public static final HorizontalArrangement Center = CENTER;
    public static final HorizontalArrangement center = CENTER;
    public static final HorizontalArrangement END = HorizontalArrangement.END;
    public static final HorizontalArrangement SPACE_BETWEEN = HorizontalArrangement.SPACE_BETWEEN;
    public static final HorizontalArrangement spaceBetween = SPACE_BETWEEN;
    public static final HorizontalArrangement ROW_SPACED = SPACE_BETWEEN;
    /** The top arrangement as the given column policy's VerticalArrangement (kind 1 packs from the top). */
    public static final VerticalArrangement VERTICAL = new VerticalArrangement(1);
    public static VectorIcon cachedCloudDownloadIcon;

    private Arrangements() {
    }
}

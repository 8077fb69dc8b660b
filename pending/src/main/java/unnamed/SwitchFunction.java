package unnamed;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

/**
 * One shared implementation for many small lambdas; the int id picked at construction selects
 * which case of invoke runs, so ids must stay stable.
 */
public final class SwitchFunction implements UnaryFunction {
    public final int id;

    /**
     * The marker overload ignores both arguments and always builds id 29, which returns
     * UnitValue.INSTANCE.
     */
    public SwitchFunction(int i, NoOpMarker marker) {
        this(29);
    }

    public final Object invoke(Object obj) {
        Book book;
        UnitValue unit = UnitValue.INSTANCE;
        ReaderChapter chapter;
        Position position;
        NetworkInterface networkInterface;
        List list;
        switch (this.id) {
            case 0:
                StateHolder stateHolder = (StateHolder) obj;
                // Maps status ordinals 0..3 to codes 1, 2, 4, 3; the order is not monotonic, so
                // ordinals 2 and 3 swap their codes. Any other ordinal reaches noMatch.
                switch (stateHolder.status.ordinal()) {
                    case 0:
                        return 1;
                    case 1:
                        return 2;
                    case 2:
                        return 4;
                    case 3:
                        return 3;
                    default:
                        Branches.noMatch();
                        return null;
                }
            case 1:
                book = (Book) obj;
                return book.key;
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                LayoutMeasureScope scope = (LayoutMeasureScope) obj;
                OutlinePath shape = TextLayoutFactory.create();
                // packedSize holds two float bit patterns in one long: the high 32 bits are the
                // width, the low 32 bits the height. The path traces a rectangle from (width, 0)
                // to (width, height) to (0, height) and closes it.
                shape.moveTo(Float.intBitsToFloat((int) (scope.packedSize() >> 32)), 0.0f);
                shape.lineTo(Float.intBitsToFloat((int) (scope.packedSize() >> 32)), Float.intBitsToFloat((int) (scope.packedSize() & 4294967295L)));
                shape.lineTo(0.0f, Float.intBitsToFloat((int) (scope.packedSize() & 4294967295L)));
                shape.path.close();
                // Fills the rectangle with the base color at alpha 0.62.
                LayoutMeasureScope.drawPath(scope, shape, ColorValue2.withAlpha(0.62f, ColorValue2.BASE), 0.0f, null, 60);
                return unit;
            case 6:
                book = (Book) obj;
                return book.key;
            case 7:
                book = (Book) obj;
                return book.key;
            case 8:
                SearchResult searchResult = (SearchResult) obj;
                return searchResult.entry.value;
            case 9:
                chapter = (ReaderChapter) obj;
                return chapter.name;
            case 10:
                // Joins the chapter names with "|"; each element goes through id 13, which reads
                // ReaderChapter.name.
                return ListJoiner.join((List) obj, "|", null, null, new SwitchFunction(13), 30);
            case 11:
                // Integer division truncates toward zero, so 7 gives 2 and -7 gives -2.
                return ((Number) ((Integer) obj)).intValue() / 3;
            case 12:
                return ((Number) ((Integer) obj)).intValue() / 4;
            case 13:
                chapter = (ReaderChapter) obj;
                return chapter.name;
            case 14:
                book = (Book) obj;
                return book.key;
            case 15:
                networkInterface = (NetworkInterface) obj;
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                list = (List) Collections.list(inetAddresses);
                // Collections.list copies the enumeration into a list, so an interface with no
                // addresses gives an empty list.
                return new LineSequence(1, list);
            case 16:
                OtelThreadNames storeMemberResponse = (OtelThreadNames) obj;
                StringBuilder builder = new StringBuilder("{\"id\":\"");
                // Builds a JSON object by hand; string fields are escaped, and count is written as
                // a bare number with no quotes.
                builder.append(TextToolbarStrings.escape(storeMemberResponse.id)).append("\",\"parentId\":\"").append(TextToolbarStrings.escape(storeMemberResponse.parentId)).append("\",\"title\":\"").append(TextToolbarStrings.escape(storeMemberResponse.title)).append("\",\"count\":").append(storeMemberResponse.count).append("}");
                return builder.toString();
            case 17:
                Object[] objArr = new Object[1];
                OtelThreadNames entry = (OtelThreadNames) obj;
                objArr[0] = entry.progress;
                // Locale.US forces a dot as the decimal separator so the JSON number stays valid;
                // 0.5 is written as 0.50.
                String progress = String.format(Locale.US, "%.2f", Arrays.copyOf(objArr, 1));
                StringBuilder append = new StringBuilder("{\"id\":\"").append(TextToolbarStrings.escape(entry.id)).append("\",\"parentId\":\"").append(TextToolbarStrings.escape(entry.parentId)).append("\",\"title\":\"");
                append.append(TextToolbarStrings.escape(entry.title)).append("\",\"type\":\"").append(TextToolbarStrings.escape(entry.type)).append("\",\"progress\":").append(progress).append("}");
                return append.toString();
            case 18:
                Boolean bool = Boolean.TRUE;
                return bool;
            case 19:
                TextLayoutDrawer textLayoutDrawer = (TextLayoutDrawer) obj;
                return unit;
            case 20:
                ImportStep importStep = (ImportStep) obj;
                return importStep.id;
            case 21:
                CacheChild cacheChild = (CacheChild) obj;
                return cacheChild.prefix + ":" + cacheChild.first + ":" + cacheChild.second;
            case 22:
                BoxInfo boxInfo = (BoxInfo) obj;
                return boxInfo.id;
            case 23:
                AppLogSource source = (AppLogSource) obj;
                return source.first + "-" + source.second + "-" + source.third;
            case 24:
                list = (List) obj;
                // Expects at least two numeric elements; a shorter list throws
                // IndexOutOfBoundsException.
                return new Point2(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 25:
                position = Positions.DEFAULT;
                return EmptyItems.INSTANCE;
            case 26:
                position = Positions.DEFAULT;
                // Returns -1 as an Integer.
                return -1;
            case 27:
                return null;
            case 28:
                list = (List) obj;
                return new ImageProvider(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 29:
                return unit;
            default:
                return unit;
        }
    }

    public SwitchFunction(int i) {
        this.id = i;
    }

    /**
     * Always id 18, whose invoke returns Boolean.TRUE for any input.
     */
    public SwitchFunction(AcceptAllMarker marker) {
        this.id = 18;
    }
}

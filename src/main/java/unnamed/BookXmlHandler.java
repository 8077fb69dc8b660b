/*
 * Collects a book's metadata and its chapter list from SAX events into holders and a list that the
 * caller owns. A book element sets the title and the source path, with empty strings when they are
 * missing. It also sets the source length and last-modified values, which become -1 when missing
 * or when TextReplacer.parseLong gives null. Each item element with a non-blank href appends one
 * TxtChapterMeta to items, in document order.
 */
package unnamed;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class BookXmlHandler extends DefaultHandler {
    public final ErrorHolder bookTitle;
    public final ErrorHolder bookSourcePath;
    public final OffsetCounter bookSourceLength;
    public final OffsetCounter bookSourceLastModified;
    public final ArrayList items;

    /**
     * The handler keeps the caller's objects, so the results are read from them once parsing ends.
     */
    public BookXmlHandler(ErrorHolder errorHolder, ErrorHolder errorHolder2, OffsetCounter offsetCounter, OffsetCounter offsetCounter2, ArrayList arrayList) {
        this.bookTitle = errorHolder;
        this.bookSourcePath = errorHolder2;
        this.bookSourceLength = offsetCounter;
        this.bookSourceLastModified = offsetCounter2;
        this.items = arrayList;
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        String value;
        Long value4;
        Long value5;
        Integer value7;
        Integer value8;
        Long value9;
        Long value10;
        // Throws NullPointerException at once if attributes is null.
        attributes.getClass();
        if (EqualityUtils.areEqual(qName, "book")) {
            ErrorHolder errorHolder = this.bookTitle;
            String value12 = attributes.getValue("title");
            if (value12 == null) {
                value12 = "";
            }
            // A later book element overwrites these values, while items already added are kept.
            errorHolder.value = value12;
            ErrorHolder errorHolder2 = this.bookSourcePath;
            String value13 = attributes.getValue("sourcePath");
            if (value13 == null) {
                value13 = "";
            }
            errorHolder2.value = value13;
            OffsetCounter offsetCounter = this.bookSourceLength;
            String value14 = attributes.getValue("sourceLength");
            offsetCounter.value = (value14 == null || (value10 = TextReplacer.parseLong(value14)) == null) ? -1L : value10.longValue();
            OffsetCounter offsetCounter2 = this.bookSourceLastModified;
            String value15 = attributes.getValue("sourceLastModified");
            offsetCounter2.value = (value15 == null || (value9 = TextReplacer.parseLong(value15)) == null) ? -1L : value9.longValue();
            return;
        }
        // Elements other than "item" fall through with a blank href and are skipped.
        if (!EqualityUtils.areEqual(qName, "item") || (value = attributes.getValue("href")) == null) {
            value = "";
        }
        if (StringUtils.isBlank(value)) {
            return;
        }
        ArrayList arrayList = this.items;
        String value16 = attributes.getValue("index");
        // A missing or unparseable index falls back to the current list size; e.g. with three
        // items already added, this one gets 3.
        int intValue = (value16 == null || (value8 = TextReplacer.parseInt(value16)) == null) ? arrayList.size() : value8.intValue();
        String value17 = attributes.getValue("title");
        if (value17 == null) {
            value17 = "";
        }
        String value18 = attributes.getValue("count");
        // A missing or unparseable count defaults to 0, as do start and end below.
        int intValue2 = (value18 == null || (value7 = TextReplacer.parseInt(value18)) == null) ? 0 : value7.intValue();
        String value19 = attributes.getValue("content");
        // A blank content attribute is stored as null rather than as an empty string.
        if (value19 == null || StringUtils.isBlank(value19)) {
            value19 = null;
        }
        String value20 = attributes.getValue("start");
        long longValue = (value20 == null || (value5 = TextReplacer.parseLong(value20)) == null) ? 0L : value5.longValue();
        String value21 = attributes.getValue("end");
        arrayList.add(new TxtChapterMeta(intValue, value17, value, intValue2, value19, longValue, (value21 == null || (value4 = TextReplacer.parseLong(value21)) == null) ? 0L : value4.longValue(), null, 128));
    }
}

/*
 * Value holder of twelve fields: a book, title and file, a chapter and start offset, rate, voice
 * and engine names, a play flag, and the first page's end offset and text plus a list of page end
 * offsets. equals, hashCode and toString cover all twelve fields, so two requests are equal only
 * when every field matches. copy builds a new request from an old one under a bit mask.
 */
package unnamed;

import java.util.List;

public final class ListenRequest {
    public final String bookId;
    public final int chapterIndex;
    public final String engineName;
    public final String filePath;
    public final List pageEndOffsets;
    public final int initialPageEndOffset;
    public final String initialPageText;
    public final boolean playWhenReady;
    public final float rateIndex;
    public final int startOffset;
    public final String title;
    public final String voiceName;

    /**
     * Arguments go in the order bookId, title, filePath, chapterIndex, startOffset, rateIndex,
     * voiceName, engineName, playWhenReady, initialPageEndOffset, initialPageText, pageEndOffsets,
     * which differs from the field declaration order.
     */
    public ListenRequest(String str, String str2, String str3, int i, int i2, float f, String str4, String str5, boolean z, int i3, String str6, List list) {
        this.bookId = str;
        this.title = str2;
        this.filePath = str3;
        this.chapterIndex = i;
        this.startOffset = i2;
        this.rateIndex = f;
        this.voiceName = str4;
        this.engineName = str5;
        this.playWhenReady = z;
        this.initialPageEndOffset = i3;
        this.initialPageText = str6;
        this.pageEndOffsets = list;
    }

    /**
     * Each set bit of mask keeps the value of request; a clear bit takes the argument, or the
     * empty default for the engine name, page end offset, page text and page end offsets.
     */
    public static ListenRequest copy(ListenRequest request, int i, int i2, float f, String str, boolean z, int mask) {
        // bookId, title and filePath always come from request, since no mask bit replaces them,
        // and mask bits below 8 are never read.
        String str2 = request.bookId;
        String str3 = request.title;
        String str4 = request.filePath;
        int i3 = (mask & 8) != 0 ? request.chapterIndex : i;
        int i4 = (mask & 0x10) != 0 ? request.startOffset : i2;
        float f1 = (mask & 0x20) != 0 ? request.rateIndex : f;
        String str5 = (mask & 0x40) != 0 ? request.voiceName : str;
        // With mask 0xFE0 every bit from 0x20 to 0x800 is set, so only chapterIndex and
        // startOffset take i and i2 and every other field is kept. With mask 0 the engine name and
        // page text become empty, the page end offset becomes 0 and the offsets list becomes
        // empty.
        String str6 = (mask & 0x80) != 0 ? request.engineName : "";
        boolean z1 = (mask & 0x100) != 0 ? request.playWhenReady : z;
        int i5 = (mask & 0x200) != 0 ? request.initialPageEndOffset : 0;
        String str7 = (mask & 0x400) != 0 ? request.initialPageText : "";
        List list = (mask & 0x800) != 0 ? request.pageEndOffsets : EmptyListHolder.INSTANCE;
        return new ListenRequest(str2, str3, str4, i3, i4, f1, str5, str6, z1, i5, str7, list);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListenRequest)) {
            return false;
        }
        ListenRequest listenRequest = (ListenRequest) obj;
        // rateIndex is compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ;
        // the list is compared with its own equals.
        return this.bookId.equals(listenRequest.bookId) && this.title.equals(listenRequest.title) && this.filePath.equals(listenRequest.filePath) && this.chapterIndex == listenRequest.chapterIndex && this.startOffset == listenRequest.startOffset && Float.compare(this.rateIndex, listenRequest.rateIndex) == 0 && this.voiceName.equals(listenRequest.voiceName) && this.engineName.equals(listenRequest.engineName) && this.playWhenReady == listenRequest.playWhenReady && this.initialPageEndOffset == listenRequest.initialPageEndOffset && this.initialPageText.equals(listenRequest.initialPageText) && this.pageEndOffsets.equals(listenRequest.pageEndOffsets);
    }

    public final int hashCode() {
        // The fields are folded in constructor order, each step multiplying by 31; the list's hash
        // is added last without a further multiplication.
        int result = this.bookId.hashCode() * 31;
        result = AddressUtilsKt.hashString(this.title, result, 31);
        result = AddressUtilsKt.hashString(this.filePath, result, 31);
        result = DataClassHelpers.hashInt(this.chapterIndex, result, 31);
        result = DataClassHelpers.hashInt(this.startOffset, result, 31);
        result = DataClassHelpers.hashFloat(this.rateIndex, result, 31);
        result = AddressUtilsKt.hashString(this.voiceName, result, 31);
        result = AddressUtilsKt.hashBoolean(AddressUtilsKt.hashString(this.engineName, result, 31), 31, this.playWhenReady);
        result = DataClassHelpers.hashInt(this.initialPageEndOffset, result, 31);
        result = AddressUtilsKt.hashString(this.initialPageText, result, 31);
        return this.pageEndOffsets.hashCode() + result;
    }

    public final String toString() {
        // The output lists every field in constructor order as name=value pairs inside
        // ListenRequest(...).
        StringBuilder sbS = DataClassHelpers.startBuilder("ListenRequest(bookId=", this.bookId, ", title=", this.title, ", filePath=");
        sbS.append(this.filePath);
        sbS.append(", chapterIndex=");
        sbS.append(this.chapterIndex);
        sbS.append(", startOffset=");
        sbS.append(this.startOffset);
        sbS.append(", rateIndex=");
        sbS.append(this.rateIndex);
        sbS.append(", voiceName=");
        DataClassHelpers.appendPairs(sbS, this.voiceName, ", engineName=", this.engineName, ", playWhenReady=");
        sbS.append(this.playWhenReady);
        sbS.append(", initialPageEndOffset=");
        sbS.append(this.initialPageEndOffset);
        sbS.append(", initialPageText=");
        sbS.append(this.initialPageText);
        sbS.append(", pageEndOffsets=");
        sbS.append(this.pageEndOffsets);
        sbS.append(")");
        return sbS.toString();
    }
}

/*
 * Composable content block that draws a reader's item list. When invoked, it casts its three
 * arguments to a scope, a composer and an int flag word, then asks the composer whether the body
 * must run. If so, it wraps the list and every other stored field except the two ids into a
 * ChapterListItems lambda, which is registered with the composer under a fixed key. That lambda,
 * with the page id, chapter id and current item count, goes to Icons.renderReaderList; otherwise
 * the composer skips to the end of the group. The result is always Unit.
 */
package unnamed;

import java.util.ArrayList;

public final class ReaderListContent implements ContentFunction2 {

    public final long pageId;
    public final long chapterId;
    /**
     * The size is read on each invocation, so items added to the list after construction change
     * the count passed on; the list itself also goes to ChapterListItems.
     */
    public final ArrayList items;
    public final String title;
    public final long offset;
    public final long length;
    public final long position;
    public final boolean isVertical;
    public final ValueCallback3 onClick;
    public final String subtitle;
    public final ValueCallback3 onLongClick;
    public final Function0 onSelect;
    public final ValueCallback3 onDismiss;
    public final ValueCallback3 onBack;
    public final ValueCallback3 onPrev;
    public final ValueCallback3 onNext;
    public final ValueCallback3 onSettings;
    public final ValueCallback3 onBookmark;
    public final ValueCallback3 onShare;

    public ReaderListContent(long j, long j2, ArrayList arrayList, String str, long j3, long j4, long j5, boolean z, ValueCallback3 valueCallback3, String str2, ValueCallback3 valueCallback32, Function0 action, ValueCallback3 valueCallback33, ValueCallback3 valueCallback34, ValueCallback3 valueCallback35, ValueCallback3 valueCallback36, ValueCallback3 valueCallback37, ValueCallback3 valueCallback38, ValueCallback3 valueCallback39) {
        this.pageId = j;
        this.chapterId = j2;
        this.items = arrayList;
        this.title = str;
        this.offset = j3;
        this.length = j4;
        this.position = j5;
        this.isVertical = z;
        this.onClick = valueCallback3;
        this.subtitle = str2;
        this.onLongClick = valueCallback32;
        this.onSelect = action;
        this.onDismiss = valueCallback33;
        this.onBack = valueCallback34;
        this.onPrev = valueCallback35;
        this.onNext = valueCallback36;
        this.onSettings = valueCallback37;
        this.onBookmark = valueCallback38;
        this.onShare = valueCallback39;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object intFlags) {
        Scope scope2 = (Scope) scope;
        Composer composer2 = (Composer) composer;
        int rawFlags = (Integer) intFlags;

        // getClass on a null scope throws a NullPointerException, so a missing scope fails here
        // before anything is drawn.
        scope2.getClass();
        // Worked example: flags 16 give the arguments (0, false), flags 17 give (1, true) and
        // flags 0 give (0, true); the second argument is false only when bit 4 is set and bit 0 is
        // clear.
        if (composer2.shouldExecute(rawFlags & 1, (rawFlags & 17) != 16)) {
            ArrayList arrayList = this.items;
            int count = arrayList.size();
            ComposableLambda3 lambda = ComposeRuntime.createLambda(116774040, new ChapterListItems(arrayList, this.title, this.offset, this.length, this.position, this.isVertical, this.onClick, this.subtitle, this.onLongClick, this.onSelect, this.onDismiss, this.onBack, this.onPrev, this.onNext, this.onSettings, this.onBookmark, this.onShare), composer2);
            Icons.renderReaderList(this.pageId, this.chapterId, count, lambda, composer2, 3072);
        } else {
            composer2.skipToEnd();
        }
        return Unit.INSTANCE;
    }
}

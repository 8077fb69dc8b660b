/*
 * Callback that stores its argument into one MutableState, with the cast and any conversion chosen
 * by the type fixed at construction. Most types cast the value, force a null check through
 * getClass or unboxing, and store it unchanged. Types 0 and 1 store StringUtils.truncate of the
 * string, and type 13 builds a NoteCard from a SharedNoteEntity. Type 2 alone leaves the state
 * untouched and returns a new Handler2 on the same state instead of Unit.INSTANCE.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public final class FlowBinder implements ValueCallback3 {
    public final int type;
    public final MutableState state;

    public FlowBinder(MutableState state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        MutableState state = this.state;
        // A value of the wrong class for the type fails with ClassCastException, and a null one
        // fails with NullPointerException before the state changes; types 29 and up, and negative
        // types, use the default string branch.
        switch (type) {
            case 0:
                String bookId = (String) obj;
                bookId.getClass();
                // Unlike the plain string types, this passes the text through StringUtils.truncate
                // with 500, and type 1 below does the same with 40.
                state.setValue(StringUtils.truncate(500, bookId));
                break;
            case 1:
                String recordId = (String) obj;
                recordId.getClass();
                state.setValue(StringUtils.truncate(40, recordId));
                break;
            case 2:
                ((Event) obj).getClass();
                // The event is only null-checked; nothing is stored here, and the returned
                // Handler2 wraps the same state.
                return new Handler2(state, 2);
            case 3:
                String context2 = (String) obj;
                context2.getClass();
                state.setValue(context2);
                break;
            case 4:
                String anonymousRecordId = (String) obj;
                anonymousRecordId.getClass();
                state.setValue(anonymousRecordId);
                break;
            case 5:
                HomeBookUiModel book = (HomeBookUiModel) obj;
                book.getClass();
                state.setValue(book);
                break;
            case 6:
                HomeBookUiModel bookUiModel = (HomeBookUiModel) obj;
                bookUiModel.getClass();
                state.setValue(bookUiModel);
                break;
            case 7:
                HomeBookUiModel bookUiModel2 = (HomeBookUiModel) obj;
                bookUiModel2.getClass();
                state.setValue(bookUiModel2);
                break;
            case 8:
                Boolean autoTextTo = (Boolean) obj;
                // The booleanValue call exists only to throw on null; its result is discarded and
                // the boxed value is stored.
                autoTextTo.booleanValue();
                state.setValue(autoTextTo);
                break;
            case 9:
                StatsValue saveComment = (StatsValue) obj;
                saveComment.getClass();
                state.setValue(saveComment);
                break;
            case 10:
                String url = (String) obj;
                url.getClass();
                state.setValue(url);
                break;
            case 11:
                HomeBookUiModel uiModel = (HomeBookUiModel) obj;
                uiModel.getClass();
                state.setValue(uiModel);
                break;
            case 12:
                String bookId2 = (String) obj;
                bookId2.getClass();
                state.setValue(bookId2);
                break;
            case 13:
                SharedNoteEntity entity = (SharedNoteEntity) obj;
                entity.getClass();
                // The id and time are copied as they are and excerpt may stay null, while title,
                // body, source and author fall back to empty strings when null.
                String id = entity.id;
                long time = entity.time;
                String title = entity.title;
                if (title == null) {
                    title = "";
                }
                String body = entity.body;
                if (body == null) {
                    body = "";
                }
                String source = entity.source;
                if (source == null) {
                    source = "";
                }
                String author = entity.author;
                if (author == null) {
                    author = "";
                }
                String excerpt = entity.excerpt;
                String color = entity.color;
                // A color that is null, or blank as StringUtils.isBlank reports, is replaced by
                // the fixed default "#6FADF4"; any other text is kept verbatim, so "#000000" stays
                // "#000000".
                if (color != null) {
                    if (StringUtils.isBlank(color)) {
                        color = null;
                    }
                    if (color == null) {
                        color = "#6FADF4";
                    }
                } else {
                    color = "#6FADF4";
                }
                // The progress value is narrowed with an int cast, and the trailing 0 and 512 are
                // passed to NoteCard unchanged.
                state.setValue(new NoteCard(id, time, title, body, source, author, excerpt, color, (int) entity.progress, 0, 512));
                break;
            case 14:
                NoteEntity comment = (NoteEntity) obj;
                comment.getClass();
                state.setValue(comment);
                break;
            case 15:
                NoteEntity repostMessage = (NoteEntity) obj;
                repostMessage.getClass();
                state.setValue(repostMessage);
                break;
            case 16:
                String url2 = (String) obj;
                url2.getClass();
                state.setValue(url2);
                break;
            case 17:
                String name = (String) obj;
                name.getClass();
                state.setValue(name);
                break;
            case 18:
                Bitmap recognition = (Bitmap) obj;
                recognition.getClass();
                state.setValue(recognition);
                break;
            case 19:
                String className = (String) obj;
                className.getClass();
                state.setValue(className);
                break;
            case 20:
                StatsSummary level = (StatsSummary) obj;
                level.getClass();
                state.setValue(level);
                break;
            case 21:
                Boolean reportSuccess = (Boolean) obj;
                reportSuccess.booleanValue();
                state.setValue(reportSuccess);
                break;
            case 22:
                Bitmap feedback = (Bitmap) obj;
                feedback.getClass();
                state.setValue(feedback);
                break;
            case 23:
                Integer result = (Integer) obj;
                // As with the Boolean types, intValue only enforces non-null.
                result.intValue();
                state.setValue(result);
                break;
            case 24:
                String recordId2 = (String) obj;
                recordId2.getClass();
                state.setValue(recordId2);
                break;
            case 25:
                ReaderOptions readerOptions = (ReaderOptions) obj;
                readerOptions.getClass();
                state.setValue(readerOptions);
                break;
            case 26:
                String from = (String) obj;
                from.getClass();
                state.setValue(from);
                break;
            case 27:
                ReaderOptions readerOptions2 = (ReaderOptions) obj;
                readerOptions2.getClass();
                state.setValue(readerOptions2);
                break;
            case 28:
                List myRecommendedBooks = (List) obj;
                myRecommendedBooks.getClass();
                state.setValue(myRecommendedBooks);
                break;
            default:
                // This covers every type not listed above and stores the string as it is.
                String bookId3 = (String) obj;
                bookId3.getClass();
                state.setValue(bookId3);
                break;
        }
        return Unit.INSTANCE;
    }
}

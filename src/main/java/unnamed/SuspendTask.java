/*
 * Packs several coroutine bodies into one class, picked by caseId. create copies the captured
 * fields into a new instance bound to a continuation, in some cases also storing the receiver as
 * scope; invoke does that and runs invokeSuspend once with UnitValue.INSTANCE. invokeSuspend does
 * each case's work: launching coroutines (0 and 1), searching chapter texts loaded through a
 * TxtChapterCache (2), resetting three states behind a LockPreferences check (3), reporting a
 * toggle to a callback (4), bringing bounds into view (10) and copying a font file into app
 * storage (any other case). The meaning of scope and first to fourth changes per case, so each
 * constructor call in create must match the casts in the same case of invokeSuspend.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Suspend lambda whose body is chosen by {@link #caseId}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SuspendTask extends BaseSuspendTask implements BiCallback {
    /**
     * First context object.
     */
    public final Object first;

    /**
     * Second context object.
     */
    public final Object second;

    /**
     * Third context object.
     */
    public final Object third;

    /**
     * Operation case identifier.
     */
    public final int caseId;

    /**
     * Fourth context object.
     */
    public final Object fourth;

    /**
     * Coroutine scope, or the first captured value in cases 2 to 4.
     */
    public Object scope;

    // Used by cases 3 and 4: scope carries the LockPreferences or ValueCallback3, and the four
    // MutableValue states fill first to fourth.
    public SuspendTask(Object scope, MutableValue first, MutableValue second, MutableValue third, MutableValue fourth, TaskContinuation cont, int caseId) {
        super(2, cont);
        this.caseId = caseId;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // Leaves scope unset; create for case 1 and for the default case fills it with the receiver
    // right after construction, which is why scope is not final.
    public SuspendTask(Object fourth, Object first, Object second, Object third, TaskContinuation cont, int caseId) {
        super(2, cont);
        this.caseId = caseId;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Constructor for case 10: the requesting node (a ModifierNodeBase) and the bounds (RectBounds)
    // it brings into view.
    public SuspendTask(Object first, Object second, TaskContinuation cont, int caseId) {
        super(2, cont);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = null;
        this.fourth = null;
    }

    // Used by cases 0 and 2, where scope carries a captured value instead of the receiver.
    public SuspendTask(Object scope, Object fourth, Object first, Object second, Object third, TaskContinuation cont, int caseId) {
        super(2, cont);
        this.caseId = caseId;
        this.scope = scope;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public TaskContinuation create(Object receiver, TaskContinuation monitor) {
        // Each case copies its captured fields into a new instance bound to monitor; the casts
        // fail early if a field does not hold the type that case's invokeSuspend expects.
        switch (caseId) {
            case 0: {
                // Reuses the captured scope rather than the receiver
                CoroutineScope2 coroutineScope = (CoroutineScope2) scope;
                LocalDataBackup localDataBackup = (LocalDataBackup) fourth;
                MutableValue firstState = (MutableValue) first;
                MutableValue secondState = (MutableValue) second;
                MutableValue thirdState = (MutableValue) third;
                return new SuspendTask(coroutineScope, localDataBackup, firstState, secondState, thirdState, monitor, 0);
            }
            case 1: {
                BookSession bookSession = (BookSession) fourth;
                ChapterSource chapterSource = (ChapterSource) first;
                ActionRunner actionRunner = (ActionRunner) second;
                DispatchTask2 dispatchTask2 = (DispatchTask2) third;
                SuspendTask suspendTask = new SuspendTask(bookSession, chapterSource, actionRunner, dispatchTask2, monitor, 1);
                // The receiver becomes scope, so both coroutines that case 1 launches run in the
                // receiver's scope.
                suspendTask.scope = receiver;
                return suspendTask;
            }
            case 2: {
                BookSource bookSource = (BookSource) scope;
                List list = (List) fourth;
                TxtChapterCache txtChapterCache = (TxtChapterCache) first;
                String query = (String) second;
                String convertType = (String) third;
                return new SuspendTask(bookSource, list, txtChapterCache, query, convertType, monitor, 2);
            }
            case 3: {
                LockPreferences lockPreferences = (LockPreferences) scope;
                MutableValue firstState = (MutableValue) first;
                MutableValue secondState = (MutableValue) second;
                MutableValue thirdState = (MutableValue) third;
                MutableValue fourthState = (MutableValue) fourth;
                return new SuspendTask(lockPreferences, firstState, secondState, thirdState, fourthState, monitor, 3);
            }
            case 4: {
                ValueCallback3 valueCallback3 = (ValueCallback3) scope;
                MutableValue firstState = (MutableValue) first;
                MutableValue secondState = (MutableValue) second;
                MutableValue thirdState = (MutableValue) third;
                MutableValue fourthState = (MutableValue) fourth;
                return new SuspendTask(valueCallback3, firstState, secondState, thirdState, fourthState, monitor, 4);
            }
            case 10: {
                return new SuspendTask(first, second, monitor, 10);
            }
            default: {
                // Every caseId outside 0 to 4 and 10 is rebuilt as case 5, which invokeSuspend
                // handles in its default branch.
                SuspendTask suspendTask = new SuspendTask((Context) fourth, (String) first, (Uri) second, (String) third, monitor, 5);
                suspendTask.scope = receiver;
                return suspendTask;
            }
        }
    }

    @Override
    public Object invoke(Object creator, Object monitor) {
        // Each branch builds a fresh copy through create and runs its body once with
        // UnitValue.INSTANCE; case 10 takes the default branch, which works the same way.
        switch (caseId) {
            case 0: {
                return ((SuspendTask) create(creator, (TaskContinuation) monitor)).invokeSuspend(UnitValue.INSTANCE);
            }
            case 1: {
                return ((SuspendTask) create(creator, (TaskContinuation) monitor)).invokeSuspend(UnitValue.INSTANCE);
            }
            case 2: {
                // ChunkedSearchContinuation runs it through kotlinx's withContext, which hands its
                // own continuation: that is wrapped under the program's name.
                return ((SuspendTask) create(creator, monitor instanceof TaskContinuation ? (TaskContinuation) monitor
                        : new Effects.Cont((kotlin.coroutines.Continuation) monitor))).invokeSuspend(UnitValue.INSTANCE);
            }
            case 3: {
                return ((SuspendTask) create(creator, (TaskContinuation) monitor)).invokeSuspend(UnitValue.INSTANCE);
            }
            case 4: {
                return ((SuspendTask) create(creator, (TaskContinuation) monitor)).invokeSuspend(UnitValue.INSTANCE);
            }
            default: {
                return ((SuspendTask) create(creator, (TaskContinuation) monitor)).invokeSuspend(UnitValue.INSTANCE);
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (caseId) {
            case 0: {
                WindowInsetsHelper.throwOnFailure(result);
                CoroutineScope2 coroutineScope = (CoroutineScope2) scope;
                LocalDataBackup localDataBackup = (LocalDataBackup) fourth;
                MutableValue firstState = (MutableValue) first;
                MutableValue secondState = (MutableValue) second;
                MutableValue thirdState = (MutableValue) third;
                TaskLambda taskLambda = new TaskLambda(localDataBackup, firstState, secondState, thirdState, null, 2);
                // The TaskLambda is launched in the captured scope and the method returns without
                // waiting for it.
                CollectionUtils2.launch(coroutineScope, null, taskLambda, 3);
                return UnitValue.INSTANCE;
            }
            case 1: {
                WindowInsetsHelper.throwOnFailure(result);
                CoroutineScope2 coroutineScope = (CoroutineScope2) scope;
                BookSession bookSession = (BookSession) fourth;
                ChapterSource chapterSource = (ChapterSource) first;
                ActionRunner actionRunner = (ActionRunner) second;
                SuspendTaskLambda2 suspendTaskLambda2 = new SuspendTaskLambda2(bookSession, chapterSource, actionRunner, null, 9);
                // Two coroutines are launched in the receiver scope; what launch returns for the
                // second one is the result.
                CollectionUtils2.launch(coroutineScope, null, suspendTaskLambda2, 3);
                DispatchTask2 dispatchTask2 = (DispatchTask2) third;
                SuspendTaskLambda suspendTaskLambda = new SuspendTaskLambda(bookSession, dispatchTask2, null, 11);
                return CollectionUtils2.launch(coroutineScope, null, suspendTaskLambda, 3);
            }
            case 2: {
                WindowInsetsHelper.throwOnFailure(result);
                BookSource bookSource = (BookSource) scope;
                List metas = (List) fourth;
                TxtChapterCache txtChapterCache = (TxtChapterCache) first;
                String query = (String) second;
                String convertType = (String) third;

                // A blank query yields an empty list without loading any chapter.
                if (StringUtils.isBlank(query)) {
                    return EmptyListValue.INSTANCE;
                }
                // The query is compacted the same way as the content, so it can match across
                // whitespace.
                StringBuilder queryBuilder = new StringBuilder();
                for (int i = 0; i < query.length(); i++) {
                    if (!CollectionUtils2.isWhitespace(query.charAt(i))) {
                        queryBuilder.append(query.charAt(i));
                    }
                }
                query = queryBuilder.toString();

                ArrayList results = new ArrayList();
                for (Iterator iterator = metas.iterator(); iterator.hasNext();) {
                    TxtChapterMeta txtChapterMeta = (TxtChapterMeta) iterator.next();
                    // Each chapter is loaded, paragraph-normalized with its title, converted with
                    // convertType and trimmed; all match positions refer to this trimmed text.
                    String chapterContent = txtChapterCache.loadChapter(bookSource, txtChapterMeta.index).content;
                    String title = txtChapterMeta.title;
                    String normalizedContent = ReaderUiUtils2.normalizeParagraphs(chapterContent, title, false);
                    String convertedContent = ChineseConverter.convertText(normalizedContent, convertType);
                    String trimmedContent = IteratorBase.trimText(convertedContent);

                    // Strip whitespace, remembering where each kept char came from
                    StringBuilder sb = new StringBuilder();
                    // positions[k] holds the index in trimmedContent of the k-th kept char.
                    ArrayList positions = new ArrayList();
                    int strIndex = 0;
                    for (int i = 0; i < trimmedContent.length(); i++) {
                        char charAt = trimmedContent.charAt(i);
                        int nextIndex = strIndex + 1;
                        if (!CollectionUtils2.isWhitespace(charAt)) {
                            sb.append(charAt);
                            positions.add(Integer.valueOf(strIndex));
                        }
                        strIndex = nextIndex;
                    }
                    String compactContent = sb.toString();
                    ArrayList totalMatch = new ArrayList();
                    int fromIndex = 0;
                    // Matches are found in the compact text and mapped back: for trimmed "ab c"
                    // and query "bc", compact is "abc" with positions [0, 1, 3]; the match at 1
                    // maps to start 1 and, through its last char at 3, to end 4, so the key is "b
                    // c", whitespace included.
                    while (fromIndex < compactContent.length()) {
                        int matchIndex = StringUtils.indexOf(compactContent, query, fromIndex, true);
                        if (matchIndex >= 0) {
                            int matchEnd = matchIndex + query.length();
                            Integer startPos = (Integer) CollectionUtils.getOrNull(matchIndex, positions);
                            // If a compact index has no recorded position, start falls back to the
                            // compact index clamped to the text length, and end to start plus
                            // query length, clamped likewise.
                            int start = startPos != null ? startPos.intValue() : Math.min(matchIndex, trimmedContent.length());
                            int end;
                            int lastIndex = Math.max(matchEnd - 1, matchIndex);
                            Integer endPos = (Integer) CollectionUtils.getOrNull(lastIndex, positions);
                            if (endPos != null) {
                                end = Math.min(endPos.intValue() + 1, trimmedContent.length());
                            } else {
                                end = Math.min(query.length() + start, trimmedContent.length());
                            }

                            int chapterIndex = txtChapterMeta.index;
                            String chapterTitle = txtChapterMeta.title;
                            // Relative position of the match in the chapter, at least 0 and below
                            // 1; blank content leaves it 0.
                            float f = 0.0f;
                            if (!StringUtils.isBlank(trimmedContent)) {
                                f = (float) start / trimmedContent.length();
                            }

                            // Up to 30 chars of context on each side, cut at the text edges: a
                            // match starting at 10 gets only the 10 chars before it.
                            int contextLength = 30;
                            int contextStart = Math.max(0, start - contextLength);
                            String substringStart = trimmedContent.substring(contextStart, start);

                            String substringKey = trimmedContent.substring(start, end);

                            int contextEnd = Math.min(trimmedContent.length(), end + contextLength);
                            String substringEnd = trimmedContent.substring(end, contextEnd);

                            totalMatch.add(new SortEntry(chapterIndex, chapterTitle, f, start, substringStart, substringKey, substringEnd));
                            // Resumes after the match, so matches never overlap: in "aaa" the
                            // query "aa" matches only at 0 and the next search starts at 2. The
                            // max keeps the loop moving by at least one char.
                            fromIndex = Math.max(matchEnd, matchIndex + 1);
                        } else {
                            break;
                        }
                    }

                    // Results keep the order of metas, then text order within each chapter.
                    ListHelper.addAllInto(results, totalMatch);
                }
                return results;
            }
            case 3: {
                WindowInsetsHelper.throwOnFailure(result);
                // Acts only when first holds a Long that differs from second's value and the
                // preferences are enabled: third becomes false, fourth and first null. Example:
                // first 5 and second 7 resets; first null or equal to second does nothing. second
                // must hold a non-null Number whenever first is non-null.
                MutableValue mutableState = (MutableValue) first;
                SimpleDateFormat simpleDateFormat = ReaderUtils.DATE_FORMAT;
                Long l = (Long) mutableState.getValue();
                if (l != null) {
                    long longValue = ((Number) ((MutableValue) second).getValue()).longValue();
                    if (l.longValue() != longValue) {
                        LockPreferences lockPreferences = (LockPreferences) scope;
                        if (lockPreferences.isEnabled()) {
                            ((MutableValue) third).setValue(Boolean.FALSE);
                            ((MutableValue) fourth).setValue(null);
                            mutableState.setValue(null);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                WindowInsetsHelper.throwOnFailure(result);
                ValueCallback3 valueCallback3 = (ValueCallback3) scope;
                MutableValue mutableState = (MutableValue) first;
                // first must hold a non-null Boolean, or the unboxing below throws
                // NullPointerException. The value goes to the callback and is then read again, so
                // a change made by the callback decides whether second is reset to false and third
                // and fourth to null.
                Boolean bool = (Boolean) mutableState.getValue();
                bool.booleanValue();
                valueCallback3.invoke(bool);
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    ((MutableValue) second).setValue(Boolean.FALSE);
                    ((MutableValue) third).setValue(null);
                    ((MutableValue) fourth).setValue(null);
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                WindowInsetsHelper.throwOnFailure(result);
                ModifierNodeBase node = (ModifierNodeBase) first;
                RectBounds bounds = (RectBounds) second;
                ComposeUiNode layoutNode = node.layoutNode;
                // Bring bounds into view: a node that has left its layout node asks nothing; else
                // the scrolling containers around it scroll (null bounds: the whole node).
                if (node.attached && layoutNode != null) {
                    layoutNode.bringIntoView(node, bounds);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                CoroutineScope2 coroutineScope = (CoroutineScope2) scope;
                WindowInsetsHelper.throwOnFailure(result);
                // Copies the content at uri into reader_fonts under the app files directory and
                // returns a TaskResult holding the File, or a TaskFailure holding what the copy
                // threw.
                Context context = (Context) fourth;
                String fontName = (String) first;
                Uri uri = (Uri) second;
                String extension = (String) third;
                Object obj;
                try {
                    File filesDir = context.getFilesDir();
                    File fontDir = new File(filesDir, "reader_fonts");
                    // The result of mkdirs is ignored; if the directory is still missing, opening
                    // the output file throws and the error is wrapped below.
                    fontDir.mkdirs();
                    Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|\\s]+");
                    // Each run of slash, backslash, colon, asterisk, question mark, quote, angle
                    // bracket, bar or whitespace becomes one underscore: "My Font:Bold.ttf"
                    // becomes "My_Font_Bold.ttf". extension is used only when the result is blank.
                    String sanitized = pattern.matcher(fontName).replaceAll("_");
                    String fileName;
                    if (StringUtils.isBlank(sanitized)) {
                        fileName = "custom_font.".concat(extension);
                    } else {
                        fileName = sanitized;
                    }
                    File fontFile = new File(fontDir, fileName);
                    obj = fontFile;
                    InputStream inputStream = context.getContentResolver().openInputStream(uri);
                    // A null stream is turned into an IllegalStateException, which the outer catch
                    // wraps like any other failure.
                    if (inputStream == null) {
                        String string = StringResources.getString("字体读取失败").toString();
                        throw new IllegalStateException(string);
                    }
                    try {
                        // Any existing file of that name is overwritten. If copying throws, the
                        // output stream and the error go to closeSuppressed and the error is
                        // rethrown; the enclosing block does the same with the input stream.
                        FileOutputStream fileOutputStream = new FileOutputStream(fontFile);
                        try {
                            CoreUtils.copyTo(inputStream, fileOutputStream);
                        } catch (Throwable copyError) {
                            CloseUtils.closeSuppressed(fileOutputStream, copyError);
                            throw copyError;
                        }
                        fileOutputStream.close();
                    } catch (Throwable writeError) {
                        CloseUtils.closeSuppressed(inputStream, writeError);
                        throw writeError;
                    }
                    inputStream.close();
                } catch (Throwable error) {
                    // Any Throwable raised in the try, Errors included, is returned wrapped
                    // instead of thrown.
                    obj = new TaskFailure(error);
                }
                return new TaskResult(obj);
            }
        }
    }
}

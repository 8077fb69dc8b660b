/*
 * Keeps four observable states, the selection, the tapped note, the popup anchor and the note
 * draft, in one object remembered per composition and shared by two sides. One side is a PageLayer
 * per page: it measures the page's paragraphs the way the page lays them out, maps touches to
 * chapter offsets, and paints the notes and the selection. The other side is Menu, which reads the
 * same states to choose which popup to compose. Touch handling and drawing both call measure
 * first, so hit tests use the layout for the current width. Every menu action ends in clear, which
 * empties all four states and so closes every popup.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The text selection and the notes of the TXT reader's page (new: the page of the missing
 * TxtReaderScreen held them; ResultActions, NoteActionRenderer and NoteRenderer are its pieces).
 * A long press on a line of the page selects that line, a drag that follows extends it line by
 * line; the long-press menu (TypefaceCompatBase.drawLongPressMenu, its nine entries in the popup
 * anchored on the selection, ReaderMenuContent) then acts on it: 划线 saves it
 * as a highlight in the line colour (ReaderPreferences.getLineColor), 笔记 opens the note editor,
 * whose 保存 stores the note as NoteActionRenderer saves a draft (a blank note text is a highlight:
 * 划线已保存, else 笔记已保存) through BookDatabase.saveNote, into the reader's notes list; 朗读
 * starts read-aloud from the selected line (ListenIntents). The
 * page draws the selection and the chapter's notes in NoteRenderer's line styles (lineType 2 a
 * background on the lower half of the line, 1 a line, 0 a wavy line); a tap on a note opens its
 * option dialog (TypefaceCompatBase.drawOptionDialog: copy, delete, search, note, share, the note's
 * colour and line style), a tap elsewhere clears. 搜索 in either menu opens the reader's search
 * panel with the text as its query (as ResultActions case 0 sets the query and the panel's flag).
 */
public final class ReaderTextSelection {
    /**
     * Key for passing the selection down the composition, with null as its default value.
     */
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey("LocalTextSelection", null);
    private static final int SELECTION_COLOR = 0x5764B5F6;
    /** drawLongPressMenu's position slot, which its body only compares. */
    private static final ShelfScreen MENU_SCREEN = new ShelfScreen() {
    };

    /** The selected range (a Range), null when nothing is selected. */
    final ObservableState selected = ColorUtils.stateOf(null);
    /** The note tapped on the page (its menu shows), or null. */
    final ObservableState tapped = ColorUtils.stateOf(null);
    /** The box of the selection or the tapped note in the reader's view, in dp (a CharBox), or null. */
    final ObservableState anchor = ColorUtils.stateOf(null);
    /** The note editor's text while it is open, else null. */
    final ObservableState draft = ColorUtils.stateOf(null);
    /** The reader's notes of the book (shared with its notes sheet). */
    final ObservableState notes;

    /**
     * Package-private: screens get an instance through remember.
     */
    ReaderTextSelection(ObservableState notes) {
        this.notes = notes;
    }

    /** The reader's selection over its notes state, remembered in the composition. */
    public static ReaderTextSelection remember(ObservableState notes, ComposerBase composer) {
        // The first call in a slot creates the object, and later calls return it unchanged, so a
        // different notes state passed in later is ignored.
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            value = new ReaderTextSelection(notes);
            composer.updateRememberedValue(value);
        }
        return (ReaderTextSelection) value;
    }

    /** A selection: chapter offsets [start, end) of the paged text, the text there and the line pressed first. */
    static final class Range {
        final int chapterIndex;
        final String chapterTitle;
        final int start;
        final int end;
        final String text;
        /**
         * anchorStart and anchorEnd mark the line pressed first. Extending always joins the new
         * line with this one, so dragging back past it moves the selection to the anchor's other
         * side.
         */
        final int anchorStart;
        final int anchorEnd;

        Range(int chapterIndex, String chapterTitle, int start, int end, String text, int anchorStart, int anchorEnd) {
            this.chapterIndex = chapterIndex;
            this.chapterTitle = chapterTitle;
            this.start = start;
            this.end = end;
            this.text = text;
            this.anchorStart = anchorStart;
            this.anchorEnd = anchorEnd;
        }
    }

    /**
     * The page's layer (drawn over its text, in the same box) for one page: the paragraphs are
     * measured as the page lays them out (the header line in the header style), spacing px apart.
     */
    public PageLayer page(ReaderPageContent page, ComposeState headerStyle, ComposeState bodyStyle, String chapterTitle, String bookTitle,
            float spacingDp, DensityDefault density) {
        // Read while composing, so the page is drawn again when they change.
        this.selected.getValue();
        this.notes.getValue();
        // The header falls back from the page's chapter title to the given chapter title, then to
        // the book title; an empty string counts as missing.
        String header = page.chapterTitle != null && !page.chapterTitle.isEmpty() ? page.chapterTitle
                : chapterTitle != null && !chapterTitle.isEmpty() ? chapterTitle : bookTitle;
        // Negative spacing is clamped to 0 before dp are converted to pixels.
        return new PageLayer(page, headerStyle, bodyStyle, header, density.dpToPx(Math.max(0.0F, spacingDp)), density);
    }

    /**
     * One layer per page instance, holding that page's measured paragraphs and its touch state. It
     * draws over the page's text and shares the selection states with every other page.
     */
    public final class PageLayer implements Modifier.DrawElement {
        final ReaderPageContent page;
        final ComposeState headerStyle;
        final ComposeState bodyStyle;
        final String header;
        final float spacing;
        final DensityDefault density;
        final String[] paragraphs;
        final int[] offsets;
        Layout[] layouts;
        float[] tops;
        /**
         * -1 matches no real width, so the first touch or draw always measures.
         */
        int measuredWidth = -1;
        /**
         * A main-looper handler, so the delayed long press runs on the UI thread alongside the
         * touches.
         */
        final Handler handler = new Handler(Looper.getMainLooper());
        float downX;
        float downY;
        /** Where this page's box lies in the view, from the last touch (px). */
        float originX;
        float originY;
        boolean pressed;
        boolean fired;
        /**
         * fired records whether the long press hit a line; only then do later moves extend the
         * selection and the release get consumed.
         */
        final Runnable longPress = () -> {
            fired = select(downX, downY, null);
        };

        PageLayer(ReaderPageContent page, ComposeState headerStyle, ComposeState bodyStyle, String header, float spacing, DensityDefault density) {
            this.page = page;
            this.headerStyle = headerStyle;
            this.bodyStyle = bodyStyle;
            this.header = header;
            this.spacing = spacing;
            this.density = density;
            // An empty page gives no paragraphs. Java's split drops trailing empty strings, so a
            // text ending in line breaks yields fewer paragraphs than breaks.
            this.paragraphs = page.text.isEmpty() ? new String[0] : page.text.split("\n");
            // Each paragraph's chapter offset: the paginator's pieces where they match the text,
            // else counted from the page's start.
            List pieces = new ArrayList();
            for (Object block : page.blocks) {
                if (block instanceof TextParagraph) {
                    pieces.add(block);
                }
            }
            this.offsets = new int[paragraphs.length];
            int at = page.startOffset;
            for (int i = 0; i < paragraphs.length; i++) {
                // The paginator's offsets are used only when the paragraph pieces match the split
                // count one to one; otherwise each offset follows the previous paragraph plus one
                // for its break. Example: startOffset 100 with paragraphs ab and cde gives 100 and
                // 103.
                offsets[i] = pieces.size() == paragraphs.length ? ((TextParagraph) pieces.get(i)).startOffset : at;
                at = offsets[i] + paragraphs[i].length() + 1;
            }
        }

        /**
         * Lays out every paragraph at the given width once and caches the layouts and their tops;
         * a new width rebuilds them all.
         */
        private void measure(int width) {
            if (width == measuredWidth) {
                return;
            }
            ParagraphMeasurer measurer = new ParagraphMeasurer(null, density, LayoutDirection.Ltr);
            layouts = new Layout[paragraphs.length];
            tops = new float[paragraphs.length];
            float y = 0.0F;
            for (int i = 0; i < paragraphs.length; i++) {
                // A paragraph that, trimmed, counts as the title against header is laid out in the
                // header style, so its line heights match the page's header.
                ComposeState style = ChapterTextUtils.isTitle(paragraphs[i].trim(), header) ? headerStyle : bodyStyle;
                layouts[i] = PagedReaderKt.createParagraph(paragraphs[i], measurer, style, width).lines.layout;
                tops[i] = y;
                // Tops accumulate each paragraph's height plus spacing, so tops[i] is the top edge
                // of paragraph i in layer pixels.
                y += layouts[i].getHeight() + spacing;
            }
            measuredWidth = width;
        }

        /**
         * Selects the line at (x, y), or extends the selection from its first line to it; false
         * when no line is there.
         */
        boolean select(float x, float y, Range from) {
            for (int i = 0; i < paragraphs.length; i++) {
                // Skips empty paragraphs and paragraphs whose band (height plus the following
                // spacing) ends at or above y. The last paragraph is not skipped by position, so a
                // point below all the text picks its last line.
                if (paragraphs[i].isEmpty() || y >= tops[i] + layouts[i].getHeight() + spacing && i < paragraphs.length - 1) {
                    continue;
                }
                // Reached for points more than one spacing above the first paragraph, or in the
                // space of a skipped empty paragraph.
                if (y < tops[i] - spacing) {
                    return false;
                }
                Layout layout = layouts[i];
                // Clamped at 0, so a point in the spacing just above a paragraph maps to its first
                // line.
                int line = layout.getLineForVertical((int) Math.max(0.0F, y - tops[i]));
                int lineStart = offsets[i] + layout.getLineStart(line);
                // Line offsets are relative to the paragraph, so adding offsets[i] turns them into
                // chapter offsets.
                int lineEnd = offsets[i] + Math.min(paragraphs[i].length(), layout.getLineEnd(line));
                // Example: a first press on the line from 120 to 140, then a drag to the line from
                // 90 to 110, gives 90 to 140, with the anchor still 120 to 140.
                int start = from == null ? lineStart : Math.min(from.anchorStart, lineStart);
                int end = from == null ? lineEnd : Math.max(from.anchorEnd, lineEnd);
                // An empty line range selects nothing and leaves any earlier selection as it was.
                if (end <= start) {
                    return false;
                }
                selected.setValue(new Range(page.chapterIndex, page.chapterTitle, start, end, textOf(start, end),
                        from == null ? lineStart : from.anchorStart, from == null ? lineEnd : from.anchorEnd));
                // Setting the anchor and clearing tapped here means the long-press menu replaces
                // any open note menu.
                anchor.setValue(bounds(start, end));
                tapped.setValue(null);
                return true;
            }
            return false;
        }

        /** The page's text in chapter offsets [start, end), a line break between paragraphs. */
        String textOf(int start, int end) {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < paragraphs.length; i++) {
                // Each paragraph contributes the part of [start, end) that lies inside it.
                // Example: with offsets 100 and 103, the range 101 to 105 over ab and cde gives b,
                // a line break, then cd.
                int from = Math.max(start, offsets[i]) - offsets[i];
                int to = Math.min(end, offsets[i] + paragraphs[i].length()) - offsets[i];
                if (to > from) {
                    text.append(text.length() > 0 ? "\n" : "").append(paragraphs[i], from, to);
                }
            }
            return text.toString();
        }

        /** The chapter's note (noteType 0 with its text) drawn at (x, y), or null. */
        NoteEntity noteAt(float x, float y) {
            // Notes are tested in list order, and the first whose line boxes contain the point
            // wins, so overlapping notes resolve to the earlier one.
            for (Object item : (List) notes.getValue()) {
                NoteEntity note = (NoteEntity) item;
                if (drawnNote(note)) {
                    for (float[] box : boxes((int) note.startIndex, (int) note.startIndex + note.selectStr.length())) {
                        if (x >= box[0] && x <= box[2] && y >= box[1] && y <= box[3]) {
                            return note;
                        }
                    }
                }
            }
            return null;
        }

        private boolean drawnNote(NoteEntity note) {
            // A note is drawn and hit-tested only when it has noteType 0, this page's chapter and
            // a non-empty selected text; its extent is startIndex plus that text's length.
            return note.noteType == 0L && note.chapter == page.chapterIndex && note.selectStr != null && !note.selectStr.isEmpty();
        }

        /** The bounds of the chapter range [start, end) on this page in the view, in dp (what the popup anchors on). */
        CharBox bounds(int start, int end) {
            float[] all = null;
            for (float[] box : boxes(start, end)) {
                // Joins all the line boxes into one; a range with no boxes on this page gives
                // null, so Menu's popup gets no anchor.
                all = all == null ? box.clone() : new float[]{Math.min(all[0], box[0]), Math.min(all[1], box[1]),
                        Math.max(all[2], box[2]), Math.max(all[3], box[3])};
            }
            float px = density.getDensity();
            // originX and originY shift layer pixels into the reader view, and dividing by density
            // gives dp. Example: at density 2, a joined left edge of 40 with originX 60 gives 50
            // dp.
            return all == null ? null : new CharBox((all[0] + originX) / px, (all[1] + originY) / px, (all[2] + originX) / px,
                    (all[3] + originY) / px);
        }

        /** The line boxes (left, top, right, bottom) the chapter range [start, end) covers on this page. */
        List<float[]> boxes(int start, int end) {
            List<float[]> boxes = new ArrayList<>();
            for (int i = 0; i < paragraphs.length; i++) {
                int from = Math.max(start, offsets[i]) - offsets[i];
                int to = Math.min(end, offsets[i] + paragraphs[i].length()) - offsets[i];
                if (to <= from) {
                    continue;
                }
                Layout layout = layouts[i];
                // One box for each layout line the clipped range touches, from the line holding
                // from through the line of its last character.
                for (int line = layout.getLineForOffset(from); line <= layout.getLineForOffset(to - 1); line++) {
                    int lineEnd = layout.getLineEnd(line);
                    float left = layout.getPrimaryHorizontal(Math.max(from, layout.getLineStart(line)));
                    // A range that reaches a line's end extends to the line's right edge;
                    // otherwise it stops at the horizontal position of to.
                    float right = to >= lineEnd ? layout.getLineRight(line) : layout.getPrimaryHorizontal(to);
                    boxes.add(new float[]{left, tops[i] + layout.getLineTop(line), right, tops[i] + layout.getLineBottom(line)});
                }
            }
            return boxes;
        }

        /**
         * The page gesture hands its touches here first: a press held still for the long-press
         * time selects the line, a drag after it extends the selection; true while this takes the
         * gesture (the page then neither turns nor shows its menu). A tap on a note opens its menu,
         * a tap while something is selected or open clears it.
         */
        public boolean onTouch(MotionEvent event, float x, float y, int width, int height) {
            // Measures first, so hit tests use this width's layout. originX and originY are the
            // event's own position minus the layer-local x and y, updated on every event.
            measure(width);
            originX = event.getX() - x;
            originY = event.getY() - y;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = x;
                    downY = y;
                    pressed = true;
                    fired = false;
                    // The long press is scheduled rather than detected on move; returning false
                    // leaves the down event to the page gesture.
                    handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (fired) {
                        // After a long press, every move extends from the current selection and is
                        // consumed; if the selection was cleared in the meantime, null makes this
                        // a fresh line selection.
                        select(x, y, (Range) selected.getValue());
                        return true;
                    }
                    // Moving more than 8 dp from the down point cancels the pending long press and
                    // ends tap handling for this gesture; at density 2.5 that is 20 pixels.
                    if (pressed && Math.hypot(x - downX, y - downY) > 8.0F * density.getDensity()) {
                        pressed = false;
                        handler.removeCallbacks(longPress);
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    // The pending long press is cancelled first, so a short tap never selects
                    // after release.
                    handler.removeCallbacks(longPress);
                    if (fired) {
                        return true;
                    }
                    // A gesture that moved past the slop belongs to the page, so it is not
                    // consumed.
                    if (!pressed) {
                        return false;
                    }
                    NoteEntity note = noteAt(x, y);
                    if (note != null) {
                        selected.setValue(null);
                        anchor.setValue(bounds((int) note.startIndex, (int) note.startIndex + note.selectStr.length()));
                        tapped.setValue(note);
                        return true;
                    }
                    // A plain tap with nothing open is returned unconsumed, so the page can turn
                    // or show its menu.
                    if (selected.getValue() != null || tapped.getValue() != null) {
                        selected.setValue(null);
                        tapped.setValue(null);
                        return true;
                    }
                    return false;
                default:
                    // Any other action, such as a cancel, cancels the long press and ends tap
                    // handling; it is consumed only if a long press had fired.
                    handler.removeCallbacks(longPress);
                    pressed = false;
                    return fired;
            }
        }

        @Override
        public void draw(Canvas canvas, Density unused, int width, int height, Runnable drawContent) {
            // The page's text is drawn first, so note marks and the selection paint over it.
            drawContent.run();
            measure(width);
            float px = density.getDensity();
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            for (Object item : (List) notes.getValue()) {
                NoteEntity note = (NoteEntity) item;
                if (!drawnNote(note)) {
                    continue;
                }
                int argb = ColorLong.toArgb(NoteColors.parseSpanColor(note));
                for (float[] box : boxes((int) note.startIndex, (int) note.startIndex + note.selectStr.length())) {
                    if (note.lineType == 2L) {
                        paint.setStyle(Paint.Style.FILL);
                        // Background style: the note colour keeps its RGB but gets a fixed alpha,
                        // filled over the lower half of each line box with 3 dp corners.
                        paint.setColor((argb & 0x00FFFFFF) | 0x73000000);
                        canvas.drawRoundRect(box[0], (box[1] + box[3]) / 2, box[2], box[3], 3 * px, 3 * px, paint);
                        continue;
                    }
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(argb);
                    paint.setStrokeWidth(1.4F * px);
                    // The line and wave styles sit one dp above each line box's bottom, stroked
                    // 1.4 dp wide.
                    float y = box[3] - px;
                    if (note.lineType == 1L) {
                        canvas.drawLine(box[0], y, box[2], y, paint);
                    } else {
                        Path wave = new Path();
                        wave.moveTo(box[0], y);
                        // Each wave segment spans up to 7.5 dp, with its control point 2.6 dp
                        // below the line; a box 20 dp wide gives segments of 7.5, 7.5 and 5 dp.
                        for (float x = box[0]; x < box[2]; ) {
                            float next = Math.min(box[2], x + 7.5F * px);
                            wave.quadTo((x + next) / 2, y + 2.6F * px, next, y);
                            x = next;
                        }
                        canvas.drawPath(wave, paint);
                    }
                }
            }
            Range range = (Range) selected.getValue();
            // The selection is drawn only on pages of its own chapter, and after the notes so that
            // it stays on top.
            if (range != null && range.chapterIndex == page.chapterIndex) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(SELECTION_COLOR);
                for (float[] box : boxes(range.start, range.end)) {
                    canvas.drawRect(box[0], box[1], box[2], box[3], paint);
                }
            }
        }
    }

    /**
     * The menus over the reader: the long-press menu while a selection is there, the note menu
     * for a tapped note, the note editor while a note is written. searchQuery and searchShown are
     * the reader's search panel's query and flag.
     */
    public static void Menu(ReaderTextSelection selection, HomeBookUiModel book, ObservableState searchQuery, ObservableState searchShown,
            ComposerBase composer) {
        // The branch order makes the note editor win over the long-press menu, and the long-press
        // menu win over the note menu. Reading the three states here recomposes the menus whenever
        // any of them changes.
        composer.startReplaceGroup(-1843105540);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Range range = (Range) selection.selected.getValue();
        NoteEntity note = (NoteEntity) selection.tapped.getValue();
        String draft = (String) selection.draft.getValue();
        // In the middle of the screen, clear of the reader's own bars.
        ScreenKit.box(composer, SizeModifiers.fillMaxSize(ScreenKit.BASE), UiAlignment.CENTER);
        if (draft != null) {
            composer.startReplaceGroup(-1843105541);
            AppColors colors = ScreenKit.colors(composer);
            ScreenKit.column(composer, ComposeRuntime.padding(ScreenKit.card(ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0F),
                    12.0F, 0.0F, 12.0F, 0.0F), colors.surface, 12.0F), 16.0F, 12.0F, 16.0F, 12.0F), 10.0F);
            // The editor shows what is being annotated: the selected text, else the tapped note's
            // text, else nothing.
            String excerpt = range != null ? range.text : note != null ? note.selectStr : "";
            ScreenKit.text(composer, excerpt, ScreenKit.BASE, colors.secondaryText, 13.0F, null, 3);
            ScreenKit.textField(composer, draft, (Function1) value -> {
                selection.draft.setValue(value);
                return Unit.INSTANCE;
            }, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0F), true, null, StringResources.of("笔记："), false, null, false, 6, 2, null);
            ScreenKit.row(composer, null, 12.0F);
            ScreenKit.fill(composer);
            ScreenKit.button(composer, StringResources.of("取消"), true, (Action) () -> selection.clear(), false, null);
            ScreenKit.button(composer, StringResources.of("保存"), true, (Action) () -> {
                String text = (String) selection.draft.getValue();
                // Editing a tapped note keeps its colour, while a new note from a selection takes
                // the current line colour; range and note are the values captured at this
                // composition.
                selection.save(context, book, range, note, text, range == null && note != null ? note.color
                        : new ReaderPreferences(context).getLineColor());
                return Unit.INSTANCE;
            }, true, null);
            ScreenKit.end(composer);
            ScreenKit.end(composer);
            composer.endReplaceGroup();
        } else if (range != null) {
            composer.startReplaceGroup(-1843105542);
            // Dismissing clears every state, so the selection is dropped as well.
            kotlin.jvm.functions.Function0<kotlin.Unit> dismiss = asKotlinFunction(selection::clear);
            // The nine entries in two rows of five, in the popup over the selection's box.
            popup(composer, context, (CharBox) selection.anchor.getValue(), 9, (scope, c, f) -> {
                // The 笔记 entry sets draft to an empty string, which is non-null, so the next
                // composition shows the editor while range is still selected. The three lookup
                // entries pass the selected text to open.
                TypefaceCompatBase.drawLongPressMenu(true, MENU_SCREEN, dismiss, asKotlinFunction(() -> selection.copy(context, range.text)),
                        new ReaderPreferences(context).getLineColor(), color -> {
                            // Highlights in the picked colour: the text is empty, so save stores a
                            // highlight.
                            selection.save(context, book, range, null, "", color);
                            return kotlin.Unit.INSTANCE;
                        }, asKotlinFunction(() -> selection.search(searchQuery, searchShown, range.text)), asKotlinFunction(() -> selection.draft.setValue("")), asKotlinFunction(() -> selection.share(context, range.text)),
                        // 朗读: the listen service reads the book aloud from the selected line on.
                        asKotlinFunction(() -> {
                            // Playback starts at the selection's chapter, from its start offset
                            // within that chapter.
                            ListenIntents.start(context, ListenIntents.play(context, book.id, book.title, book.filePath, range.chapterIndex,
                                    range.start, 0, "", new int[0]));
                            selection.clear();
                        }),
                        asKotlinFunction(() -> selection.open(context, "https://baike.baidu.com/item/", range.text)),
                        asKotlinFunction(() -> selection.open(context, "https://fanyi.sogou.com/text?keyword=", range.text)),
                        asKotlinFunction(() -> selection.open(context, "https://cn.bing.com/search?q=", range.text)), false, dismiss,
                        SizeModifiers.padding(ScreenKit.BASE, 9.0F), (Composer) c, 0);
                return Unit.INSTANCE;
            });
            composer.endReplaceGroup();
        } else if (note != null) {
            composer.startReplaceGroup(-1843105543);
            // 删除 and 复制 are the first commit's note actions: MultiActionTask 8 deletes the note (已删除) and
            // clears the tapped note; 17 copies its selected text (已复制到剪贴板) and clears the note and its anchor.
            // 8 reads every note again, as the first commit's reader held them; this reader's list is the book's.
            Action delete = () -> {
                BookDatabase database = new BookDatabase(context);
                new MultiActionTask(note, database, context, selection.notes, selection.tapped, 8).invoke();
                // The notes state is then read back from the database for this book, replacing
                // whatever the task left in it.
                selection.notes.setValue(database.getNotesForFile(book.id));
                return selection.clear();
            };
            // Opens the editor filled with the note's text; since there is no range, saving then
            // rewrites this note under its own id and colour.
            Action edit = () -> {
                selection.draft.setValue(note.note == null ? "" : note.note);
                return Unit.INSTANCE;
            };
            // Dismissing the note menu clears the tapped note and its anchor along with every
            // other state.
            kotlin.jvm.functions.Function0<kotlin.Unit> dismiss = asKotlinFunction(selection::clear);
            // The note's option dialog: its five actions, and its colour and line style saved again
            // (as BookCoverSaveLambda 0/1 save a mark's text colour or style, keeping the other).
            TypefaceCompatBase.drawOptionDialog(true, MENU_SCREEN, dismiss, note.color, (int) note.lineType,
                    color -> selection.restyle(context, book, note, color, note.lineType), style -> selection.restyle(context, book, note, note.color, style),
                    asKotlinFunction(() -> new MultiActionTask(note, new ClipboardWriter(context), context, selection.anchor, selection.tapped, 17).invoke()),
                    asKotlinFunction(() -> selection.search(searchQuery, searchShown, note.selectStr)), asKotlinFunction(edit::invoke),
                    asKotlinFunction(() -> selection.share(context, note.selectStr)), asKotlinFunction(delete::invoke), dismiss, Modifier3.INSTANCE, (Composer) composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1843105544);
            composer.endReplaceGroup();
        }
        ScreenKit.end(composer);
        composer.endReplaceGroup();
    }

    /** ReaderMenuContent's popup of that many items over the anchor (centred without one), in a box as large as the screen. */
    private static void popup(ComposerBase composer, Context context, CharBox anchor, int items,
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> content) {
        // The popup gets the screen's pixel size as its bounds, inside a full-size box aligned
        // top-start, so the anchor is placed from the top-left corner.
        ScreenKit.box(composer, SizeModifiers.fillMaxSize(ScreenKit.BASE), UiAlignment.TOP_START);
        android.util.DisplayMetrics screen = context.getResources().getDisplayMetrics();
        ContentScope bounds = new ContentScope() {
            @Override
            public float getMaxWidth() {
                return screen.widthPixels;
            }

            @Override
            public float getMaxHeight() {
                return screen.heightPixels;
            }
        };
        new ReaderMenuContent(items, anchor, ComposeRuntime.composableLambda(-1843105545, content, composer)).invoke(bounds, composer, 0);
        ScreenKit.end(composer);
    }

    /** A Kotlin function type over a Java action. */
    private static kotlin.jvm.functions.Function0<kotlin.Unit> asKotlinFunction(Runnable action) {
        // Wraps the Runnable in a Kotlin Function0 that returns Unit after running it.
        return () -> {
            action.run();
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * Every menu action ends here; with all four states null, Menu composes its empty branch and
     * pages draw no selection.
     */
    Unit clear() {
        selected.setValue(null);
        tapped.setValue(null);
        anchor.setValue(null);
        draft.setValue(null);
        return Unit.INSTANCE;
    }

    /**
     * Stores the selection (or the tapped note, kept under its id) with the note text, as the
     * reader stores notes: chapter, its title, colour, the selected text at its chapter offset,
     * the book; a blank text is a highlight (划线已保存), else a note (笔记已保存).
     */
    Unit save(Context context, HomeBookUiModel book, Range range, NoteEntity note, String text, Object color) {
        // With nothing to save, the states are only cleared.
        if (range == null && note == null) {
            return clear();
        }
        String noteText = text == null ? "" : text;
        // A new note gets a random id, the current date, noteType 0 and lineType 0, so pages draw
        // it with the wavy line. A tapped note is rebuilt with every field kept except the text.
        NoteEntity saved = range != null
                ? new NoteEntity(UUID.randomUUID().toString(), range.chapterIndex, range.chapterTitle, (String) color, new Date(), null, 0L,
                        book.title, noteText, 0L, null, range.text, range.start, book.id, 0)
                : new NoteEntity(note.objectId, note.chapter, note.chapterTitle, note.color, note.createDate, note.leftStr, note.lineType,
                        note.name, noteText, note.noteType, note.rightStr, note.selectStr, note.startIndex, note.file, 0);
        BookDatabase database = new BookDatabase(context);
        database.saveNote(saved, false);
        // Reloading the book's notes makes every page that reads the notes state draw again.
        notes.setValue(database.getNotesForFile(book.id));
        ToastUtils.showToast(context, StringResources.of(StringUtils.isBlank(noteText) ? "划线已保存" : "笔记已保存"), Toast.LENGTH_SHORT);
        return clear();
    }

    /** The tapped note saved again in that colour (a blank one the line colour's default) and line style. */
    kotlin.Unit restyle(Context context, HomeBookUiModel book, NoteEntity note, String color, long lineType) {
        // Passes the rebuilt note with no range, so save keeps its id and takes the colour from
        // that note, not from its own color argument.
        save(context, book, null, new NoteEntity(note.objectId, note.chapter, note.chapterTitle, StringUtils.isBlank(color) ? "#6FADF4" : color,
                note.createDate, note.leftStr, lineType, note.name, note.note, note.noteType, note.rightStr, note.selectStr, note.startIndex, note.file, 0),
                note.note, null);
        return kotlin.Unit.INSTANCE;
    }

    /** 搜索: the reader's search panel opens with the text as its query. */
    Unit search(ObservableState searchQuery, ObservableState searchShown, String text) {
        // Opening the search panel also clears the selection and closes the menus.
        searchQuery.setValue(text);
        searchShown.setValue(Boolean.TRUE);
        return clear();
    }

    /**
     * Copies the text under an empty clip label and then clears, like the other actions.
     */
    Unit copy(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
        return clear();
    }

    Unit share(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // NEW_TASK is added because context need not be an activity.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return clear();
    }

    /** Looks the text up at a search address (ResultActions' encyclopedia, dictionary and web search). */
    Unit open(Context context, String address, String text) {
        // The text is URI-encoded and appended to the address unchanged.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address + Uri.encode(text))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return clear();
    }
}

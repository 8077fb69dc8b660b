/*
 * Builds styled lines from characters and style changes. append adds characters to buffer,
 * setStyle and setColors open and close italic, underline, foreground and background spans over
 * it, and a newline turns buffer into a SpannableString stored in lines. Each open span is tracked
 * by its start offset in buffer, with -1 meaning none is open, and buildLine closes any still-open
 * span at the end of the text. reset, run by the constructor, restores the starting state.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class AnsiTextRenderer {
    /**
     * Opaque black: makeColor(0, 0, 0, 0) gives alpha 255 and zero channels. setColors opens no
     * background span for this colour.
     */
    public static final int DEFAULT_BACKGROUND;
    /**
     * Opaque white, because channel level 2 exceeds 1 and becomes 255. setColors opens no
     * foreground span for this colour.
     */
    public static final int DEFAULT_FOREGROUND = makeColor(2, 2, 2, 0);
    // Per-preset tables for the seven predefined styles.
    public static final int[] PRESET_PRIMARY_MODES;
    public static final int[] PRESET_SECONDARY_MODES;
    public static final int[] PRESET_TERTIARY_MODES;
    public static final boolean[] PRESET_FLAGS;
    public static final int[] PRESET_FILL_COLORS;
    public static final int[] PRESET_STYLE_IDS;
    public static final int[] PRESET_SECONDARY_STYLE_IDS;
    public static final int[] PRESET_SECONDARY_COLORS;
    public int cursorX;
    public int cursorY;
    public int maxLines;
    public int savedX;
    public int savedY;
    public int scrollOffset;
    public int tabStop;
    /**
     * Finished lines, oldest first, trimmed by append.
     */
    public final ArrayList<SpannableString> lines = new ArrayList<>();
    public final SpannableStringBuilder buffer = new SpannableStringBuilder();
    /**
     * Start offset in buffer of the open italic span, or -1 when it is closed; the next three
     * fields do the same for their own spans.
     */
    public int boldStart;
    public int underlineStart;
    public int foregroundStart;
    public int backgroundStart;
    public int lineCount;
    public boolean italic;
    public boolean conceal;
    public int fontSize;
    public int foregroundColor;
    public int backgroundColor;
    public int currentBackground;
    public boolean inverse;

    static {
        // Assigned before the arrays, which read it.
        DEFAULT_BACKGROUND = makeColor(0, 0, 0, 0);
        // Opacity code 3 gives alpha 0, so this is fully transparent black.
        int transparent = makeColor(0, 0, 0, 3);
        PRESET_PRIMARY_MODES = new int[]{0, 0, 0, 0, 0, 2, 0};
        PRESET_SECONDARY_MODES = new int[]{0, 0, 0, 0, 0, 0, 2};
        PRESET_TERTIARY_MODES = new int[]{3, 3, 3, 3, 3, 3, 1};
        PRESET_FLAGS = new boolean[]{false, false, false, true, true, true, false};
        PRESET_FILL_COLORS = new int[]{DEFAULT_BACKGROUND, transparent, DEFAULT_BACKGROUND, DEFAULT_BACKGROUND, transparent, DEFAULT_BACKGROUND, DEFAULT_BACKGROUND};
        PRESET_STYLE_IDS = new int[]{0, 1, 2, 3, 4, 3, 4};
        PRESET_SECONDARY_STYLE_IDS = new int[]{0, 0, 0, 0, 0, 3, 3};
        PRESET_SECONDARY_COLORS = new int[]{DEFAULT_BACKGROUND, DEFAULT_BACKGROUND, DEFAULT_BACKGROUND, DEFAULT_BACKGROUND, DEFAULT_BACKGROUND, transparent, transparent};
    }

    public AnsiTextRenderer() {
        reset();
    }

    /**
     * Maps level codes to an ARGB int: a channel above 1 becomes 255, otherwise 0; opacity 0 or 1
     * gives alpha 255, 2 gives 127, 3 gives 0, any other value 255. Example: makeColor(2, 0, 3, 2)
     * yields alpha 127, red 255, green 0, blue 255. Each argument first goes through
     * RangeChecks.checkRange with 4.
     */
    public static int makeColor(int red, int green, int blue, int opacity) {
        RangeChecks.checkRange(red, 4);
        RangeChecks.checkRange(green, 4);
        RangeChecks.checkRange(blue, 4);
        RangeChecks.checkRange(opacity, 4);
        return Color.argb((opacity == 0 || opacity == 1) ? 255 : opacity == 2 ? 127 : opacity == 3 ? 0 : 255, red > 1 ? 255 : 0, green > 1 ? 255 : 0, blue > 1 ? 255 : 0);
    }

    public final void append(char c) {
        SpannableStringBuilder spannableStringBuilder = this.buffer;
        if (c != '\n') {
            spannableStringBuilder.append(c);
            return;
        }
        SpannableString buildLine = buildLine();
        ArrayList<SpannableString> arrayList = this.lines;
        arrayList.add(buildLine);
        spannableStringBuilder.clear();
        // A span that is still open carries over: its start moves to 0, so it also covers the next
        // line from its first character.
        int i = this.boldStart;
        if (i != -1) {
            this.boldStart = 0;
        }
        if (this.underlineStart != -1) {
            this.underlineStart = 0;
        }
        if (this.foregroundStart != -1) {
            this.foregroundStart = 0;
        }
        if (this.backgroundStart != -1) {
            this.backgroundStart = 0;
        }
        // Removes the oldest lines until fewer than both maxLines and 15 remain; with maxLines 15
        // and 15 stored lines, one goes and 14 stay.
        while (arrayList.size() >= this.maxLines || arrayList.size() >= 15) {
            arrayList.remove(0);
        }
        this.lineCount = arrayList.size();
    }

    /**
     * Copies buffer with its closed spans and adds a span from each open start to the end. The
     * starts are left unchanged so append can carry them over. Empty text gets no added spans.
     */
    public final SpannableString buildLine() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.buffer);
        int length = spannableStringBuilder.length();
        if (length > 0) {
            if (this.boldStart != -1) {
                // Later text does not join the span.
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.ITALIC), this.boldStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (this.underlineStart != -1) {
                spannableStringBuilder.setSpan(new UnderlineSpan(), this.underlineStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (this.foregroundStart != -1) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(this.foregroundColor), this.foregroundStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (this.backgroundStart != -1) {
                spannableStringBuilder.setSpan(new BackgroundColorSpan(this.backgroundColor), this.backgroundStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return new SpannableString(spannableStringBuilder);
    }

    public final void reset() {
        this.lines.clear();
        this.buffer.clear();
        this.boldStart = -1;
        this.underlineStart = -1;
        this.foregroundStart = -1;
        this.backgroundStart = -1;
        this.lineCount = 0;
        this.italic = false;
        this.conceal = false;
        this.fontSize = 4;
        this.inverse = false;
        this.cursorX = 0;
        this.cursorY = 0;
        this.scrollOffset = 0;
        this.maxLines = 15;
        this.savedX = 0;
        this.savedY = 0;
        this.tabStop = 0;
        int i = DEFAULT_BACKGROUND;
        this.currentBackground = i;
        this.foregroundColor = DEFAULT_FOREGROUND;
        this.backgroundColor = i;
    }

    /**
     * Turning a flag on opens its span at the current end, and turning it off closes the span
     * there. A call that repeats the current state changes nothing.
     */
    public final void setStyle(boolean styled, boolean underlined) {
        int i = this.boldStart;
        SpannableStringBuilder spannableStringBuilder = this.buffer;
        if (i != -1) {
            if (!styled) {
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.ITALIC), this.boldStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.boldStart = -1;
            }
        } else if (styled) {
            this.boldStart = spannableStringBuilder.length();
        }
        int start = this.underlineStart;
        if (start == -1) {
            if (underlined) {
                this.underlineStart = spannableStringBuilder.length();
            }
        } else if (!underlined) {
            this.underlineStart = -1;
            spannableStringBuilder.setSpan(new UnderlineSpan(), start, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * A colour change closes the old colour's span at the current end and opens a new one only for
     * a non-default colour. For example, with red open from 3, setColors(DEFAULT_FOREGROUND, ...)
     * at length 10 fixes red over 3 to 10 and opens nothing.
     */
    public final void setColors(int foreground, int background) {
        int start = this.foregroundStart;
        SpannableStringBuilder spannableStringBuilder = this.buffer;
        if (start != -1 && this.foregroundColor != foreground) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(this.foregroundColor), this.foregroundStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.foregroundStart = -1;
        }
        // The default colour does not reopen a span. foregroundStart stays at -1, so buildLine
        // does not apply the old colour.
        if (foreground != DEFAULT_FOREGROUND && this.foregroundStart == -1) {
            this.foregroundStart = spannableStringBuilder.length();
            this.foregroundColor = foreground;
        }
        // Passing the same colour again keeps the span open; DEFAULT_BACKGROUND plays the
        // default's role here.
        if (this.backgroundStart != -1 && this.backgroundColor != background) {
            spannableStringBuilder.setSpan(new BackgroundColorSpan(this.backgroundColor), this.backgroundStart, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.backgroundStart = -1;
        }
        if (background != DEFAULT_BACKGROUND && this.backgroundStart == -1) {
            this.backgroundStart = spannableStringBuilder.length();
            this.backgroundColor = background;
        }
    }
}

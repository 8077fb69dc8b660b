/*
 * Abstract View that combines generation numbering, block sizing and block building for layout off
 * the main thread. currentGeneration reads SelectableTextView's counter, so every instance must be
 * a SelectableTextView. buildBlocks delegates to SelectableTextView.buildLayouts and repacks its
 * result into a Pair2.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;

import java.util.HashMap;
import java.util.List;

/**
 * The View that lays out reader text off the main thread (SelectableTextView extends it): a
 * LineBreakTask builds its blocks on the layout executor and posts a LayoutCallback that commits
 * them. getVisibleHeight is the text area's height, layoutGeneration the number of the newest
 * layout (an older one is dropped), commitLayout installs laid-out blocks.
 */
public abstract class LayoutEngine extends View {
    public static final int DEFAULT_INDEX = 0;

    protected LayoutEngine(Context context) {
        super(context);
    }

    public abstract int getVisibleHeight();

    public abstract void commitLayout(int totalHeight, List layoutBlocks, boolean immediate, boolean viewportCallback);

    /** The generation of the newest layout request. */
    public int currentGeneration() {
        return ((SelectableTextView) this).layoutGeneration;
    }

    /**
     * The size of one line in the windowing budget (characters of a screen): its text wraps
     * into rows of columns characters, so it takes whole rows; at least 1, at most the budget.
     */
    public static int blockHeight(LineInfo line, int budget, float columns) {
        int length = line.text != null ? line.text.length() : 0;
        // Columns below 1 count as 1, so the division never uses zero. Example: 250 characters at
        // 40 columns gives ceil(6.25) = 7 rows.
        int rows = (int) Math.ceil(length / (columns < 1.0F ? 1.0F : columns));
        // Continuing the example, 7 rows times 40 columns rounds to 280.
        int size = Math.round(Math.max(rows, 1) * Math.max(columns, 1.0F));
        // With a budget of 200, the 280 is clamped to 200. An empty line still costs one row of
        // columns, and the result never drops below 1, even when the budget is 0 or negative.
        return Math.max(1, Math.min(size, budget));
    }

    /**
     * Lays out the lines for one generation: titles with the alternate (bold) paint, the rest with
     * the body paint, reusing the blocks cached by paragraph id. Gives (blocks, total height), or
     * null when the layout was superseded or interrupted.
     */
    public static Pair2 buildBlocks(TextBlockStyle block, int generation, LayoutEngine engine, HashMap cache, int width,
            TextPaint titlePaint, TextPaint bodyPaint, List lines) {
        CacheResult<List, Integer> result = SelectableTextView.buildLayouts((LayoutStyle) block, generation,
                (SelectableTextView) engine, cache, width, titlePaint, bodyPaint, lines);
        // A null from buildLayouts passes straight to the caller instead of an empty pair.
        if (result == null) {
            return null;
        }
        return new Pair2(result.first, result.second);
    }
}

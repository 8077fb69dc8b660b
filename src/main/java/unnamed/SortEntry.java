/*
 * The only constructor builds the search-match shape: it boxes the chapter index and position into
 * id and score and leaves color null and selected false. equals and hashCode cover the same seven
 * fields, so equal entries hash alike.
 */
package unnamed;

/**
 * One entry of a list the reader shows and sorts: a full-text search match (chapter index as id,
 * chapter title, relative position as score, match start as order, and the text before, of and
 * after the match), or an item of a settings list (id, score, title, order, color, selected),
 * which ItemsUpdater copies into SortItems. Both shapes are the same class here.
 */
public final class SortEntry {
    public final Integer id;
    public final String title;
    public final Float score;
    public final int order;
    public final String leadText;
    public final String highlightText;
    public final String trailText;
    public final Long color;
    public final boolean selected;

    public SortEntry(int chapterIndex, String chapterTitle, float position, int start, String leadText,
            String highlightText, String trailText) {
        this.id = chapterIndex;
        this.title = chapterTitle;
        this.score = position;
        this.order = start;
        this.leadText = leadText;
        this.highlightText = highlightText;
        this.trailText = trailText;
        this.color = null;
        this.selected = false;
    }

    /**
     * color and selected are not compared; entries built by this class always hold null and false
     * for them.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SortEntry)) {
            return false;
        }
        SortEntry e = (SortEntry) o;
        // score is compared through Float.equals, so two NaN positions are equal while 0.0 and
        // -0.0 differ.
        return java.util.Objects.equals(id, e.id) && java.util.Objects.equals(title, e.title)
                && java.util.Objects.equals(score, e.score) && order == e.order
                && java.util.Objects.equals(leadText, e.leadText) && java.util.Objects.equals(highlightText, e.highlightText)
                && java.util.Objects.equals(trailText, e.trailText);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, title, score, order, leadText, highlightText, trailText);
    }
}

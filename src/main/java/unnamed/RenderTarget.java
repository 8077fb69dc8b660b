package unnamed;

/** Where a search result's text is drawn (the highlighted match goes between the text before and after it). */
public interface RenderTarget {
}

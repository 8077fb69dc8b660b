package unnamed;

/**
 * The state object of the paged layout that ChapterRenderAction kind 1 restarts (its composable is
 * ChapterPanels.renderChapter, which receives it third). Its users only pass it on and cast to it;
 * they use no member of it.
 */
public class PagedContent {
}

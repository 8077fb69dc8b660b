package unnamed;

/**
 * The state object of the single-list layout that ChapterRenderAction kind 0 restarts (its
 * composable is ToastUtils.renderChapter, which receives it first, as a lazy list receives its
 * state). Its users only pass it on and cast to it; they use no member of it. ChapterRenderAction
 * is built only by ToastUtils.SelectionRow, with a ContentRenderer in this place, so the lead
 * should join the two names.
 */
public class PageContent {
}

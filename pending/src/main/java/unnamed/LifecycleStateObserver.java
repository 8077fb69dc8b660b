/*
 * Reacts to lifecycle events using state held in many shared MutableState objects, a Book, an
 * ItemMap, a list and a map. On a stop after loading has finished, it gathers the current state
 * through ActivityFinder.collectResult, stores the result in resultState and hands the result's
 * four parts to the callback held in callbackState. On a start it launches a chapter-list
 * coroutine on the captured scope. Of the state passed in, this class itself writes only
 * resultState.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LifecycleStateObserver implements RenderDelegate {

  public final CoroutineScope2 scope;
  public final MutableState loadState;
  public final MutableState loading;
  public final Book uiState;
  public final MutableState selectionState;
  public final MutableState sortState;
  public final MutableState filterState;
  public final ItemMap itemMap;
  public final MutableState queryState;
  public final MutableState pageState;
  public final List items;
  public final Map lookup;
  public final MutableState expanded;
  public final MutableState dialogState;
  public final MutableState pendingState;
  public final MutableState actionState;
  public final MutableState resultState;
  public final MutableState callbackState;
  public final BookRepository repository;
  public final MutableState extraState;
  public final MutableState extraState2;

  @Override
  public void onStateChanged(Canvas3 source, Bounds event) {
    // A stop is acted on only when the load state holds a LoadedState and the loading flag reads
    // false; a stop while loading skips this block.
    if (event == Bounds.ON_STOP && (this.loadState.getValue() instanceof LoadedState) && !ActivityFinder.readFlag(this.loading)) {
      LayoutResult result = ActivityFinder.collectResult(this.uiState, this.selectionState, this.sortState, this.filterState, this.loadState, this.itemMap, this.queryState, this.pageState, this.items, this.lookup, this.expanded, this.dialogState, this.pendingState, this.actionState);
      this.resultState.setValue(result);
      // The callback is read from its state when the event arrives, so whichever callback is
      // current then gets the result. Setting resultState first means the stored result already
      // matches what the callback receives.
      ExportCallback onExportRequested = (ExportCallback) this.callbackState.getValue();
      onExportRequested.accept(result.first, result.second, result.third, result.fourth);
    }

    if (event == Bounds.ON_START) {
      // Each start builds a new coroutine object from the repository, the Book and the two extra
      // states, and Launch.start runs it in the captured scope.
      BookChapterListCoroutine hi = new BookChapterListCoroutine(this.repository, this.uiState, this.extraState, this.extraState2, null);
      Launch.start(this.scope, null, hi, 3);
    }
  }

  /**
   * Only stores the twenty-one arguments. The parameter order differs from the field order: the
   * second argument becomes loadState and the third becomes loading.
   */
  public LifecycleStateObserver(
      CoroutineScope2 coroutineScope2,
      MutableState mutableState2,
      MutableState mutableState3,
      Book book,
      MutableState mutableState4,
      MutableState mutableState5,
      MutableState mutableState6,
      ItemMap itemMap,
      MutableState mutableState7,
      MutableState mutableState8,
      List list,
      Map map,
      MutableState mutableState9,
      MutableState mutableState10,
      MutableState mutableState11,
      MutableState mutableState12,
      MutableState mutableState13,
      MutableState mutableState14,
      BookRepository bookRepository,
      MutableState mutableState15,
      MutableState mutableState16) {
    super();

    this.selectionState = mutableState4;
    this.sortState = mutableState5;
    this.filterState = mutableState6;
    this.itemMap = itemMap;
    this.queryState = mutableState7;
    this.pageState = mutableState8;
    this.items = list;
    this.lookup = map;
    this.expanded = mutableState9;
    this.dialogState = mutableState10;
    this.pendingState = mutableState11;
    this.actionState = mutableState12;
    this.resultState = mutableState13;
    this.callbackState = mutableState14;
    this.repository = bookRepository;
    this.extraState = mutableState15;
    this.extraState2 = mutableState16;
    this.loading = mutableState3;
    this.uiState = book;
    this.scope = coroutineScope2;
    this.loadState = mutableState2;


  }
}

package unnamed;

import java.util.List;
import java.util.Map;

/**
 * On stop it exports the current loaded result; on start it launches chapter loading.
 */
public final class LifecycleStateObserver implements RenderDelegate {

  public final CoroutineScope2 scope;
  public final MutableState2 loadState;
  public final MutableState2 loading;
  public final Book uiState;
  public final MutableState2 selectionState;
  public final MutableState2 sortState;
  public final MutableState2 filterState;
  public final ImageProvider itemMap;
  public final MutableState2 queryState;
  public final MutableState2 pageState;
  public final List items;
  public final Map lookup;
  public final MutableState2 expanded;
  public final MutableState2 dialogState;
  public final MutableState2 pendingState;
  public final MutableState2 actionState;
  public final MutableState2 resultState;
  public final MutableState2 callbackState;
  public final BookRepository repository;
  public final MutableState2 extraState;
  public final MutableState2 extraState2;

  @Override
  public void onStateChanged(Canvas3 source, Bounds event) {
    // Exports only when the load state is LoadedState and the loading flag is not set.
    if (event == Bounds.ON_STOP && (this.loadState.getValue() instanceof LoadedState) && !ActivityFinder.readFlag(this.loading)) {
      LayoutResult result = ActivityFinder.collectResult(this.uiState, this.selectionState, this.sortState, this.filterState, this.loadState, this.itemMap, this.queryState, this.pageState, this.items, this.lookup, this.expanded, this.dialogState, this.pendingState, this.actionState);
      // The result is stored before the callback runs, so a reader of resultState inside the
      // callback already sees it.
      this.resultState.setValue(result);
      // Reads the callback at event time, so the latest callback state is used.
      ExportCallback onExportRequested = (ExportCallback) this.callbackState.getValue();
      onExportRequested.accept(result.first, result.second, result.third, result.fourth);
    }

    if (event == Bounds.ON_START) {
      BookChapterListCoroutine hi = new BookChapterListCoroutine(this.repository, this.uiState, this.extraState, this.extraState2, null);
      // Launches a coroutine on the observer's scope every time ON_START fires, so repeated starts
      // launch again.
      Launch.start(this.scope, null, hi, 3);
    }
  }

  public LifecycleStateObserver(
      CoroutineScope2 coroutineScope2,
      MutableState2 mutableState2,
      MutableState2 mutableState3,
      Book book,
      MutableState2 mutableState4,
      MutableState2 mutableState5,
      MutableState2 mutableState6,
      ImageProvider itemMap,
      MutableState2 mutableState7,
      MutableState2 mutableState8,
      List list,
      Map map,
      MutableState2 mutableState9,
      MutableState2 mutableState10,
      MutableState2 mutableState11,
      MutableState2 mutableState12,
      MutableState2 mutableState13,
      MutableState2 mutableState14,
      BookRepository bookRepository,
      MutableState2 mutableState15,
      MutableState2 mutableState16) {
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

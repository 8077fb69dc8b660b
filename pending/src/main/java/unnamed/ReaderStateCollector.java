/*
 * Coroutine body that moves the reader's active selection to the paragraph found at a computed
 * scroll anchor. create copies every captured flow into a fresh instance bound to the given
 * continuation. invoke builds that instance and runs its body directly. invokeSuspend reads the
 * flip mode, playback, selection and enabled flags, publishes the anchor to resultFlow and may
 * hand a new index and direction to ReaderScrollHelpers.applyScrollUpdate. It never suspends and
 * returns Unit.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ReaderStateCollector extends CoroutineLambda implements Invokable2 {
   public final MutableValue scrollStateFlow;
   public final MutableValue playbackFlow;
   public final MutableValue selectionFlow;
   public final ItemMap coroutineScope;
   public final MutableValue pageFlow;
   public final MutableValue resultFlow;
   public final List items;
   public final Map cache;
   public final MutableValue enabledFlow;
   public final MutableValue visibleFlow;
   public final MutableValue loadingFlow;
   public final MutableValue errorFlow;
   public final MutableValue offsetFlow;
   public final MutableValue lengthFlow;
   public final MutableValue anchorFlow;
   public final MutableValue layoutFlow;
   public final MutableValue sizeFlow;

   public ReaderStateCollector(MutableValue scrollStateFlow, MutableValue playbackFlow, MutableValue selectionFlow, ItemMap coroutineScope, MutableValue pageFlow, MutableValue resultFlow, List items, Map cache, MutableValue enabledFlow, MutableValue visibleFlow, MutableValue loadingFlow, MutableValue errorFlow, MutableValue offsetFlow, MutableValue lengthFlow, MutableValue anchorFlow, MutableValue layoutFlow, MutableValue sizeFlow, CoroutineContinuation completion) {
      super(2, completion);
      this.scrollStateFlow = scrollStateFlow;
      this.playbackFlow = playbackFlow;
      this.selectionFlow = selectionFlow;
      this.coroutineScope = coroutineScope;
      this.pageFlow = pageFlow;
      this.resultFlow = resultFlow;
      this.items = items;
      this.cache = cache;
      this.enabledFlow = enabledFlow;
      this.visibleFlow = visibleFlow;
      this.loadingFlow = loadingFlow;
      this.errorFlow = errorFlow;
      this.offsetFlow = offsetFlow;
      this.lengthFlow = lengthFlow;
      this.anchorFlow = anchorFlow;
      this.layoutFlow = layoutFlow;
      this.sizeFlow = sizeFlow;
   }

   @Override
   public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
      ReaderStateCollector collector = new ReaderStateCollector(this.scrollStateFlow, this.playbackFlow, this.selectionFlow, this.coroutineScope, this.pageFlow, this.resultFlow, this.items, this.cache, this.enabledFlow, this.visibleFlow, this.loadingFlow, this.errorFlow, this.offsetFlow, this.lengthFlow, this.anchorFlow, this.layoutFlow, this.sizeFlow, completion);
      return collector;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // A new instance is built for each call, and invoke returns Unit whatever invokeSuspend
      // returns.
      ReaderStateCollector collector = (ReaderStateCollector) this.create(scope, (CoroutineContinuation) continuation);
      UnitValue unit = UnitValue.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed value carries a failure, before any flow is read.
      ResultChecks.throwOnFailure(result);
      // Work happens only in Scroll flip mode with no active playback; otherwise the method
      // returns without touching any flow.
      if (((ReaderConfig) this.scrollStateFlow.getValue()).flipMode == FlipMode.Scroll && (ActivePlayback) this.playbackFlow.getValue() == null) {
         SelectionState selection = (SelectionState) this.selectionFlow.getValue();
         // A selection of any other type counts as none, which ends the work.
         ActiveSelection activeSelection = selection instanceof ActiveSelection ? (ActiveSelection) selection : null;
         if (activeSelection != null) {
            // The selection range's start is the paragraph index that the found paragraph is
            // compared against.
            int currentIndex = activeSelection.range.start;
            ScrollAnchor anchor = ReaderScrollHelpers.computeScrollAnchor(this.coroutineScope, this.scrollStateFlow, this.pageFlow, this.resultFlow, this.items, this.cache);
            if (anchor != null) {
               Paragraph paragraph = ReaderScrollHelpers.findParagraph(this.cache, this.items, anchor);
               if (paragraph != null) {
                  // The anchor is published whenever a paragraph exists for it, even when the
                  // index is unchanged or enabledFlow is true.
                  this.resultFlow.setValue(anchor);
                  // The selection moves only when the paragraph index differs and enabledFlow
                  // holds false.
                  if (paragraph.index != currentIndex && !(Boolean) this.enabledFlow.getValue()) {
                     int targetIndex = paragraph.index;
                     // 1 means forward and -1 backward. For example, current 4 and target 7 give
                     // 1. Equal indices never reach this line.
                     int direction = targetIndex > currentIndex ? 1 : -1;
                     ReaderScrollHelpers.applyScrollUpdate(this.selectionFlow, this.visibleFlow, this.loadingFlow, this.errorFlow, this.offsetFlow, this.scrollStateFlow, this.lengthFlow, this.anchorFlow, this.layoutFlow, this.sizeFlow, targetIndex, false, direction, true);
                  }
               }
            }
         }
      }

      return UnitValue.INSTANCE;
   }
}

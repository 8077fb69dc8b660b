/*
 * Reports pager layout figures through ViewportInfo, reading the pager's current state on each
 * call.
 */
package unnamed;

public final class PagerMetrics implements ViewportInfo {
   public final ItemMap pager;

   public PagerMetrics(ItemMap pager) {
      this.pager = pager;
   }

   @Override
   public final int getOffset() {
      return this.pager.getState().pageCount;
   }

   @Override
   public final int getLength() {
      // The smaller of the last page index and the index of the first visible page; for example,
      // 10 pages with page 4 first visible give 4.
      return Math.min(this.getOffset() - 1, ((PageInfo)CollectionUtils.first(this.pager.getState().pages)).index);
   }

   @Override
   public final int getCount() {
      ItemMap pager = this.pager;
      // With no visible pages the count is 0. Otherwise it is the viewport length along the scroll
      // axis divided by the page size, with a minimum of 1: a viewport of 1080 with pages of 400
      // gives 2, and a page size of 0 gives 1.
      if (pager.getState().pages.isEmpty()) {
         return 0;
      }

      PagerState state = pager.getState();
      // the packed size keeps one axis in the high 32 bits and the other in the low 32 bits
      int viewportSize = (int)(state.orientation == Orientation.Vertical ? state.getPackedSize() & 4294967295L : state.getPackedSize() >> 32);
      int pageSize = CloseUtils.pageSize(pager.getState());
      if (pageSize != 0) {
         int count = viewportSize / pageSize;
         if (count >= 1) {
            return count;
         }
      }

      return 1;
   }

   @Override
   public final boolean isEnabled() {
      return !this.pager.getState().pages.isEmpty();
   }

   @Override
   public final int getFlags() {
      // A negative current page is reported as 0.
      return Math.max(0, this.pager.getPage());
   }
}

/*
 * Returns one of three registry entries of a ProviderHolder, chosen by classId; any classId other
 * than 1 or 2 yields the first. The registry is read again on each call.
 */
package unnamed;

public final class ProviderAccessor implements Action {
   public final int classId;
   public final ProviderHolder $this_providerAccessor;

   public ProviderAccessor(ProviderHolder holder, int classId) {
      this.classId = classId;
      this.$this_providerAccessor = holder;
   }

   @Override
   public final Object invoke() {
      ProviderHolder holder = this.$this_providerAccessor;
      switch (this.classId) {
      case 0:
         return holder.registry.first;
      case 1:
         return holder.registry.second;
      case 2:
         return holder.registry.third;
      default:
         return holder.registry.first;
      }
   }
}

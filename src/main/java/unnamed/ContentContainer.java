/*
 * Keeps an observable list of composable items and draws them in insertion order. add wraps item
 * content, an optional trailing lambda and a click action into one ComposableLambda3 and appends
 * it. render calls each stored item with the same scope and composer. It also registers a restart
 * listener, so the container can recompose itself with the original change mask.
 */
package unnamed;

public final class ContentContainer {
   public final ObservableList content = new ObservableList();

   public static void add(ContentContainer container, Function2 itemContent, ComposableLambda3 trailing, Action onClick, int defaults) {
      // Bit 8 of the defaults mask leaves the optional lambda out.
      ComposableLambda3 trailingOrNull = (defaults & 8) != 0 ? null : trailing;
      ObservableList content = container.content;
      SwitchableComposeLambda body = new SwitchableComposeLambda(itemContent, container, trailingOrNull, onClick);
      content.add(new ComposableLambda3(-1789283891, true, body));
   }

   public final void render(ContextMenuColors scope, Composer composer, int changed) {
      composer.startRestartGroup(-798501095);
      // dirty merges the scope's change bits (4 changed, 2 same), the caller's mask and this
      // container's bits (32 changed, 16 same).
      int dirty = (composer.changed(scope) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
      int index = 0;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         ObservableList content = this.content;
         int size = content.size();

         for(; index < size; ++index) {
            ((ContentFunction2)content.get(index)).render(scope, composer, dirty & 0xe);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.listener = new ContentLambda2(this, scope, changed, 7);
      }

   }
}

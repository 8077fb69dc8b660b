/*
 * Supplies density, font scale, layout direction, root size and key values by forwarding to a
 * target chosen by kind. Kind 0 treats the target as a LayoutPlaceable and any other kind treats
 * it as a ComposeHostView. For kind 0, currentValue resolves a MeasureKey by walking up the
 * placeable chain. At each level it checks the stored key table, then an optional key block run
 * under snapshot read observation, and converts any hit into the starting placeable's coordinates.
 * Other kinds fall back to the base class.
 */
package unnamed;

public final class DelegatingDensity extends TextLayoutDrawer {
   public final int kind;
   public final Object target;

   public DelegatingDensity(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public float currentValue(MeasureKey request) {
      switch (this.kind) {
         case 0:
            {
               Function2 provider = request.valueProvider;
               // NaN stands for "no value" throughout. It is also the result when lookup is
               // disabled or no ancestor supplies the key.
               float f = Float.NaN;
               if (provider != null) {
                  // A provider on the key takes precedence and gets this object and NaN as its
                  // default.
                  f = ((Number) provider.invoke(this, Float.NaN)).floatValue();
               } else {
                  LayoutPlaceable placeable = (LayoutPlaceable) this.target;
                  if (!placeable.lookupDisabled) {
                     // A mutable holder tracks the placeable being visited, so the callback built
                     // below sees the same current node as the loop.
                     ErrorHolder ref = new ErrorHolder();
                     ref.value = placeable;
                     // Walks up the placeables until one supplies a value for the key.
                     while (true) {
                        KeyValueTable table = ((LayoutPlaceable) ref.value).keyValues;
                        int i;
                        float f1;
                        if (table != null && (i = ArrayHelpers.indexOf((MeasureKey[]) table.keys, request)) >= 0) {
                           f1 = ((float[]) table.values)[i];
                        } else {
                           f1 = Float.NaN;
                        }
                        boolean missing = Float.isNaN(f1);
                        Object current = ref.value;
                        if (!missing) {
                           ((LayoutPlaceable) current).registerReader(placeable.getLayoutNode(), request);
                           return request.convert(f1, ((LayoutPlaceable) ref.value).getCoordinates(), placeable.getCoordinates());
                        }
                        LayoutPlaceable currentPlaceable = (LayoutPlaceable) current;
                        Function2 block = currentPlaceable.keyValueBlock;
                        if (block != null) {
                           // The block is consulted only when a filter exists and accepts this
                           // key. Otherwise the walk goes straight to the parent.
                           Function1 filter = currentPlaceable.keyFilter;
                           if (filter != null && (Boolean) filter.invoke(request)) {
                              LayoutPlaceable node = (LayoutPlaceable) ref.value;
                              KeyScopeMap scopes = node.keyScopes;
                              if (scopes == null) {
                                 long[] emptyGroup = MapDefaults.EMPTY_GROUP;
                                 scopes = new KeyScopeMap();
                                 node.keyScopes = scopes;
                              }
                              // One KeyReadScope is kept per key on each node, created on first
                              // use and reused after that.
                              Object scope = scopes.get(request);
                              if (scope == null) {
                                 scope = new KeyReadScope(node.getOwnerScope(), node, request);
                                 scopes.put(request, scope);
                              }
                              KeyReadScope readScope = (KeyReadScope) scope;
                              // The scope's owner is refreshed to the node's current owner scope
                              // even when the scope itself is reused.
                              readScope.ownerScope = node.getOwnerScope();
                              Owner owner = placeable.getLayoutNode().owner;
                              if (owner != null) {
                                 OwnerSnapshotObserver snapshotObserver = ((ComposeHostView) owner).getSnapshotObserver();
                                 if (snapshotObserver != null) {
                                    DispatchTask2 callback = new DispatchTask2(block, ref, request, 16);
                                    // The block runs inside observeReads with this scope. After
                                    // that, the table is read again to see whether the block
                                    // produced a value.
                                    snapshotObserver.observer.observeReads(readScope, LayoutPlaceable.SCOPE_CALLBACK, callback);
                                 }
                              }
                              ((LayoutPlaceable) ref.value).registerReader(placeable.getLayoutNode(), request);
                              KeyValueTable updated = ((LayoutPlaceable) ref.value).keyValues;
                              int i1;
                              float f2;
                              if (updated != null && (i1 = ArrayHelpers.indexOf((MeasureKey[]) updated.keys, request)) >= 0) {
                                 f2 = ((float[]) updated.values)[i1];
                              } else {
                                 f2 = Float.NaN;
                              }
                              if (!Float.isNaN(f2)) {
                                 return request.convert(f2, ((LayoutPlaceable) ref.value).getCoordinates(), placeable.getCoordinates());
                              }
                           }
                        }
                        LayoutPlaceable lookaheadDelegate = ((LayoutPlaceable) ref.value).getParentPlaceable();
                        if (lookaheadDelegate == null) {
                           ((LayoutPlaceable) ref.value).registerReader(placeable.getLayoutNode(), request);
                           return f;
                        }
                        ref.value = lookaheadDelegate;
                     }
                  }
               }
               return f;
            }
         default:
            // Kinds other than 0 use the inherited lookup.
            return super.currentValue(request);
      }
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      switch (this.kind) {
         case 0:
            return ((LayoutPlaceable) this.target).getLayoutDirection();
         default:
            return ((ComposeHostView) this.target).getComposeLayoutDirection();
      }
   }

   @Override
   public final int getRoot() {
      switch (this.kind) {
         case 0:
            return ((LayoutPlaceable) this.target).getRootSize();
         default:
            // The root size is read from the host root's measure state.
            return ((ComposeHostView) this.target).getRoot().layoutState.measureState.size;
      }
   }

   @Override
   public final float getDensity() {
      switch (this.kind) {
         case 0:
            return ((LayoutPlaceable) this.target).getDensity();
         default:
            return ((ComposeHostView) this.target).getDensity().getDensity();
      }
   }

   @Override
   public final float getFontScale() {
      switch (this.kind) {
         case 0:
            return ((LayoutPlaceable) this.target).getFontScale();
         default:
            return ((ComposeHostView) this.target).getDensity().getFontScale();
      }
   }
}

/*
 * Composable body with two variants chosen by which constructor ran: id 0 draws a full-screen
 * dimmed backdrop with a side panel holding the list, and id 1 forwards title, entries, state and
 * onClick to ImportApplier.apply. Variant 0 emits its own layout node, so the node start, the
 * property updates and endNode must stay in that order.
 */
package unnamed;

import java.util.List;

public final class ListScreenContent implements Function2 {
   public final int id;
   public final Action state;
   public final List entries;
   public final ValueCallback3 onClick;
   public final String title;

   public ListScreenContent(Action state, List entries, ValueCallback3 onClick, String title) {
      this.id = 0;
      this.state = state;
      this.entries = entries;
      this.onClick = onClick;
      this.title = title;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.id;
      Unit unit = Unit.INSTANCE;
      switch(variant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // Bit 1 of changed forces work; otherwise changed & 3 equal to 2 means nothing changed,
         // and the whole group is skipped.
         if (!composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
            composer.skipCurrentGroup();
            return unit;
         }

         IdentityModifier identity = IdentityModifier.Instance;
         // The backdrop fills the screen with black at 25% alpha, and clicking it runs the state
         // action.
         Modifier2 backdrop = StateFlows.clickable(ToastUtils.applyBackgroundColor(SizeModifiers.fillMaxSize(identity, 1.0F), Color3.withAlpha(0.25F, Color3.Black), SliderComponents.defaultShape), false, null, this.state, 15);
         MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(CompositionKeys.Center, false);
         int hash = Long.hashCode(composer.hashSeed);
         ProviderValues locals = composer.currentLocals();
         Modifier2 materialized = ToastUtils.applyRememberedModifier(composer, backdrop);
         UiNodeCompanionHolder.Companion.getClass();
         composer.startReusableNode();
         // On first composition a new layout node is created; on later passes the existing one is
         // reused and only changed properties are set below.
         if (composer.inserting) {
            composer.createNode(LayoutNodeConstructor.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ReaderUiUtils.updateIfChanged(CompositionKeys.measurePolicyKey, composer, measurePolicy);
         ReaderUiUtils.updateIfChanged(CompositionKeys.localsKey, composer, locals);
         Integer boxedHash = hash;
         ReaderUiUtils.updateIfChanged(CompositionKeys.hashKey, composer, boxedHash);
         ReaderUiUtils.provideEmptyState(composer);
         ReaderUiUtils.updateIfChanged(CompositionKeys.modifierKey, composer, materialized);
         // The panel is 358 wide, full height, and padded by the system bar insets.
         Modifier2 panel = ComposeRuntime.withInsets(SizeModifiers.width(SizeModifiers.fillHeight(identity, 1.0F), 358.0F), ComposeUtils.SYSTEM_BARS_INSETS);
         Object panelClick = composer.rememberedValue();
         // The panel's click action is made once and kept in the slot table, so recompositions
         // reuse the same instance.
         if (panelClick == ComposerConstants.EMPTY) {
            panelClick = new ImageSource(16);
            composer.updateRememberedValue(panelClick);
         }

         // Surface colour comes from the app colour local; its content is a keyed composable
         // lambda over entries, onClick and title.
         Surfaces.surface(StateFlows.clickable(panel, false, null, (Action)panelClick, 15), BorderSpec.of(20.0F, 20.0F, 0.0F, 12), ((AppColors)composer.consume(LocalAppColors.Key)).background, 0L, 0.0F, null, ComposeRuntime.composableLambda(-874548615, new ComposeLambda(this.entries, this.onClick, this.title, 22), composer), composer, 12582912, 120);
         composer.endNode(true);
         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int flags = Bits.packFlags(385);
         ImportApplier.apply(this.title, this.entries, this.state, this.onClick, composer, flags);
         return unit;
      }
      }
   }

   public ListScreenContent(String title, List entries, Action state, ValueCallback3 onClick, int defaults) {
      this.id = 1;
      this.title = title;
      this.entries = entries;
      this.state = state;
      this.onClick = onClick;
   }
}

/*
 * Holds the bodies of six composable lambdas in one class and picks one by an integer variant each
 * time it is invoked with a composer and changed flags. Each constructor stores a captured object,
 * a packed long and the variant. invoke casts the captured object to the type that variant expects
 * and uses the long as a size or forwards it to a text, icon or button call. Layout branches
 * follow one node sequence: startNode, create or reuse the node, set policy, locals, key hash and
 * modifier, emit children, then end.
 */
package unnamed;

import android.graphics.Bitmap;

import com.dalbevex.readerzen.R;

import java.util.Set;

public final class ReaderContentLambda implements TwoArgFunction {
   /**
    * Branch selector for invoke: 0 to 5 have their own bodies, and any other value falls to the
    * default branch, which expects a Bitmap.
    */
   public final int IndexedListSupplier;
   /**
    * Role depends on the variant: in case 0 it is split into width and height, and elsewhere it is
    * forwarded as the long argument of the text, icon or button call.
    */
   public final long packedValue;
   /**
    * Cast to a different type in each branch, so a mismatch with the variant throws
    * ClassCastException when invoked.
    */
   public final Object captured;

   /**
    * The two later constructors store the same three values and differ only in parameter order;
    * the last one also drops an extra int.
    */
   public ReaderContentLambda(long value, Object captured, int variant) {
      this.IndexedListSupplier = variant;
      this.packedValue = value;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int variant = this.IndexedListSupplier;
      long value = this.packedValue;
      NodeFactory nodeFactory = LayoutNodeHolder.factory;
      ComposableSingletons6 modifierRoot = ComposableSingletons6.INSTANCE;
      // Always false, so the case 4 skip test reduces to the same check the other branches use.
      boolean fallbackRender = false;
      UnitValue unit = UnitValue.INSTANCE;
      Object captured = this.captured;
      switch (variant) {
         case 0: {
            Modifier2 modifier = (Modifier2) captured;
            UiComposer composer = (UiComposer) composerObject;
            int changed = (Integer) changedObject;
            // The first argument is the low bit of changed; the second is false only when the two
            // low bits equal 2. For example changed=2 gives false and changed=3 gives true. A
            // false result leads to skipGroup.
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
               // packed value equal to the unspecified size sentinel
               if (value != 9205357640488583168L) {
                  // Wraps the caller's modifier in sizeIn using the two halves of the packed
                  // value, then emits a box with a top-start policy around the content.
                  composer.startGroup(-1244013944);
                  Modifier2 sized = SizeModifiers.sizeIn(modifier, PackedSize.width(value), PackedSize.height(value), 0.0F, 0.0F, 12);
                  LayoutPolicy policy = BoxLayouts.boxPolicy(CompositionKeys.topStart, false);
                  int keyHash = Long.hashCode(composer.keyHash);
                  ProviderValues locals = composer.currentLocals();
                  Modifier2 materialized = ComposedModifier.materialize(composer, sized);
                  // inserting is true on first composition, so a node is created; on recomposition
                  // the existing node is reused instead.
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  // Setters run in the fixed order policy, locals, key hash, modifier;
                  // finishKeyHash must come right after the key hash is set.
                  Inputs0.set(CompositionKeys.setPolicy, composer, policy);
                  Inputs0.set(CompositionKeys.setLocals, composer, locals);
                  Integer boxedKeyHash = keyHash;
                  Inputs0.set(CompositionKeys.setKeyHash, composer, boxedKeyHash);
                  Inputs0.finishKeyHash(composer);
                  Inputs0.set(CompositionKeys.setModifier, composer, materialized);
                  // The box already carries the modifier, so the content gets null; end(true)
                  // closes the node and end(false) closes the group.
                  BoxContent.content(0, 1, composer, null);
                  composer.end(true);
                  composer.end(false);
               } else {
                  composer.startGroup(-1243644858);
                  // In this case no wrapper box is emitted and the content receives the modifier
                  // directly.
                  BoxContent.content(0, 0, composer, modifier);
                  composer.end(false);
               }
            } else {
               composer.skipGroup();
            }

            return unit;
         }
         case 1: {
            Set tags = (Set) captured;
            UiComposer composer = (UiComposer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
               // Row of at least 40 height with padding 16 and 9, children centred vertically.
               Modifier2 rowModifier = ComposeRuntime.paddingSymmetric(SizeModifiers.heightIn(modifierRoot, 40.0F, 0.0F, 2), 16.0F, 9.0F);
               VerticalAlignment centerVertically = CompositionKeys.centerVertically;
               RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.start, centerVertically, composer, 48);
               int keyHash = Long.hashCode(composer.keyHash);
               ProviderValues locals = composer.currentLocals();
               Modifier2 materialized = ComposedModifier.materialize(composer, rowModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeSetter setPolicy = CompositionKeys.setPolicy;
               Inputs0.set(setPolicy, composer, rowPolicy);
               NodeSetter setLocals = CompositionKeys.setLocals;
               Inputs0.set(setLocals, composer, locals);
               Integer boxedKeyHash = keyHash;
               NodeSetter setKeyHash = CompositionKeys.setKeyHash;
               Inputs0.set(setKeyHash, composer, boxedKeyHash);
               Inputs0.finishKeyHash(composer);
               NodeSetter setModifier = CompositionKeys.setModifier;
               Inputs0.set(setModifier, composer, materialized);
               // An empty set shows one weighted placeholder text; otherwise it shows a scrollable
               // inner row of tag chips.
               boolean empty = tags.isEmpty();
               long color = this.packedValue;
               if (empty) {
                  composer.startGroup(-364227940);
                  TextPanel.text(StringResources.resolve("\u9009\u62e9\u6807\u7b7e"), ComposeScope.weight(1.0F), color, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, SliderComponents.labelStyle(composer), composer, 0, 0, 131064);
                  composer.end(false);
               } else {
                  composer.startGroup(-363909632);
                  // Weight 1 lets the scrolling area fill the width left beside the trailing icon.
                  Modifier2 scrollModifier = DateMapper.applyDraggableModifier(ComposeScope.weight(1.0F), DateMapper.rememberScroll(0, 1, composer), false);
                  // The inner row spaces chips 6 apart and aligns them to the top.
                  RowPolicy tagRowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(6.0F, true, new Logger(13)), CompositionKeys.top, composer, 6);
                  int tagKeyHash = Long.hashCode(composer.keyHash);
                  ProviderValues tagLocals = composer.currentLocals();
                  Modifier2 tagMaterialized = ComposedModifier.materialize(composer, scrollModifier);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  Inputs0.set(setPolicy, composer, tagRowPolicy);
                  Inputs0.set(setLocals, composer, tagLocals);
                  CommonHelpers.applyKeyHash(tagKeyHash, composer, setKeyHash, composer);
                  Inputs0.set(setModifier, composer, tagMaterialized);
                  // This group encloses the loop, so its item count can change between
                  // recompositions.
                  composer.startGroup(719883388);
                  // Chips appear in the set's iteration order, which depends on the Set
                  // implementation passed in.
                  for (String tag : (Set<String>) tags) {
                     // Each chip reads the accent colour and the theme text colour from
                     // composition locals, with a rounded-11 background and padding 9 and 3.
                     Modifier2 chipModifier = ComposeRuntime.paddingSymmetric(ComposedModifier.background(modifierRoot, ((AppColors) composer.consume(LocalAppColors.KEY)).accent, CornerShapes.rounded(11.0F)), 9.0F, 3.0F);
                     ComposeState chipStyle = ComposeState.of(((ReaderSettings2) composer.consume(ThemeColorProvider.KEY)).textColor, 0L, Bits.sp(11), null, null, 0L, 0L, null, null,
                           null, 16777213);
                     TextPanel.text(tag, chipModifier, Color3.onAccent, 0L, TextWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, chipStyle, composer,
                           1573248, 0, 131000);
                  }

                  // Closes the loop group, then the inner row node, then the else group; this
                  // order mirrors how they were opened.
                  composer.end(false);
                  composer.end(true);
                  composer.end(false);
               }

               // Drawn after either branch, so the 18-size trailing icon, tinted with the packed
               // colour, always ends the row; end(true) then closes the outer row node.
               IconView.icon(StateFlows.trailingIcon(), null, SizeModifiers.size(modifierRoot, 18.0F), color, composer, 432, 0);
               composer.end(true);
            } else {
               composer.skipGroup();
            }

            return unit;
         }
         case 2: {
            ImageContent image = (ImageContent) captured;
            UiComposer composer = (UiComposer) composerObject;
            // Case 2 and case 3 ignore the incoming changed value, do no skip test and always
            // delegate, passing fresh flags from Bits.changedFlags(1).
            ComposeHelpers.imageIcon(image, value, composer, Bits.changedFlags(1));
            return unit;
         }
         case 3: {
            VectorContent vector = (VectorContent) captured;
            UiComposer composer = (UiComposer) composerObject;
            IconComposables.vectorIcon(vector, null, null, value, composer, Bits.changedFlags(1), 4);
            return unit;
         }
         case 4: {
            Action onClick = (Action) captured;
            UiComposer composer = (UiComposer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldRender(changed & 1, (changed & 3) != 2 ? true : fallbackRender)) {
               String label = StringResources.resolve("\u6e05\u9664\u5c01\u9762");
               // The button combines a fixed ARGB colour with the packed value and invokes the
               // captured action when clicked.
               Inputs0.labelButton(48, ColorLong.fromArgb(4294916912L), this.packedValue, onClick, composer, label);
            } else {
               composer.skipGroup();
            }

            return unit;
         }
         case 5: {
            SpeechErrorLog log = (SpeechErrorLog) captured;
            UiComposer composer = (UiComposer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
               // Shows the captured log's message at 13 sp in a full-width area that scrolls with
               // a remembered scroll state.
               String message = log.message;
               long fontSize = Bits.sp(13);
               TextPanel.text(message, DateMapper.applyDraggableModifier(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), DateMapper.rememberScroll(0, 1, composer), true), this.packedValue, fontSize, null, null, 0L, null, null,
                     0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
            } else {
               composer.skipGroup();
            }

            return unit;
         }
         default: {
            Bitmap bitmap = (Bitmap) captured;
            UiComposer composer = (UiComposer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
               // Outer column spans full width with padding 20, 25, 20, 30 and centres its
               // children horizontally.
               Modifier2 columnModifier = ComposeRuntime.paddingEach(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 20.0F, 25.0F, 20.0F, 30.0F);
               HorizontalAlignment centerHorizontally = CompositionKeys.centerHorizontally;
               ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, centerHorizontally, composer, 48);
               int keyHash = Long.hashCode(composer.keyHash);
               ProviderValues locals = composer.currentLocals();
               Modifier2 materialized = ComposedModifier.materialize(composer, columnModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeSetter setPolicy = CompositionKeys.setPolicy;
               Inputs0.set(setPolicy, composer, columnPolicy);
               NodeSetter setLocals = CompositionKeys.setLocals;
               Inputs0.set(setLocals, composer, locals);
               Integer boxedKeyHash = keyHash;
               NodeSetter setKeyHash = CompositionKeys.setKeyHash;
               Inputs0.set(setKeyHash, composer, boxedKeyHash);
               Inputs0.finishKeyHash(composer);
               NodeSetter setModifier = CompositionKeys.setModifier;
               Inputs0.set(setModifier, composer, materialized);
               VerticalAlignment centerVertically = CompositionKeys.centerVertically;
               // Header row centred in both directions: a 23-size drawable, a 5-wide spacer, then
               // a bold 20 sp title with line height 24.
               RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.center, centerVertically, composer, 54);
               int rowKeyHash = Long.hashCode(composer.keyHash);
               ProviderValues rowLocals = composer.currentLocals();
               Modifier2 rowMaterialized = ComposedModifier.materialize(composer, modifierRoot);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Inputs0.set(setPolicy, composer, rowPolicy);
               Inputs0.set(setLocals, composer, rowLocals);
               CommonHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
               Inputs0.set(setModifier, composer, rowMaterialized);
               ComparisonUtil.image(MathUtils.loadPainter(R.drawable.share_vip, 0, composer), null, SizeModifiers.size(modifierRoot, 23.0F), null, null, 0.0F, null, composer,
                     440, 120);
               Spacers.spacer(composer, SizeModifiers.width(modifierRoot, 5.0F));
               String title = StringResources.resolve("\u6211\u7684\u9605\u8bfb\u7b80\u62a5");
               long fontSize = Bits.sp(20);
               long lineHeight = Bits.sp(24);
               TextWeight weight = TextWeight.bold;
               TextPanel.text(title, null, this.packedValue, fontSize, weight, null, 0L, null, null, lineHeight, 0, false, 1, 0, null, null, composer,
                     1597440, 24624, 243626);
               // Closes the header row node before the column's next children are added.
               composer.end(true);
               Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 20.0F));
               // Card at full width with radius 18 whose content lambda wraps the captured bitmap;
               // the final end(true) closes the column node.
               ComposeHelpers.card(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), CornerShapes.rounded(18.0F), Color3.cardSurface, 0L, 0.0F, null, ComposeRuntime.lambda(60876812, new BitmapContent(bitmap), composer),
                     composer, 12583302, 120);
               composer.end(true);
            } else {
               composer.skipGroup();
            }

            return unit;
         }
      }
   }

   /**
    * Same data as the first constructor, with captured first.
    */
   public ReaderContentLambda(Object captured, long value, int variant) {
      this.IndexedListSupplier = variant;
      this.captured = captured;
      this.packedValue = value;
   }

   /**
    * The third int is not stored; only variant selects the branch.
    */
   public ReaderContentLambda(Object captured, long value, int ignored, int variant) {
      this.IndexedListSupplier = variant;
      this.captured = captured;
      this.packedValue = value;
   }
}

/*
 * Draws one of two composable layouts, chosen by kind, from the values the constructor stored.
 * Kind 0 builds a full-size column holding a title bar and a rounded surface with error-log
 * content, plus a clickable surface only while the shared state holds a log. Any other kind builds
 * a column of voice items, marking the one whose id equals the stored label and putting a divider
 * between items. Both branches create or reuse the column node, update its properties, emit
 * children and close their groups, or skip the whole group when the composer declines to run it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ComposableSection implements Function2 {

   /**
    * Set to 0 by the first constructor and 1 by the second; invoke treats 0 as the error-log panel
    * and every other value as the voice list.
    */
   public final int kind;
   /**
    * items, label and callback hold different types for each kind: an Action, a SpeechErrorLog2
    * and a MutableState for kind 0, or a List of VoiceItem, the selected id and a Function1 for
    * kind 1; invoke casts them back to match.
    */
   public final Object items;
   public final Object label;
   /**
    * In kind 0, left goes to the background modifier, top and right to the title bar, bottom to
    * the log surface and spacing to the log content; in kind 1 the first four go to each list item
    * and spacing to each divider.
    */
   public final long left;
   public final long top;
   public final long right;
   public final long bottom;
   public final Object callback;
   public final long spacing;

   /**
    * The parameters do not follow field order: items comes fourth and bottom fifth, so callers
    * must follow this signature.
    */
   public ComposableSection(long left, long top, long right, Action items, long bottom, SpeechErrorLog2 label, MutableState callback, long spacing) {
      kind = 0;
      this.left = left;
      this.top = top;
      this.right = right;
      this.items = items;
      this.bottom = bottom;
      this.label = label;
      this.callback = callback;
      this.spacing = spacing;
   }

   public ComposableSection(long left, long top, long right, long bottom, long spacing, Function1 callback, String label, List items) {
      kind = 1;
      this.items = items;
      this.label = label;
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.callback = callback;
      this.spacing = spacing;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ArrangementSpec empty = ComposerConstants.Empty;
      IdCallback gravityKey = Gravity.nodeFactory;
      // Shared cursor for the non-blank filter loop in kind 1; it is set back to 0 after each list
      // item so the next item's parts are scanned from the start.
      int index = 0;
      Object callback = this.callback;
      Object label = this.label;
      Object items = this.items;
      switch(kind) {
         case 0: {
            // error log panel
            Action action = (Action)items;
            SpeechErrorLog2 errorLog = (SpeechErrorLog2)label;
            MutableState state = (MutableState)callback;
            Composer composer = (Composer)var1;
            int flags = (Integer)var2;
            // The call gets bit 0 of flags and whether the low two bits differ from 2; when it
            // returns false, skipToGroupEnd skips this group instead of emitting it again.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               IdentityModifier identity = IdentityModifier.Instance;
               Modifier2 modifier = SizeModifiers.fillMaxSize(identity, 1.0F);
               AlignmentProvider track = SliderComponents.defaultShape;
               Modifier2 background = ComposeRuntime.withInsets(ToastUtils.background(modifier, left, track), ComposeRuntime.headerInsets);
               ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, CompositionKeys.startAlignment, composer, 0);
               int hash = Long.hashCode(composer.compoundKeyHash);
               ProviderValues locals = composer.currentLocals();
               Modifier2 wrapped = ToastUtils.materializeModifier(composer, background);
               Collections2.companion.getClass();
               composer.startNode();
               // inserting selects between creating a new node with the factory and reusing the
               // existing one; the property updates below run in either case.
               if (composer.inserting) {
                  composer.createNode(gravityKey);
               } else {
                  composer.useNode();
               }

               ReaderUiUtils.updateIfChanged(CompositionKeys.measurePolicySetter, composer, measurePolicy);
               ReaderUiUtils.updateIfChanged(CompositionKeys.localsSetter, composer, locals);
               Integer integer = hash;
               ReaderUiUtils.updateIfChanged(CompositionKeys.hashSetter, composer, integer);
               ReaderUiUtils.provideEmptyState(composer);
               ReaderUiUtils.updateIfChanged(CompositionKeys.modifierSetter, composer, wrapped);
               String title = StringResources.localize("\u5f02\u5e38\u65e5\u5fd7");
               Modifier2 fu4 = ComposeRuntime.withInsets(identity, ComposeRuntime.titleInsets);
               long topValue = top;
               long rightValue = right;
               Bits.titleBar(title, topValue, rightValue, action, fu4, null, null, composer, 384, 96);
               ContentHost host = RoundedShapes.rounded(12.0F);
               Modifier2 fu6 = SizeModifiers.fillMaxWidth(ComposeRuntime.padding(identity, 16.0F, 12.0F), 1.0F).then(new WeightModifier(1.0F, true));
               // The content lambda gets the same state object the null check below reads, along
               // with spacing and top.
               ErrorLogContent provider = new ErrorLogContent(state, spacing, topValue);
               StatsHolder holder = state;
               ComposableLambda3 surfaceContent = ComposeRuntime.composableLambda(21279009, provider, composer);
               ComposeHelpers.ThemedSurface(fu6, host, bottom, 0L, 0.0F, null, surfaceContent, composer, 12582912, 120);
               // Both branches open a replace group under different keys, and the endGroup(false)
               // after them closes whichever one was opened, so the optional surface has a group
               // of its own.
               if ((SpeechErrorLog)holder.getValue() != null) {
                  composer.startReplaceGroup(-955287811);
                  long color = ColorLong.fromInt(534269247);
                  ContentHost iconHost = RoundedShapes.rounded(11.0F);
                  Modifier2 padded = SizeModifiers.fillMaxWidth(ComposeRuntime.paddingEdges(identity, 22.0F, 0.0F, 22.0F, 14.0F, 2), 1.0F);
                  // The click action is remembered: it is rebuilt only when errorLog is a
                  // different instance or nothing is stored yet, which rememberedValue shows by
                  // returning the Empty marker.
                  boolean changed = composer.changedInstance(errorLog);
                  Object cached = composer.rememberedValue();
                  if (changed || cached == empty) {
                     cached = new ActionLambda(errorLog, 19, holder);
                     composer.updateRememberedValue(cached);
                  }

                  ComposeHelpers.ThemedSurface(
                     StateFlows.clickable(padded, false, null, (Action)cached, 15),
                     iconHost,
                     color,
                     0L,
                     0.0F,
                     null,
                     ComposeRuntime.composableLambda(2125317670, new ScreenContentLambda2(rightValue, 7), composer),
                     composer,
                     12583296,
                     120
                  );
               } else {
                  composer.startReplaceGroup(-980829269);
               }

               composer.endGroup(false);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            // voice list with the selected entry marked
            List list = (List)items;
            String selected = (String)label;
            Function1 onSelect = (Function1)callback;
            Composer composer = (Composer)var1;
            int flags = (Integer)var2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, CompositionKeys.startAlignment, composer, 0);
               int hash = Long.hashCode(composer.compoundKeyHash);
               ProviderValues locals = composer.currentLocals();
               IdentityModifier identity = IdentityModifier.Instance;
               Modifier2 modifier = ToastUtils.materializeModifier(composer, identity);
               Collections2.companion.getClass();
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(gravityKey);
               } else {
                  composer.useNode();
               }

               ReaderUiUtils.updateIfChanged(CompositionKeys.measurePolicySetter, composer, measurePolicy);
               ReaderUiUtils.updateIfChanged(CompositionKeys.localsSetter, composer, locals);
               Integer integer = hash;
               ReaderUiUtils.updateIfChanged(CompositionKeys.hashSetter, composer, integer);
               ReaderUiUtils.provideEmptyState(composer);
               Iterator iterator = MiscHelpers.startListGroup(composer, modifier, CompositionKeys.modifierSetter, 2047728601, list);
               int itemIndex = 0;

               while(iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = itemIndex + 1;
                  // itemIndex goes negative only after counting past Integer.MAX_VALUE items, and
                  // in that case throwIndexOverflow is called.
                  if (itemIndex < 0) {
                     CollectionUtils2.throwIndexOverflow();
                     throw null;
                  }

                  VoiceItem voice = (VoiceItem)next;
                  List styles = voice.styles;
                  String id = voice.id;
                  // An empty style list counts as none, so no style-count text is made: three
                  // styles give a formatted count of 3, and zero styles give null.
                  if (styles.isEmpty()) {
                     styles = null;
                  }

                  String styleCount;
                  if (styles != null) {
                     Map translations = StringResources.translations;
                     styleCount = StringResources.format("%@ \u79cd\u98ce\u683c", styles.size());
                  } else {
                     styleCount = null;
                  }

                  // Nulls are dropped first and blank strings next, so the subtitle joins detail
                  // and count with a middle dot; with a blank detail and no styles, nothing is
                  // left to join.
                  ArrayList parts = CollectionUtils2.toNonNullList(new String[]{voice.detail, styleCount});
                  ArrayList nonBlank = new ArrayList<>();
                  int size = parts.size();
                  while(index < size) {
                     Object part = parts.get(index);
                     index++;
                     if (!StringUtils.isBlank((String)part)) {
                        nonBlank.add(part);
                     }
                  }

                  String joined = CollectionUtils.joinToString(nonBlank, " \u00b7 ", null, null, null, 62);
                  String voiceTitle = voice.title;
                  String tag = voice.tag;
                  List allStyles = voice.styles;
                  // Each getClass call throws NullPointerException if its field is null, before
                  // the display copy is built.
                  id.getClass();
                  voiceTitle.getClass();
                  tag.getClass();
                  allStyles.getClass();
                  // The copy keeps id, title, tag and the full style list, with the joined
                  // subtitle in place of the raw detail.
                  VoiceItem display = new VoiceItem(id, voiceTitle, joined, tag, allStyles);
                  // A null selected marks no item, because equals on a non-null id returns false
                  // for null.
                  boolean equals = id.equals(selected);
                  // The non-short-circuit | makes both change checks run on every pass, so the
                  // composer sees the same calls in the same order each time.
                  boolean changed = composer.changed(onSelect) | composer.changedInstance(voice);
                  Object cached = composer.rememberedValue();
                  if (changed || cached == empty) {
                     cached = new ActionLambda(onSelect, 18, voice);
                     composer.updateRememberedValue(cached);
                  }

                  Action selectAction = (Action)cached;
                  ReaderUiHelpers.ShowVoiceListItem(display, equals, left, top, right, bottom, selectAction, composer, 0);
                  // Every item but the last gets a divider: a three-item list gets them after
                  // indices 0 and 1.
                  if (itemIndex < list.size() - 1) {
                     composer.startReplaceGroup(1064403922);
                     StateFlows.divider(ComposeRuntime.paddingEdges(identity, 16.0F, 0.0F, 0.0F, 0.0F, 14), CharUtils.thickness(composer), spacing, composer, 6, 0);
                  } else {
                     composer.startReplaceGroup(1033194703);
                  }

                  composer.endGroup(false);
                  index = 0;
                  itemIndex = nextIndex;
               }

               composer.endGroup(false);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}

/*
 * Implements several Compose callbacks in one class. The three-argument invoke switches on kind,
 * casts the captured arg1 and arg2 and its three arguments to the types that branch expects, and
 * runs that body. The two-argument invoke restarts either a note card or CharUtils.content from
 * the remaining fields. Most composable branches call composer.shouldRun and otherwise skip to the
 * group end. They cache callbacks through rememberedValue, rebuilding them when an input reports a
 * change or the slot still holds the empty marker. Kind 4 instead computes a pager snap bound,
 * kind 6 records a pending input request, and kind 8 sets a typeface span.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.dalbevex.readerzen.ui.reader.PdfReaderActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * One class serving several lambdas, chosen by kind; arg1 and arg2 are that lambda's captured
 * values, and the meaning of the three invoke arguments depends on kind. The two-argument invoke
 * is the composable content wrapper that forwards its captured arguments to CharUtils.content;
 * both of its kind branches do the same thing.
 */
public final class ContentLambda implements ContentFunction2, Function2 {
   /**
    * Read by both invoke methods; in the two-argument one only 2 is special, and every other value
    * renders CharUtils.content.
    */
   public final int kind;
   /**
    * Captured values whose types depend on kind; each branch casts them unchecked, so a pair that
    * does not fit its kind fails with ClassCastException when first used.
    */
   public Object arg1;
   public Object arg2;
   /**
    * The fields from here down are read only by the two-argument invoke; the three-argument invoke
    * uses arg1 and arg2 alone.
    */
   public Theme context;
   public String text;
   public ArrayList items;
   public boolean flag;
   public ValueCallback3 onSelect;
   public ValueCallback3 onDismiss;
   public ValueCallback3 onLongPress;
   public ValueCallback3 onChange;
   public Action onClick;
   public Action onEdit;
   public Action onDelete;
   public Action onShare;
   /**
    * Saved changed bits for the NoteItemCard restart in the two-argument invoke.
    */
   public int changed;

   /**
    * General constructor: first becomes arg1 and second becomes arg2, matching the captured1 and
    * captured2 casts in each branch.
    */
   public ContentLambda(Object first, int kind, Object second) {
      this.kind = kind;
      this.arg1 = first;
      this.arg2 = second;
   }

   /**
    * Fixes kind at 7. onSelect goes into arg1 and the selection into arg2, the reverse of the
    * parameter order, which is what the kind 7 casts expect.
    */
   public ContentLambda(StatsValue selected, ValueCallback3 onSelect) {
      this.kind = 7;
      this.arg2 = selected;
      this.arg1 = onSelect;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int kind = this.kind;
      Long syncTime = null;
      Object result = null;
      NodeFactory nodeConstructor = LayoutNodes.nodeConstructor;
      IdentityModifier modifier = IdentityModifier.Instance;
      EmptyMarker empty = ComposerConstants.Empty;
      Unit unit = Unit.INSTANCE;
      // mode stays 0 everywhere except kind 4. Kinds 3, 5 and 11 read it in their shouldRun test
      // while it is still 0, and kind 8 reads it as its default font style.
      int mode = 0;
      Object captured2 = this.arg2;
      Object captured1 = this.arg1;
      switch (kind) {
         case 0: {
            ValueCallback3 builderBlock = (ValueCallback3)captured1;
            ContentHost host = (ContentHost)captured2;
            ContentScope scope = (ContentScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            // The low changed bit goes first. The second argument is false only when the bits
            // under mask 0x11 equal 16, so changed 17 gives true and 16 gives false. A run that is
            // not taken ends in skipToGroupEnd.
            if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
               Object remembered = composer.rememberedValue();
               // The builder is allocated the first time this slot composes and kept afterwards.
               // Its items are cleared before builderBlock runs, so each pass rebuilds the list
               // instead of appending to the previous one.
               if (remembered == empty) {
                  remembered = new ItemListBuilder();
                  composer.updateRememberedValue(remembered);
               }

               ItemListBuilder builder = (ItemListBuilder)remembered;
               builder.items.clear();
               builderBlock.invoke(builder);
               builder.Content(host, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            String text = (String)captured1;
            ComposeState hintStyle = (ComposeState)captured2;
            Function2 content = (Function2)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            content.getClass();
            // When the caller gave no bits for content under mask 6, they are computed here: 4 if
            // the composer sees a changed instance, 2 if not. In the test below, changed 18 allows
            // a skip, while 20 masks to 16 under 0x13 and runs the body.
            if ((changed & 6) == 0) {
               changed |= composer.changedInstance(content) ? 4 : 2;
            }

            if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
               Modifier2 boxModifier = SizeModifiers.fillSize(modifier, 1.0F);
               MeasurePolicy policy = BoxMeasure.measurePolicy(CompositionKeys.centerStart, false);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               ProviderValues localMap = composer.currentLocalMap();
               Modifier2 materialized = TextToolbarStrings.materialize(composer, boxModifier);
               Collections2.companion.getClass();
               // Node steps in order: startReusableNode, then createNode while inserting or
               // useNode when recomposing, then policy, locals, key hash and modifier are written
               // onto the node before its children compose.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }

               ReaderUiUtils.updateIfChanged(CompositionKeys.setMeasurePolicy, composer, policy);
               ReaderUiUtils.updateIfChanged(CompositionKeys.setLocalMap, composer, localMap);
               Integer hashValue = keyHash;
               ReaderUiUtils.updateIfChanged(CompositionKeys.setCompositeKeyHash, composer, hashValue);
               ReaderUiUtils.provideEmptyState(composer);
               ReaderUiUtils.updateIfChanged(CompositionKeys.setModifier, composer, materialized);
               // Hint text is only shown while the input is blank.
               if (StringUtils.isBlank(text)) {
                  // The two branches open replace groups under different keys so the hint and
                  // no-hint layouts keep separate slots; the single end(false) after the if closes
                  // whichever one was opened.
                  composer.startReplaceGroup(1941579475);
                  TextPanel.Text(
                     StringResources.localize("请输入分钟"),
                     null,
                     Color3.withAlpha(0.58F, ((AppColors)composer.consume(LocalAppColors.local)).textSecondary),
                     0L,
                     null,
                     null,
                     0L,
                     null,
                     null,
                     0L,
                     0,
                     false,
                     1,
                     0,
                     null,
                     hintStyle,
                     composer,
                     0,
                     24576,
                     114682
                  );
               } else {
                  composer.startReplaceGroup(1932942007);
               }

               composer.end(false);
               // The content composes after the hint, together with its own bits under mask 0xe.
               StringBuilderFloats.renderAndClose(changed & 0xe, content, composer, true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            GroupItem group = (GroupItem)captured1;
            MutableState selectedIds = (MutableState)captured2;
            Scope scope = (Scope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
               // Selection is recomputed on every pass from the current set, so it follows changes
               // to selectedIds without extra state.
               boolean selected = ((Set)selectedIds.getValue()).contains(group.id);
               // The non-short-circuit | makes all three change checks run on every pass, so the
               // composer records each value even when an earlier check already reported a change.
               boolean invalid = composer.changed(selectedIds) | composer.changedBoolean(selected) | composer.changedInstance(group);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == empty) {
                  remembered = new SelectionLambda(2, group, selectedIds, selected);
                  composer.updateRememberedValue(remembered);
               }

               BookUiKt.showGroupCard(group, selected, (Action)remembered, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            SearchTarget target = (SearchTarget)captured1;
            MutableState message = (MutableState)captured2;
            Scope scope = (Scope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            if (composer.shouldRun(changed & 1, (changed & 0x11) != 16 ? true : mode != 0)) {
               String value = (String)message.getValue();
               // A non-null message in state wins. Otherwise ordinals 0 and 1 each pick a
               // localized default, and any other ordinal calls Preconditions2.unreachable and
               // returns null instead of Unit.
               if (value == null) {
                  int ordinal = target.ordinal();
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        Preconditions2.unreachable();
                        return result;
                     }

                     value = StringResources.localize("未发现疑似名称重复的文件");
                  } else {
                     value = StringResources.localize("未发现引用重复的文件");
                  }
               }

               TextPanel.Text(
                  value,
                  ComposeRuntime.paddingDefaults(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 44.0F, 0.0F, 0.0F, 13),
                  ((AppColors)composer.consume(LocalAppColors.local)).textSecondary,
                  Bits.toSp(14),
                  null,
                  null,
                  0L,
                  null,
                  new TextAlignment(3),
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  composer,
                  24624,
                  0,
                  261096
               );
            } else {
               composer.skipToGroupEnd();
            }

            result = unit;
            return result;
         }
         case 4: {
            ColorScheme2 pagerState = (ColorScheme2)captured1;
            LayoutDirection layoutDirection = (LayoutDirection)captured2;
            float velocity = (Float)first;
            float lowerBound = (Float)second;
            float upperBound = (Float)third;
            // Kind 4 is not composable. It takes a velocity and lower and upper snap bounds as
            // Floats and returns the chosen bound, starting from whether the pager treats the
            // velocity as forward.
            boolean forward = ContentComponents.isScrollingForward(pagerState, velocity);
            // Horizontal paging in a right-to-left layout flips the direction.
            if (pagerState.layoutInfo().orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
               if (!forward) {
                  forward = true;
               } else {
                  forward = false;
               }
            }

            int pageSize = pagerState.layoutInfo().pageSize;
            float offsetPages;
            // A zero page size would make the division infinite or NaN, so the offset is taken as
            // 0 pages.
            if (pageSize == 0) {
               offsetPages = 0.0F;
            } else {
               offsetPages = ContentComponents.currentOffset(pagerState) / pageSize;
            }

            // The int cast truncates toward zero, so 2.7 pages gives 0.7 and -1.3 gives -0.3, up
            // to float rounding.
            float fraction = offsetPages - (int)offsetPages;
            DataSource density = pagerState.density;
            // A velocity whose magnitude reaches 400 dp in pixels counts as a fling: positive
            // gives mode 1 and negative gives mode 2. A NaN velocity also fails the < test and
            // ends in mode 2.
            if (!(Math.abs(velocity) < density.toPx(400.0F))) {
               if (velocity > 0.0F) {
                  mode = 1;
               } else {
                  mode = 2;
               }
            }

            if (mode == 0) {
               // When more than half a page has passed, forward movement picks upperBound and
               // backward movement keeps lowerBound.
               if (Math.abs(fraction) > 0.5F) {
                  if (forward) {
                     lowerBound = upperBound;
                  }
               } else {
                  // Worked threshold for the test below: with a page plus spacing of 1000 px and a
                  // density where 56 dp is 147 px, the limit is min(147, 500) / 1000 = 0.147
                  // pages. An offset of 0.2 pages is then settled by direction, and 0.1 by the
                  // bound nearer zero.
                  float absOffset = Math.abs(offsetPages);
                  DataSource currentDensity = pagerState.density;
                  SnapDefaultsValue defaults = SnapDefaults.instance;
                  // Below half a page, an offset beyond the smaller of 56 dp and half a page, as a
                  // fraction of a page, settles back against the direction (forward keeps
                  // lowerBound, as Compose's pager does); otherwise the bound nearer zero wins.
                  if (absOffset >= Math.abs(Math.min(currentDensity.toPx(56.0F), pagerState.pageSizeWithSpacing() / 2.0F) / pagerState.pageSizeWithSpacing()) ? !forward
                        : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                     lowerBound = upperBound;
                  }
               }
            } else if (mode != 1) {
               if (mode != 2) {
                  lowerBound = 0.0F;
               }
            } else {
               lowerBound = upperBound;
            }

            return lowerBound;
         }
         case 5: {
            HomeBookUiModel book = (HomeBookUiModel)captured1;
            PdfReaderActivity activity = (PdfReaderActivity)captured2;
            ValueCallback3 callback = (ValueCallback3)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            int defaultValue = PdfReaderActivity.defaultValue;
            callback.getClass();
            if (composer.shouldRun(changed & 1, (changed & 0x11) != 16 ? true : mode != 0)) {
               // The action handed to BookReaderContent is remembered and rebuilt only when the
               // activity instance changes; the book is passed straight through.
               boolean invalid = composer.changedInstance(activity);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == empty) {
                  remembered = new TaskAction(3, activity);
                  composer.updateRememberedValue(remembered);
               }

               ReaderScreenHelper.BookReaderContent(book, true, null, null, (NoArgAction)remembered, composer, 56, 12);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            MutableState pendingText = (MutableState)captured1;
            MutableState pendingRequest = (MutableState)captured2;
            String key = (String)first;
            String text = (String)second;
            ValueCallback3 onConfirm = (ValueCallback3)third;
            // Kind 6 is a plain callback. These checks throw NullPointerException for a null key,
            // text or onConfirm before either state is written.
            key.getClass();
            text.getClass();
            onConfirm.getClass();
            // Publishes the text, then a new InputRequest pairing the key with onConfirm;
            // onConfirm is stored here, not called.
            pendingText.setValue(text);
            pendingRequest.setValue(new InputRequest(key, onConfirm));
            return unit;
         }
         case 7: {
            StatsValue selected = (StatsValue)captured2;
            ValueCallback3 onSelect = (ValueCallback3)captured1;
            ContentScope scope = (ContentScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
               // A top-arranged, start-aligned column around the padded modifier holds one title
               // per entry.
               Modifier2 columnModifier = ComposeRuntime.padding(modifier, 7.0F, 3.0F);
               ColumnMeasurePolicy policy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, CompositionKeys.start, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               ProviderValues localMap = composer.currentLocalMap();
               Modifier2 materialized = TextToolbarStrings.materialize(composer, columnModifier);
               Collections2.companion.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }

               ReaderUiUtils.updateIfChanged(CompositionKeys.setMeasurePolicy, composer, policy);
               ReaderUiUtils.updateIfChanged(CompositionKeys.setLocalMap, composer, localMap);
               Integer hashValue = keyHash;
               ReaderUiUtils.updateIfChanged(CompositionKeys.setCompositeKeyHash, composer, hashValue);
               ReaderUiUtils.provideEmptyState(composer);
               ReaderUiUtils.updateIfChanged(CompositionKeys.setModifier, composer, materialized);
               composer.startReplaceGroup(1722854224);

               // Entries appear in StatsValue.entries order. Only the entry identical to the
               // captured selection is marked, so a null selection marks none.
               for(StatsValue entry : (Iterable<StatsValue>)StatsValue.entries) {
                  Map translations = StringResources.translations;
                  String label = StringResources.localize(entry.labelKey);
                  boolean isSelected = entry == selected;
                  // Each entry's action has its own slot and is rebuilt only when onSelect or that
                  // entry's ordinal changes, so the same action object survives recompositions.
                  boolean invalid = composer.changed(onSelect) | composer.changedInt(entry.ordinal());
                  Object remembered = composer.rememberedValue();
                  if (invalid || remembered == empty) {
                     remembered = new ActionLambda(onSelect, 27, entry);
                     composer.updateRememberedValue(remembered);
                  }

                  ShelfUi.TitleBar(label, isSelected, (Action)remembered, composer, 0);
               }

               // end(false) closes the replace group opened before the loop, and end(true) closes
               // the column node begun with startReusableNode.
               composer.end(false);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            Spannable spannable = (Spannable)captured1;
            TextPaintHolder holder = (TextPaintHolder)captured2;
            TextOffsetBox style = (TextOffsetBox)first;
            int start = (Integer)second;
            int end = (Integer)third;
            FontFamilies family = style.fontFamily;
            FontWeight weight = style.fontWeight;
            // Unset style parts fall back: weight to FontWeight.normal, style to mode (still 0),
            // and synthesis to 65535.
            FontWeight resolvedWeight = weight == null ? FontWeight.normal : weight;
            FontStyle fontStyle = style.fontStyle;
            int styleValue = fontStyle != null ? fontStyle.style : mode;
            SynthesisFlags synthesis = style.fontSynthesis;
            int synthesisValue = synthesis != null ? synthesis.value : 65535;
            ParagraphState paragraph = (ParagraphState)holder.owner;
            TypefaceResult typefaceResult = paragraph.fontResolver.resolve(family, resolvedWeight, styleValue, synthesisValue);
            Typeface typeface;
            // A result that is not immutable is first pushed as the new head of the paragraph's
            // resolvedTypefaces chain, linked to the previous head; an immutable one is unwrapped
            // directly. In both cases getClass throws if the value is null.
            if (!(typefaceResult instanceof ImmutableTypefaceResult)) {
               TypefaceStateNode previous = paragraph.resolvedTypefaces;
               Object value = (paragraph.resolvedTypefaces = new TypefaceStateNode(typefaceResult, previous)).value;
               value.getClass();
               typeface = (Typeface)value;
            } else {
               Object value = ((ImmutableTypefaceResult)typefaceResult).value;
               value.getClass();
               typeface = (Typeface)value;
            }

            // Text inserted at either edge does not take this typeface.
            spannable.setSpan(new CustomTypefaceSpan(1, typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return unit;
         }
         case 9: {
            GestureHandler handler = (GestureHandler)captured1;
            EventChannelHolder channel = (EventChannelHolder)captured2;
            Modifier2 receiver = (Modifier2)first;
            Composer composer = (Composer)second;
            ((Integer)third).getClass();
            // Kind 9 returns a Modifier2 instead of Unit. It opens a replace group, builds a
            // pointer-input modifier on the identity modifier, and closes the group before
            // returning.
            composer.startReplaceGroup(-102778667);
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
               // The coroutine scope, and below it the press state starting at null, are each
               // created once per slot and not rebuilt afterwards.
               remembered = Delay.rememberScope(composer);
               composer.updateRememberedValue(remembered);
            }

            CoroutineScope2 scope = (CoroutineScope2)remembered;
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
               rememberedState = ActivityFinder.mutableStateOf(null);
               composer.updateRememberedValue(rememberedState);
            }

            MutableState pressState = (MutableState)rememberedState;
            // rememberUpdatedState yields a state holding the latest handler, so the pointer
            // handler built below can see a new handler without the state object itself changing.
            MutableState currentHandler = ActivityFinder.rememberUpdatedState(handler, composer);
            boolean channelChanged = composer.changed(channel);
            Object rememberedEffect = composer.rememberedValue();
            // The effect is rebuilt only when the channel changes, and runEffect is given the
            // channel along with it.
            if (channelChanged || rememberedEffect == empty) {
               rememberedEffect = new SwitchAction(pressState, 8, channel);
               composer.updateRememberedValue(rememberedEffect);
            }

            Delay.runEffect(channel, (ValueCallback3)rememberedEffect, composer);
            // Scope, channel and the handler state object decide when the pointer handler is
            // rebuilt; all three checks run because | does not short-circuit.
            boolean invalid = composer.changedInstance(scope) | composer.changed(channel) | composer.changed(currentHandler);
            Object rememberedHandler = composer.rememberedValue();
            if (invalid || rememberedHandler == empty) {
               rememberedHandler = new PointerHandlerLambda(1, pressState, currentHandler, scope, channel);
               composer.updateRememberedValue(rememberedHandler);
            }

            // The channel is also the key passed to pointerInput together with the remembered
            // handler.
            Modifier2 pointerModifier = Pointer.pointerInput(modifier, channel, (PointerInputEventHandler)rememberedHandler);
            composer.end(false);
            return pointerModifier;
         }
         case 10: {
            Function2 onClick = (Function2)captured1;
            MutableState state = (MutableState)captured2;
            Scope scope = (Scope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
               // Rebuilt when onClick or the state holder changes; SettingsList receives it as its
               // callback.
               boolean invalid = composer.changed(onClick) | composer.changed(state);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == empty) {
                  remembered = new SwitchAction(onClick, 12, state);
                  composer.updateRememberedValue(remembered);
               }

               ImportApplier.SettingsList((ValueCallback3)remembered, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            WebDavAutoSyncSettings settings = (WebDavAutoSyncSettings)captured1;
            MutableState state = (MutableState)captured2;
            Scope scope = (Scope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            if (composer.shouldRun(changed & 1, (changed & 0x11) != 16 ? true : mode != 0)) {
               Modifier2 cardModifier = SizeModifiers.fillWidth(modifier, 1.0F);
               long background = ((AppColors)composer.consume(LocalAppColors.local)).cardBackground;
               // A full-width card in the theme's card background with rounded corners of 22. Its
               // content is a remembered lambda over settings and state under a fixed key.
               ComposeHelpers.ThemedSurface(
                  cardModifier,
                  RoundedShapes.of(22.0F),
                  background,
                  0L,
                  0.0F,
                  null,
                  ComposeRuntime.rememberLambda(1322573847, new ComposeLambda2(settings, 15, state), composer),
                  composer,
                  12582918,
                  120
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 12: {
            Action onServerClick = (Action)captured1;
            MutableState config = (MutableState)captured2;
            ContentScope scope = (ContentScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
               // A configured service shows its server URL in the secondary text colour; otherwise
               // the fixed placeholder is shown in the accent colour.
               String server = ((WebDavConfig)config.getValue()).isConfigured() ? ((WebDavConfig)config.getValue()).serverUrl : "请先配置服务";
               long serverColor;
               // Each colour read sits in a replace group with its own key so the two reads keep
               // separate slots; end(false) closes whichever one was opened.
               if (((WebDavConfig)config.getValue()).isConfigured()) {
                  composer.startReplaceGroup(-1731303089);
                  serverColor = ((AppColors)composer.consume(LocalAppColors.local)).textSecondary;
               } else {
                  composer.startReplaceGroup(-1731301562);
                  serverColor = ((AppColors)composer.consume(LocalAppColors.local)).accent;
               }

               composer.end(false);
               ImportApplier.SettingItem("服务器", server, serverColor, onServerClick, composer, 6, 0);
               ImportApplier.SettingDivider(0, composer);
               long lastSync = ((WebDavConfig)config.getValue()).lastSyncTime;
               Long boxedSync = lastSync;
               // Only a positive lastSyncTime counts. A value of 0 or below leaves result null,
               // and the fixed fallback label is shown instead.
               if (lastSync > 0L) {
                  syncTime = boxedSync;
                  result = syncTime;
               }

               String syncText;
               if (result != null) {
                  long millis = syncTime.longValue();
                  Locale locale = Locale.getDefault();
                  // Formats as yyyy.MM.dd HH:mm:ss in the default locale and time zone; a new
                  // formatter is created on each pass.
                  syncText = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", locale).format(new Date(millis));
                  syncText.getClass();
               } else {
                  syncText = "未同步";
               }

               // The last-sync row's action is created once for this slot and never rebuilt.
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new ImageSource(16);
                  composer.updateRememberedValue(remembered);
               }

               ImportApplier.SettingItem("上次同步时间", syncText, 0L, (Action)remembered, composer, 3078, 4);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            String text = (String)captured1;
            String hint = (String)captured2;
            Function2 content = (Function2)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            content.getClass();
            // Same content-bit fill-in as kind 1: 4 when content changed and 2 when not, applied
            // only when the caller left mask 6 empty.
            if ((changed & 6) == 0) {
               changed |= composer.changedInstance(content) ? 4 : 2;
            }

            if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
               MeasurePolicy policy = BoxMeasure.measurePolicy(CompositionKeys.topStart, false);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               ProviderValues localMap = composer.currentLocalMap();
               Modifier2 materialized = TextToolbarStrings.materialize(composer, modifier);
               Collections2.companion.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }

               ReaderUiUtils.updateIfChanged(CompositionKeys.setMeasurePolicy, composer, policy);
               ReaderUiUtils.updateIfChanged(CompositionKeys.setLocalMap, composer, localMap);
               Integer hashValue = keyHash;
               ReaderUiUtils.updateIfChanged(CompositionKeys.setCompositeKeyHash, composer, hashValue);
               ReaderUiUtils.provideEmptyState(composer);
               ReaderUiUtils.updateIfChanged(CompositionKeys.setModifier, composer, materialized);
               // The hint is shown only when the input is blank and a hint exists.
               if (StringUtils.isBlank(text) && !StringUtils.isBlank(hint)) {
                  composer.startReplaceGroup(-818833444);
                  TextPanel.Text(
                     hint,
                     null,
                     ColorUtils.fromArgb(4293059298L),
                     Bits.toSp(13),
                     null,
                     null,
                     0L,
                     null,
                     null,
                     0L,
                     2,
                     false,
                     1,
                     0,
                     null,
                     null,
                     composer,
                     24960,
                     24960,
                     241642
                  );
               } else {
                  composer.startReplaceGroup(-847289336);
               }

               composer.end(false);
               StringBuilderFloats.renderAndClose(changed & 0xe, content, composer, true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * Stores the nine values that the two-argument invoke passes to CharUtils.content; kind comes
    * from mode.
    */
   public ContentLambda(Theme context, String text, ArrayList items, boolean flag, ValueCallback3 onSelect, ValueCallback3 onDismiss, ValueCallback3 onLongPress, ValueCallback3 onChange, Action onClick, int extra, int mode) {
      this.kind = mode;
      this.context = context;
      this.text = text;
      this.items = items;
      this.flag = flag;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.onLongPress = onLongPress;
      this.onChange = onChange;
      this.onClick = onClick;
   }

   /** Mode 2: the restart block of CharUtils.NoteItemCard (note in arg1, highlight in text). */
   public ContentLambda(Bookmark note, String highlight, Action onClick, Action onEdit, Action onDelete, Action onShare, int changed, int mode) {
      this.kind = mode;
      this.arg1 = note;
      this.text = highlight;
      this.onClick = onClick;
      this.onEdit = onEdit;
      this.onDelete = onDelete;
      this.onShare = onShare;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Mode 2 restarts NoteItemCard from the stored note fields; any other mode, 0 included,
      // restarts CharUtils.content from the stored content fields.
      int mode = this.kind;
      Unit result = Unit.INSTANCE;
      switch (mode) {
         case 2: {
            Composer cardComposer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // The stored changed bits, with bit 1 set, go through updateChangedFlags. That low bit
            // is the one the three-argument branches pass first to shouldRun.
            CharUtils.NoteItemCard((Bookmark) this.arg1, this.text, this.onClick, this.onEdit, this.onDelete, this.onShare,
                  cardComposer, ComposerKt.updateChangedFlags(this.changed | 1));
            return result;
         }
         case 0:
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // Here the flags come from a fixed constant, not from a stored field as in mode 2.
            int changed = ComposerKt.updateChangedFlags(14352385);
            CharUtils.content(this.context, this.text, this.items, this.flag, this.onSelect, this.onDismiss, this.onLongPress, this.onChange, this.onClick, composer, changed);
            return result;
         default:
            Composer defaultComposer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int defaultChanged = ComposerKt.updateChangedFlags(14352385);
            CharUtils.content(this.context, this.text, this.items, this.flag, this.onSelect, this.onDismiss, this.onLongPress, this.onChange, this.onClick, defaultComposer, defaultChanged);
            return result;
      }
   }
}

/*
 * Builds composable row contents, chosen by kind. Kind 0 draws two contact items split by a
 * vertical divider. Kind 1 draws two stat label rows split by a divider. Any other kind draws a
 * list of three font choices with dividers between them. first and second hold kind-specific
 * objects that are cast in the matching branch, so the stored kind must agree with what they hold;
 * the three colors are shared by every branch.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

public final class ContentLambda10 implements Function2 {
   /**
    * Picks the branch in invoke. The FontOption constructor always stores 2, which no case
    * matches, so it runs the default font branch.
    */
   public final int kind;
   public final long backgroundColor;
   public final long contentColor;
   /**
    * First payload, cast in invoke: a Context for kind 0, the web-download action for kind 1, the
    * selected FontOption otherwise.
    */
   public final Object first;
   public final long accentColor;
   /**
    * Second payload: a MutableState for kind 0, the album action for kind 1, the selection
    * callback otherwise.
    */
   public final Object second;

   public ContentLambda10(FontOption selected, long backgroundColor, long contentColor, ValueCallback3 onSelect, long accentColor) {
      this.kind = 2;
      this.first = selected;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.second = onSelect;
      this.accentColor = accentColor;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      IdCallback nodeFactory = Gravity.nodeFactory;
      // Remembered values are compared with this object to tell whether a slot has anything stored
      // yet.
      ArrangementSpec empty = ComposerConstants.empty;
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            Context context = (Context)first;
            MutableState state = (MutableState)second;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // When (changed & 3) equals 2, the second argument is false, which lets the composer
            // skip the body and keep the last result.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               RowPolicy policy = RowLayouts.rowMeasurePolicy(StatsIntents.start, CompositionKeys.top, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValueMap locals = composer.currentLocals();
               IdentityModifier modifier = IdentityModifier.Instance;
               Modifier2 materialized = ToastUtils.applyRememberedModifier(composer, modifier);
               Collections2.companion.getClass();
               // Opens the row's layout node. A new node is created while the composer is
               // inserting; otherwise the existing node is reused. composer.end(true) closes it.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               // Each setter is applied only when its value differs from what the node holds, so
               // repeated passes leave an unchanged node alone.
               ReaderUiUtils.updateIfChanged(CompositionKeys.setMeasurePolicy, composer, policy);
               ReaderUiUtils.updateIfChanged(CompositionKeys.setLocals, composer, locals);
               Integer hash = keyHash;
               ReaderUiUtils.updateIfChanged(CompositionKeys.setKeyHash, composer, hash);
               ReaderUiUtils.provideEmptyState(composer);
               ReaderUiUtils.updateIfChanged(CompositionKeys.setModifier, composer, materialized);
               String emailTitle = StringResources.localize("邮箱反馈");
               // The email action is rebuilt only when the context instance changed or the slot is
               // still empty; otherwise the stored action is reused.
               boolean contextChanged = composer.changedInstance(context);
               Object emailAction = composer.rememberedValue();
               if (contextChanged || emailAction == empty) {
                  emailAction = new ActionRunner(context, 14, state);
                  composer.updateRememberedValue(emailAction);
               }

               Action onEmail = (Action)emailAction;
               long backgroundColor = this.backgroundColor;
               long contentColor = this.contentColor;
               ColorLong.ContactItem("📮", emailTitle, null, backgroundColor, contentColor, onEmail, composer, 390);
               // Divider between the two contact items, padded 16 through paddingWithDefaults and
               // tinted with accentColor at the disabled alpha.
               Dividers.VerticalDivider(ComposeRuntime.paddingWithDefaults(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), CharUtils.getDisabledAlpha(composer), this.accentColor, composer, 6, 0);
               String followTitle = StringResources.localize("小红书");
               String followSubtitle = StringResources.localize("关注开发者");
               // Each rememberedValue call reads the next slot, so the second action needs its own
               // context check.
               boolean contextChangedAgain = composer.changedInstance(context);
               Object followAction = composer.rememberedValue();
               if (contextChangedAgain || followAction == empty) {
                  followAction = new ClickAction(context, 7);
                  composer.updateRememberedValue(followAction);
               }

               ColorLong.ContactItem("📕", followTitle, followSubtitle, backgroundColor, contentColor, (Action)followAction, composer, 6);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            Action onWebDownload = (Action)first;
            Action onAlbum = (Action)second;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Same row setup as kind 0, but with two label rows instead of contact items.
               RowPolicy policy = RowLayouts.rowMeasurePolicy(StatsIntents.start, CompositionKeys.top, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValueMap locals = composer.currentLocals();
               IdentityModifier modifier = IdentityModifier.Instance;
               Modifier2 materialized = ToastUtils.applyRememberedModifier(composer, modifier);
               Collections2.companion.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ReaderUiUtils.updateIfChanged(CompositionKeys.setMeasurePolicy, composer, policy);
               ReaderUiUtils.updateIfChanged(CompositionKeys.setLocals, composer, locals);
               Integer hash = keyHash;
               ReaderUiUtils.updateIfChanged(CompositionKeys.setKeyHash, composer, hash);
               ReaderUiUtils.provideEmptyState(composer);
               ReaderUiUtils.updateIfChanged(CompositionKeys.setModifier, composer, materialized);
               String downloadTitle = StringResources.localize("网页下载");
               long backgroundColor = this.backgroundColor;
               long contentColor = this.contentColor;
               // Both label rows use the same colors; only the label text and the action differ.
               ReaderUiUtils.StatLabelRow(0, backgroundColor, contentColor, onWebDownload, composer, downloadTitle);
               Dividers.VerticalDivider(ComposeRuntime.paddingWithDefaults(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), CharUtils.getDisabledAlpha(composer), this.accentColor, composer, 6, 0);
               ReaderUiUtils.StatLabelRow(0, backgroundColor, contentColor, onAlbum, composer, StringResources.localize("相册"));
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            FontOption selected = (FontOption)first;
            ValueCallback3 onSelect = (ValueCallback3)second;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The three options come in a fixed order. index tracks each option's position so
               // the divider can be left off after the last one.
               Iterator iterator = CollectionUtils2.listOf(new FontOption[]{FontOption.System, FontOption.SourceHan, FontOption.KaiTi}).iterator();
               int index = 0;

               while(iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  // Throws if the position counter has overflowed below zero, instead of
                  // continuing with a negative index.
                  if (index < 0) {
                     CollectionUtils2.throwIndexOverflow();
                     throw null;
                  }

                  FontOption option = (FontOption)next;
                  // Identity comparison is enough because FontOption values are single enum
                  // constants.
                  boolean isSelected = option == selected;
                  // Non-short-circuit | makes both comparisons run and be recorded. The click
                  // action is rebuilt when the callback or the option's ordinal changed.
                  boolean inputsChanged = composer.changed(onSelect) | composer.changedInt(option.ordinal());
                  Object remembered = composer.rememberedValue();
                  if (inputsChanged || remembered == empty) {
                     remembered = new ActionLambda(onSelect, 13, option);
                     composer.updateRememberedValue(remembered);
                  }

                  Action onClick = (Action)remembered;
                  ComposeHelpers.FontSelectItem(option, isSelected, this.backgroundColor, this.contentColor, onClick, composer, 0);
                  // A divider follows every option except the last one.
                  if (index < 2) {
                     // Separate group keys for the divider branch and the no-divider branch keep
                     // their slots apart when an option switches branch. end(false) closes
                     // whichever group was opened.
                     composer.startReplaceGroup(-1144110979);
                     Dividers.VerticalDivider(ComposeRuntime.paddingWithDefaults(IdentityModifier.Instance, 30.0F, 0.0F, 0.0F, 0.0F, 14), CharUtils.getDisabledAlpha(composer), this.accentColor, composer, 6, 0);
                  } else {
                     composer.startReplaceGroup(-1152758646);
                  }

                  composer.end(false);
                  index = nextIndex;
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * General constructor: kind picks the branch, and first and second must hold the types that
    * branch casts them to.
    */
   public ContentLambda10(long backgroundColor, long contentColor, Object first, long accentColor, Object second, int kind) {
      this.kind = kind;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.first = first;
      this.accentColor = accentColor;
      this.second = second;
   }
}

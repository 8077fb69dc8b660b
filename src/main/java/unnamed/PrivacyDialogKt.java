/*
 * Compose UI for a sign-in screen with a header, a login button, an error line and an agreement
 * row. PrivacyContent remembers one set of state holders and hands the same instances to its click
 * actions and launch block, so whatever those actions write (agreed, loading, errorMessage, the QR
 * states) drives what the next composition draws. The QR dialog in ImageFromData is composed only
 * while showQrDialog is true. Every composable here follows the same restart-group pattern: it
 * computes change bits, runs or skips its body, then stores a restart block. Text sizes go through
 * textSize, and links open through openUrl, which reports failure with a toast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalbevex.readerzen.R;

public abstract class PrivacyDialogKt {
    /**
     * Built once from the bundled kaiti font resource; in this file it is used only for the
     * subtitle.
     */
    public static final FontFamily kaitiFontFamily = FontFamilies.of(FontResources.font(R.font.kaiti_gb2312));

    public static final void PrivacyContent(Function0 callback, Function0 secondaryCallback, Composer composer, int changed) {
        composer.startRestartGroup(-67999305);
        // Change bits: 4 or 2 records whether callback changed, and 32 or 16 whether
        // secondaryCallback changed. They are read back later as callbackBits == 4 and
        // secondaryBits == 32 to decide whether remembered lambdas must be rebuilt.
        int dirty = changed | (composer.changedInstance(callback) ? 4 : 2) | (composer.changedInstance(secondaryCallback) ? 32 : 16);
        // The mask 0x13 keeps bit 1 plus the "unchanged" bits 2 and 16. The comparison is false
        // only when both callbacks are unchanged (2 + 16 = 18) and bit 1 is clear; a skipped call
        // goes to skipToGroupEnd below.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Settings are fetched again whenever the context changes; otherwise the instance
            // stored in this slot by an earlier composition is reused.
            boolean contextChanged = composer.changed(context);
            Object rememberedSettings = composer.rememberedValue();
            if (contextChanged || rememberedSettings == ComposerConstants.EMPTY) {
                rememberedSettings = SettingsStore.Companion.getInstance(context);
                composer.updateRememberedValue(rememberedSettings);
            }
            SettingsStore settings = (SettingsStore) rememberedSettings;
            long hintColor;
            // A background luminance above 0.5 picks the gray hint colour, and any darker
            // background gets the fixed ARGB colour instead.
            if (ColorHelpers.luminance(((AppColors) composer.consume(ThemeLocals.LocalAppColors)).background) > 0.5F) {
                hintColor = Palette.GRAY;
            } else {
                hintColor = ColorHelpers.color(4287468188L);
            }
            // Each rememberedValue/updateRememberedValue pair reads the next slot in order. These
            // blocks must therefore run in the same order on every composition, because skipping
            // or reordering one would hand a stored state to the wrong variable.
            Object rememberedAgreed = composer.rememberedValue();
            if (rememberedAgreed == ComposerConstants.EMPTY) {
                rememberedAgreed = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedAgreed);
            }
            MutableState2 agreed = (MutableState2) rememberedAgreed;
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == ComposerConstants.EMPTY) {
                rememberedLoading = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableState2 loading = (MutableState2) rememberedLoading;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == ComposerConstants.EMPTY) {
                // errorMessage starts as null, and the error line under the button is drawn only
                // while it holds a non-null string.
                rememberedError = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState2 errorMessage = (MutableState2) rememberedError;
            Object rememberedShowQr = composer.rememberedValue();
            if (rememberedShowQr == ComposerConstants.EMPTY) {
                rememberedShowQr = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedShowQr);
            }
            MutableState2 showQrDialog = (MutableState2) rememberedShowQr;
            Object rememberedQrFlag = composer.rememberedValue();
            if (rememberedQrFlag == ComposerConstants.EMPTY) {
                rememberedQrFlag = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedQrFlag);
            }
            MutableState2 qrFlag = (MutableState2) rememberedQrFlag;
            Object rememberedQrImage = composer.rememberedValue();
            if (rememberedQrImage == ComposerConstants.EMPTY) {
                // The QR image, message and detail start as null. They are shared with the scan
                // action and with DismissQrAction, and are read only while the dialog is shown.
                rememberedQrImage = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedQrImage);
            }
            MutableState2 qrImage = (MutableState2) rememberedQrImage;
            Object rememberedQrMessage = composer.rememberedValue();
            if (rememberedQrMessage == ComposerConstants.EMPTY) {
                rememberedQrMessage = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedQrMessage);
            }
            MutableState2 qrMessage = (MutableState2) rememberedQrMessage;
            Object rememberedQrDetail = composer.rememberedValue();
            if (rememberedQrDetail == ComposerConstants.EMPTY) {
                rememberedQrDetail = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedQrDetail);
            }
            MutableState2 qrDetail = (MutableState2) rememberedQrDetail;
            Object rememberedOffset = composer.rememberedValue();
            if (rememberedOffset == ComposerConstants.EMPTY) {
                // The animatable starts at 0 and is handed to the login and scan actions; its
                // current value is read as the checkbox's horizontal offset.
                rememberedOffset = AnimatableFactory.create(0.0F);
                composer.updateRememberedValue(rememberedOffset);
            }
            ProviderConfig shakeOffset = (ProviderConfig) rememberedOffset;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == ComposerConstants.EMPTY) {
                // The scope is created once and shared by the login and scan actions.
                rememberedScope = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope2 coroutineScope = (CoroutineScope2) rememberedScope;
            Object rememberedDispose = composer.rememberedValue();
            if (rememberedDispose == ComposerConstants.EMPTY) {
                rememberedDispose = new EffectLambda(2);
                composer.updateRememberedValue(rememberedDispose);
            }
            Function1 disposeEffect = (Function1) rememberedDispose;
            Effects.disposableEffect(Unit.INSTANCE, disposeEffect, composer);
            // The non-short-circuit | makes every changedInstance call run on every composition,
            // so each one records its comparison. With ||, a true result would skip later calls
            // and shift the composer's slots.
            boolean launchChanged = composer.changedInstance(settings) | composer.changedInstance(context);
            int secondaryBits = dirty & 0x70;
            int callbackBits = dirty & 0xe;
            // The launch block is rebuilt when settings, context or either callback changes;
            // callbackBits == 4 and secondaryBits == 32 mean the caller reported that callback as
            // changed.
            boolean launchKeysChanged = launchChanged | secondaryBits == 32 | callbackBits == 4;
            Object launchBlock = composer.rememberedValue();
            if (launchKeysChanged || launchBlock == ComposerConstants.EMPTY) {
                launchBlock = new LoginEffectBlock(settings, context, secondaryCallback, callback, loading, errorMessage, null);
                composer.updateRememberedValue(launchBlock);
            }
            Effects.launchedEffect((Function2) launchBlock, composer, settings);
            Modifier3 emptyModifier = Modifier3.INSTANCE;
            // Modifiers apply in order: full width, a minimum width of 330, the safe insets, then
            // padding of 24, 44, 24 and 38.
            Modifier columnModifier = ComposeUtils.padding(ComposeUtils.applyInsets(SizeModifiers.widthIn(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 330.0F, 0.0F, 2), ComposeUtils.SAFE_INSETS), 24.0F, 44.0F, 24.0F, 38.0F);
            // A column arranged from the top with children centred horizontally.
            ColumnPolicy columnPolicy = ColumnMeasurePolicyHolder.columnMeasurePolicy(Arrangements.TOP, ComposeKeys.CENTER_HORIZONTALLY, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = UiHelpers.materialize(composer, columnModifier);
            // Every layout node in this method uses the same sequence: startReusableNode, create
            // the node when inserting or reuse the existing one, then set the measure policy,
            // local map, key hash and modifier. This column is closed by the second end(true)
            // after the privacy link.
            composer.startReusableNode();
            NodeFactory nodeFactory = Placeholders.NODE_FACTORY;
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            ComposerHelpers.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ComposeKeys.SET_LOCAL_MAP;
            ComposerHelpers.set(setLocalMap, composer, columnLocals);
            Integer keyHash = columnKeyHash;
            NodeSetter setKeyHash = ComposeKeys.SET_KEY_HASH;
            ComposerHelpers.set(setKeyHash, composer, keyHash);
            ComposerHelpers.finishKeyHash(composer);
            NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
            ComposerHelpers.set(setModifier, composer, columnMaterialized);
            Modifier headerModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            // The header is a box, so the centred title and the end-aligned scan label share one
            // row and can overlap.
            BoxPolicy headerPolicy = BoxMeasure.boxMeasurePolicy(ComposeKeys.TOP_START, false);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = UiHelpers.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setMeasurePolicy, composer, headerPolicy);
            ComposerHelpers.set(setLocalMap, composer, headerLocals);
            KeyHashUpdater.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposerHelpers.set(setModifier, composer, headerMaterialized);
            String welcome = StringResources.localize("\u6b22\u8fce\u4f7f\u7528\u6781\u7b80\u9605\u8bfb\ud83d\udc4f");
            BoxAlignment center = ComposeKeys.CENTER;
            LayoutBuilder boxScope = LayoutBuilder.INSTANCE;
            Modifier titleModifier = boxScope.align(emptyModifier, center);
            long titleSize = Bits.sp(18);
            FontWeights bold = FontWeights.BOLD;
            TextPanel.text(welcome, titleModifier, ((AppColors) composer.consume(ThemeLocals.LocalAppColors)).onBackground, titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440,
                    0, 262056);
            String scanLabel = StringResources.localize("\u626b\u7801");
            Modifier scanAligned = boxScope.align(emptyModifier, ComposeKeys.CENTER_END);
            // The scan action is rebuilt when the scope, the shake animatable, settings, context
            // or either callback changes, again using | so that every comparison runs.
            boolean scanChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(shakeOffset) | composer.changedInstance(settings) | composer.changedInstance(context) | secondaryBits == 32 | callbackBits == 4;
            Object scanAction = composer.rememberedValue();
            if (scanChanged || scanAction == ComposerConstants.EMPTY) {
                // Method references bind the callback instances passed on this composition into
                // the action, and the action also receives an AuthManager built from the context.
                scanAction = new StartQrLoginAction(coroutineScope, agreed, shakeOffset, qrFlag, loading, errorMessage, showQrDialog, qrImage, qrMessage, qrDetail, AuthManager.Companion.getInstance(context), context, secondaryCallback::invoke, callback::invoke);
                composer.updateRememberedValue(scanAction);
            }
            // The clickable area wraps the scan label, with padding of 2 and 4 applied around it.
            Modifier scanModifier = ComposeUtils.paddingSymmetric(StateFlows.clickable(scanAligned, false, null, (Function0) scanAction, 15), 2.0F, 4.0F);
            long scanSize = textSize(14.0F, composer);
            TextPanel.text(scanLabel, scanModifier, ((AppColors) composer.consume(ThemeLocals.LocalAppColors)).primary, scanSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864,
                    0, 262056);
            // Closes the header box opened above.
            composer.end(true);
            ComposeRuntime.spacer(composer, SizeModifiers.height(emptyModifier, 8.0F));
            String subtitle = StringResources.localize("\u4f60\u7684\u79c1\u4eba\u4e66\u623f");
            long subtitleSize = textSize(15.0F, composer);
            FontWeights normal = FontWeights.NORMAL;
            // The subtitle uses kaitiFontFamily in the normal weight at size 15.
            TextPanel.text(subtitle, null, ((AppColors) composer.consume(ThemeLocals.LocalAppColors)).onBackground, subtitleSize, normal, kaitiFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    14155776, 0, 261930);
            ComposeRuntime.spacer(composer, SizeModifiers.height(emptyModifier, 42.0F));
            // The login action is keyed only on the scope, the animatable and the context. agreed,
            // loading and errorMessage come from slots written once, so their identities never
            // change and they need no key.
            boolean loginChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(shakeOffset) | composer.changedInstance(context);
            Object loginAction = composer.rememberedValue();
            if (loginChanged || loginAction == ComposerConstants.EMPTY) {
                loginAction = new LoginClickAction(context, coroutineScope, agreed, shakeOffset, loading, errorMessage, 0);
                composer.updateRememberedValue(loginAction);
            }
            Modifier buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 48.0F);
            // Fixed ARGB button colour with white content; the button's label comes from
            // LoginButtonContent, which reads loading.
            long buttonColor = ColorHelpers.color(4278698336L);
            long white = Palette.WHITE;
            ColorHelpers.button((Function0) loginAction, buttonModifier, false, null, ButtonColorsFactory.buttonColors(buttonColor, white, 0L, 0L, composer, 12), null, null, ComposeUtils.composableLambda(790981649, new LoginButtonContent(loading, 0), composer),
                    composer, 805306416, 492);
            // The two branches use different replace-group keys, so switching between the null and
            // non-null message replaces the group instead of reusing mismatched slots. A non-null
            // message adds a spacer of 10 and the text at size 12.
            String message = (String) errorMessage.getValue();
            if (message == null) {
                composer.startReplaceGroup(-1369038464);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1369038463);
                ComposeRuntime.spacer(composer, SizeModifiers.height(emptyModifier, 10.0F));
                long messageSize = textSize(12.0F, composer);
                TextPanel.text(message, null, ColorHelpers.color(4294924895L), messageSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 384, 0, 262122);
                composer.end(false);
            }
            ComposeRuntime.spacer(composer, SizeModifiers.height(emptyModifier, 18.0F));
            Modifier rowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            RowPolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.START, ComposeKeys.CENTER_VERTICALLY, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = UiHelpers.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setMeasurePolicy, composer, rowPolicy);
            ComposerHelpers.set(setLocalMap, composer, rowLocals);
            KeyHashUpdater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerHelpers.set(setModifier, composer, rowMaterialized);
            // The checkbox is shifted horizontally by the shake animation
            Modifier checkboxOffset = SliderComponents.offset(SizeModifiers.size(emptyModifier, 20.0F), ((Number) shakeOffset.currentValue()).floatValue(), 0.0F, 2);
            Object toggleAction = composer.rememberedValue();
            if (toggleAction == ComposerConstants.EMPTY) {
                // No key is needed here because agreed is written to its slot only once.
                toggleAction = new ToggleAgreementAction(agreed, 0);
                composer.updateRememberedValue(toggleAction);
            }
            Modifier checkboxModifier = StateFlows.clickable(checkboxOffset, false, null, (Function0) toggleAction, 15);
            BoxPolicy checkboxPolicy = BoxMeasure.boxMeasurePolicy(center, false);
            int checkboxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap checkboxLocals = composer.currentCompositionLocalMap();
            Modifier checkboxMaterialized = UiHelpers.materialize(composer, checkboxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(setMeasurePolicy, composer, checkboxPolicy);
            ComposerHelpers.set(setLocalMap, composer, checkboxLocals);
            KeyHashUpdater.setCompositeKeyHash(checkboxKeyHash, composer, setKeyHash, composer);
            ComposerHelpers.set(setModifier, composer, checkboxMaterialized);
            // Checked draws an 18-unit primary-colour circle holding a 13-unit white check icon.
            // Unchecked draws an 18-unit circle outline of width 1.6 in the onBackground colour.
            if ((Boolean) agreed.getValue()) {
                composer.startReplaceGroup(-1429841110);
                Modifier checkedModifier = UiHelpers.background(SizeModifiers.size(emptyModifier, 18.0F), ((AppColors) composer.consume(ThemeLocals.LocalAppColors)).primary, Shapes.CIRCLE);
                BoxPolicy checkedPolicy = BoxMeasure.boxMeasurePolicy(center, false);
                int checkedKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap checkedLocals = composer.currentCompositionLocalMap();
                Modifier checkedMaterialized = UiHelpers.materialize(composer, checkedModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(setMeasurePolicy, composer, checkedPolicy);
                ComposerHelpers.set(setLocalMap, composer, checkedLocals);
                KeyHashUpdater.setCompositeKeyHash(checkedKeyHash, composer, setKeyHash, composer);
                ComposerHelpers.set(setModifier, composer, checkedMaterialized);
                IconView.icon(ColorHelpers.checkIcon(), null, SizeModifiers.size(emptyModifier, 13.0F), white, composer, 3504, 0);
                // end(true) closes the filled circle node, and end(false) closes its replace
                // group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1429240733);
                Modifier uncheckedModifier = SizeModifiers.size(emptyModifier, 18.0F);
                RoundedShape circle = Shapes.CIRCLE;
                BoxMeasure.box(UiHelpers.border(ComposeUtils.clip(uncheckedModifier, circle), 1.6F, ((AppColors) composer.consume(ThemeLocals.LocalAppColors)).onBackground, circle), composer, 0);
                composer.end(false);
            }
            // Closes the checkbox box; the row continues with a spacer and the agreement texts.
            composer.end(true);
            ComposeRuntime.spacer(composer, SizeModifiers.width(emptyModifier, 10.0F));
            TextPanel.text(StringResources.localize("\u5df2\u9605\u8bfb\u5e76\u540c\u610f "), null, hintColor, textSize(12.0F, composer), null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 262122);
            String agreementLabel = StringResources.localize("\u7528\u6237\u534f\u8bae");
            boolean agreementChanged = composer.changedInstance(context);
            Object agreementAction = composer.rememberedValue();
            if (agreementChanged || agreementAction == ComposerConstants.EMPTY) {
                // The agreement and privacy actions differ only in the kind number given to
                // ContextAction, and both are rebuilt whenever the context changes.
                agreementAction = new ContextAction(context, 5);
                composer.updateRememberedValue(agreementAction);
            }
            LinkText(agreementLabel, (Function0) agreementAction, composer, 0);
            TextPanel.text(StringResources.localize(" \u548c "), null, hintColor, textSize(12.0F, composer), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262122);
            String privacyLabel = StringResources.localize("\u9690\u79c1\u653f\u7b56");
            boolean privacyChanged = composer.changedInstance(context);
            Object privacyAction = composer.rememberedValue();
            if (privacyChanged || privacyAction == ComposerConstants.EMPTY) {
                privacyAction = new ContextAction(context, 6);
                composer.updateRememberedValue(privacyAction);
            }
            LinkText(privacyLabel, (Function0) privacyAction, composer, 0);
            // The first end(true) closes the agreement row and the second closes the column.
            composer.end(true);
            composer.end(true);
            // The dialog reads its four values from state, and dismissal goes through a
            // DismissQrAction remembered once with all five QR-related states. The else branch
            // opens an empty group with a different key, so both paths end with the same
            // end(false).
            if ((Boolean) showQrDialog.getValue()) {
                composer.startReplaceGroup(1468873712);
                byte[] image = (byte[]) qrImage.getValue();
                boolean flag = (Boolean) qrFlag.getValue();
                String messageText = (String) qrMessage.getValue();
                String detailText = (String) qrDetail.getValue();
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == ComposerConstants.EMPTY) {
                    dismissAction = new DismissQrAction(showQrDialog, qrFlag, qrImage, qrMessage, qrDetail, 0);
                    composer.updateRememberedValue(dismissAction);
                }
                ImageFromData(image, flag, messageText, detailText, (Function0) dismissAction, composer, 24576);
            } else {
                composer.startReplaceGroup(1453299467);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a restart block that holds the original arguments and the caller's
        // changed bits, not the computed dirty value.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PrivacyContentRestart(callback, secondaryCallback, changed, 0);
        }
    }

    /**
     * Accepts any MutableState2 and stores the boolean into it.
     */
    public static final void setFlag(MutableState2 loading, boolean value) {
        loading.setValue(value);
    }

    public static final void LoadingIndicator(boolean visible, Function0 onDismiss, Function0 onAction, Composer composer, int changed) {
        composer.startRestartGroup(-930336843);
        int dirty = changed | (composer.changed(visible) ? 4 : 2);
        // onDismiss is compared only when the caller left bits 0x30 empty, while visible (4/2) and
        // onAction (256/128) are always compared.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 32 : 16) : dirty) | (composer.changedInstance(onAction) ? 256 : 128);
        RestartScope restartScope;
        // The mask 0x93 keeps bit 1 plus the "unchanged" bits 2, 16 and 128; the value 146 = 2 +
        // 16 + 128 means all three arguments are unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            // When not visible, the group ends early and registers a kind 0 restart block, so the
            // call can still recompose later; the visible path registers kind 1 at the end.
            if (!visible) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new LoadingIndicatorRestart(visible, onDismiss, onAction, changed, 0);
                }
                return;
            }
            BottomSheetState2 sheetState = Sheets.rememberSheetState(null, composer, 6, 2);
            // The sheet surface colour is chosen by background luminance, using the same 0.5
            // threshold as the rest of this file.
            long surface = ColorHelpers.color(ColorHelpers.luminance(((AppColors) composer.consume(ThemeLocals.LocalAppColors)).background) > 0.5F ? 4294309365L : 4279571733L);
            // dirtyAll >> 3 & 0xe moves onDismiss's bits into the slot of the sheet's first
            // parameter; for example, 32 becomes 4 and 16 becomes 2.
            Sheets.modalBottomSheet(onDismiss, null, sheetState, 0.0F, false, Shapes.roundedCorner(24.0F, 24.0F, 0.0F, 12), surface, 0L, 0L, null, null, null,
                    ComposeUtils.composableLambda(-841643369, new SheetContent(onDismiss, onAction, 0), composer), composer, dirtyAll >> 3 & 0xe, 7066);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.block = new LoadingIndicatorRestart(visible, onDismiss, onAction, changed, 1);
    }

    public static final void LinkText(String text, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(854097158);
        // Change bits are 4/2 for text and 32/16 for onClick, and 18 again means both are
        // unchanged with bit 1 clear.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifier = StateFlows.clickable(Modifier3.INSTANCE, false, null, onClick, 15);
            long fontSize = textSize(12.0F, composer);
            FontWeights weight = FontWeights.BOLD;
            // dirty & 0xe passes text's change bits through unchanged, because text is also the
            // first parameter of TextPanel.text.
            TextPanel.text(text, modifier, ((AppColors) composer.consume(ThemeLocals.LocalAppColors)).primary, fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x180000, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LinkTextRestart(text, onClick, changed, 0);
        }
    }

    public static final void ImageFromData(byte[] data, boolean flag, String message, String detail, Function0 onDismiss, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1783541387);
        // Change bits are 4/2 for data, 32/16 for flag, 256/128 for message and 2048/1024 for
        // detail. onDismiss is not compared here: PrivacyContent passes 24576, which already
        // carries bit 8192.
        int dirty = changed | (composer.changedInstance(data) ? 4 : 2) | (composer.changed(flag) ? 32 : 16) | (composer.changed(message) ? 256 : 128) | (composer.changed(detail) ? 2048 : 1024);
        // 9362 = 2 + 16 + 128 + 1024 + 8192, the value when all five arguments are reported
        // unchanged and bit 1 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            boolean lightBackground = ColorHelpers.luminance(((AppColors) composer.consume(ThemeLocals.LocalAppColors)).background) > 0.5F;
            long surfaceColor = lightBackground ? Palette.WHITE : ColorHelpers.color(4280295456L);
            long secondaryColor = ColorHelpers.color(lightBackground ? 4287468188L : 4288389290L);
            boolean dataChanged = composer.changed(data);
            Object painter = composer.rememberedValue();
            if (dataChanged || painter == ComposerConstants.EMPTY) {
                painter = null;
                Bitmap bitmap = null;
                // Null or empty data leaves bitmap null, so the painter is remembered as null and
                // the dialog content receives no image.
                if (data != null && data.length != 0) {
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    if (bitmap == null) {
                        // Not a raw image: treat the bytes as base64 text, optionally with a data URI prefix
                        Object trimmed;
                        try {
                            trimmed = StringUtils.trim(new String(data, TextCharsets.UTF_8)).toString();
                        } catch (Throwable e) {
                            // Failures are captured as ResultFailure rather than thrown and then
                            // mapped to null, so unreadable text or bad base64 simply leaves
                            // bitmap null.
                            trimmed = new ResultFailure(e);
                        }
                        String text = (String) (trimmed instanceof ResultFailure ? null : trimmed);
                        if (text != null && !StringUtils.isBlank(text)) {
                            // Text is used as the fallback: "data:image/png;base64,AAAA" becomes
                            // "AAAA", while a plain "AAAA" with no marker is kept whole.
                            String encoded = StringUtils.substringAfter(text, "base64,", text);
                            Object decoded;
                            try {
                                decoded = Base64.decode(encoded, 0);
                            } catch (Throwable e) {
                                decoded = new ResultFailure(e);
                            }
                            byte[] bytes = (byte[]) (decoded instanceof ResultFailure ? null : decoded);
                            if (bytes != null) {
                                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            }
                        }
                    }
                }
                if (bitmap != null) {
                    painter = new CoverPainter(bitmap);
                }
                // A null painter is stored as well, so a failed decode is not retried until the
                // composer reports a change in data.
                composer.updateRememberedValue(painter);
            }
            CoverPainter coverPainter = (CoverPainter) painter;
            // The dialog content receives the chosen colours, both texts, the flag, the raw data
            // and the painter, which may be null.
            Images.dialog(onDismiss, null, ComposeUtils.composableLambda(-1023773954, new WeChatLoginContent(surfaceColor, detail, message, secondaryColor, onDismiss, flag, data, coverPainter), composer), composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ImageFromDataRestart(data, flag, message, detail, onDismiss, changed);
        }
    }

    public static final long textSize(float size, Composer composer) {
        // Returns a packed size computed by fixedSize against the current density. Every text in
        // this file sizes through here except the title, which uses Bits.sp(18).
        return TextUnitUtils.fixedSize(size, 4294967296L, (Density) composer.consume(Density2.LOCAL_DENSITY));
    }

    public static final void openUrl(Context context, String url) {
        Object result;
        // Any Throwable from parsing the URL or starting the VIEW activity, such as no app
        // handling the intent, becomes a ResultFailure instead of escaping.
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        // A non-null exception shows a short toast; a successful launch shows nothing.
        if (ResultUtils.exceptionOrNull(result) != null) {
            UiHelpers.showToast(context, StringResources.localize("\u65e0\u6cd5\u6253\u5f00\u94fe\u63a5"), 0);
        }
    }
}

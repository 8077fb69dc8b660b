/*
 * Dispatches a tapped settings label to its action by comparing the string against labels fetched
 * from StringResources. The comparisons run in a fixed order, so the first match wins. Two labels
 * only change the visibility flags held in trayVisible, fontEnabled and customBgEnabled. One label
 * forwards nearly every captured text-style state to ColorUtils.openCustomSettings. Another saves
 * the style states through ColorUtils.saveSettings and then opens ReaderMoreSettingsActivity
 * through the nav launcher. Any other label is shown back as a short toast. The helpers receive
 * the captured MutableState holders themselves, not copies of their values.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dalbevex.readerzen.R;
import com.dalbevex.readerzen.ui.reader.ReaderMoreSettingsActivity;

import java.util.List;
import java.util.Map;

/**
 * The fields mirror the constructor parameters one to one, and none is reassigned after
 * construction.
 */
public final class ReaderSettingsHandler implements ValueCallback3 {
    public final Context context;
    public final MutableState fontEnabled;
    public final MutableState trayVisible;
    public final MutableState customBgEnabled;
    public final View view;
    public final boolean isNightMode;
    public final MutableState fontSize;
    public final MutableState fontWeight;
    public final MutableState lineHeight;
    public final MutableState fontStyle;
    public final MutableState alignment;
    public final MutableState letterSpacing;
    public final MutableState lineLimit;
    public final MutableState overflow;
    public final MutableState softWrap;
    public final ReaderPreferences store;
    public final List configList;
    public final MutableState wordSpacing;
    public final ItemMap callbackMap;
    public final MutableState autoSize;
    public final MutableState minFontSize;
    public final Map contentMap;
    public final MutableState maxFontSize;
    public final MutableState stepGranularity;
    public final boolean gradientEnabled;
    public final MutableState fontSizeAdjust;
    public final MutableState fontSizeUnit;
    public final MutableState baselineShift;
    public final MutableState textDecoration;
    public final MutableState padding;
    public final MutableState shadowPadding;
    public final MutableState platformStyle;
    public final CoroutineScope2 lifecycleScope;
    public final BookDatabase database;
    public final HomeBookUiModel viewModel;
    public final MutableState isEditing;
    public final MutableState editingContentState;
    public final MutableState editTextState;
    public final MutableState editTextState2;
    public final ActionHandler2 nav;

    public ReaderSettingsHandler(Context context, MutableState fontEnabled, MutableState trayVisible, MutableState customBgEnabled, View view, boolean isNightMode, MutableState fontSize, MutableState fontWeight, MutableState lineHeight, MutableState fontStyle, MutableState alignment, MutableState letterSpacing, MutableState lineLimit, MutableState overflow, MutableState softWrap, ReaderPreferences store, List configList, MutableState wordSpacing, ItemMap callbackMap, MutableState autoSize, MutableState minFontSize, Map contentMap, MutableState maxFontSize, MutableState stepGranularity, boolean gradientEnabled, MutableState fontSizeAdjust, MutableState fontSizeUnit, MutableState baselineShift, MutableState textDecoration, MutableState padding, MutableState shadowPadding, MutableState platformStyle, CoroutineScope2 lifecycleScope, BookDatabase database, HomeBookUiModel viewModel, MutableState isEditing, MutableState editingContentState, MutableState editTextState, MutableState editTextState2, ActionHandler2 nav) {
        this.context = context;
        this.fontEnabled = fontEnabled;
        this.trayVisible = trayVisible;
        this.customBgEnabled = customBgEnabled;
        this.view = view;
        this.isNightMode = isNightMode;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.fontStyle = fontStyle;
        this.alignment = alignment;
        this.letterSpacing = letterSpacing;
        this.lineLimit = lineLimit;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.store = store;
        this.configList = configList;
        this.wordSpacing = wordSpacing;
        this.callbackMap = callbackMap;
        this.autoSize = autoSize;
        this.minFontSize = minFontSize;
        this.contentMap = contentMap;
        this.maxFontSize = maxFontSize;
        this.stepGranularity = stepGranularity;
        this.gradientEnabled = gradientEnabled;
        this.fontSizeAdjust = fontSizeAdjust;
        this.fontSizeUnit = fontSizeUnit;
        this.baselineShift = baselineShift;
        this.textDecoration = textDecoration;
        this.padding = padding;
        this.shadowPadding = shadowPadding;
        this.platformStyle = platformStyle;
        this.lifecycleScope = lifecycleScope;
        this.database = database;
        this.viewModel = viewModel;
        this.isEditing = isEditing;
        this.editingContentState = editingContentState;
        this.editTextState = editTextState;
        this.editTextState2 = editTextState2;
        this.nav = nav;
    }

    /**
     * Takes a non-null label and returns Unit.INSTANCE. The comparison labels are fetched from
     * StringResources on every call rather than cached here.
     */
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Throws NullPointerException for a null label before any comparison.
        str.getClass();
        boolean equals = str.equals(StringResources.get("字体"));
        // mutableState is trayVisible and mutableState2 is fontEnabled. The later branches reuse
        // both aliases.
        MutableState mutableState = this.trayVisible;
        MutableState mutableState2 = this.fontEnabled;
        // The 字体 label clears fontEnabled and trayVisible and then sets customBgEnabled to true.
        if (equals) {
            mutableState2.setValue(Boolean.FALSE);
            mutableState.setValue(Boolean.FALSE);
            this.customBgEnabled.setValue(Boolean.TRUE);
        } else {
            boolean equals2 = str.equals(StringResources.get("自定义"));
            Context context = this.context;
            if (equals2) {
                // trayVisible and fontEnabled go in the argument slots after fontStyle and
                // alignment respectively, so the helper receives those flags as well. The last two
                // arguments are FontType.Background and 256.
                ColorUtils.openCustomSettings(context, this.view, this.isNightMode, this.fontSize, this.fontWeight, this.lineHeight, this.fontStyle, mutableState, this.alignment, mutableState2, this.letterSpacing, this.lineLimit, this.overflow, this.softWrap, this.store, this.configList, this.wordSpacing, this.callbackMap, this.autoSize, this.minFontSize, this.contentMap, this.maxFontSize, this.stepGranularity, this.gradientEnabled, this.fontSizeAdjust, this.fontSizeUnit, this.baselineShift, this.textDecoration, this.padding, this.shadowPadding, this.platformStyle, this.lifecycleScope, this.database, this.viewModel, this.isEditing, this.editingContentState, this.editTextState, this.editTextState2, FontType.Background, 256);
            } else if (str.equals(StringResources.get("阅读排版"))) {
                // The 阅读排版 label only sets trayVisible to true and leaves fontEnabled as it is.
                mutableState.setValue(Boolean.TRUE);
            } else if (str.equals(StringResources.get("更多自定义"))) {
                // This branch clears trayVisible and then fontEnabled before saving or navigating.
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(Boolean.FALSE);
                // The style states are handed to saveSettings before the activity is launched.
                ColorUtils.saveSettings(this.letterSpacing, this.lineLimit, this.overflow, this.softWrap, this.store, this.configList, this.wordSpacing, this.callbackMap, this.autoSize, this.minFontSize, this.contentMap, this.maxFontSize, this.stepGranularity, this.gradientEnabled, this.fontSizeAdjust, this.fontSizeUnit, this.baselineShift, this.textDecoration, this.padding, this.shadowPadding, this.platformStyle);
                int i = ReaderMoreSettingsActivity.$stable;
                // Throws NullPointerException if the captured context is null, before the Intent
                // is built.
                context.getClass();
                Intent intent2 = new Intent(context, (Class<?>) ReaderMoreSettingsActivity.class);
                // The Intent is launched through the captured nav handler, not through
                // context.startActivity.
                this.nav.launch(intent2);
                // The slide-in transition is applied only when an Activity can be found from the
                // context. Otherwise the launch proceeds without overriding the transition.
                Activity activity = ColorUtils.findActivity(context);
                if (activity != null) {
                    activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.activity_stay);
                }
            } else {
                // Any label not matched above is echoed back verbatim in a short toast.
                ToastUtils.show(context, str, Toast.LENGTH_SHORT);
            }
        }
        return Unit.INSTANCE;
    }
}

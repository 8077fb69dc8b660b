/*
 * Four unrelated actions are multiplexed in one callback class. actionId selects the action, and
 * each action reads four untyped state slots plus an enabled flag whose meaning differs per
 * action. Action 0 handles a focus change in a text field: it records the focus, updates toolbar
 * and handle visibility, and pushes layout to an open input session. Action 1 routes opening a
 * file through a lock or passcode step. Action 2 adds two list items for a theme package. Any
 * other id validates text and stages a replacement for the current chapter.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ReaderActionFunction implements ValueCallback3 {
    public final int actionId;
    public final Object context;
    public final boolean enabled;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;

    /**
     * Always builds action 3, which runs the default branch. context is the Android Context,
     * stateA holds the load state, stateB receives the replacement, and stateC and stateD are
     * boolean flags.
     */
    public ReaderActionFunction(boolean enabled, Context context, MutableObservableValue mutableState, MutableObservableValue mutableState2, MutableObservableValue mutableState3, MutableObservableValue mutableState4) {
        this.actionId = 3;
        this.enabled = enabled;
        this.context = context;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.actionId) {
            case 0:
                InteractionSource touchIntegration = (InteractionSource) this.context;
                MutableOffsetState cursorHandleState = touchIntegration.cursorHandleState;
                WindowFocusInfo windowInfo = (WindowFocusInfo) this.stateA;
                AlphaState selectionManager = (AlphaState) this.stateB;
                TextStyle3 textValue = (TextStyle3) this.stateC;
                IndexMapper indexMapper = (IndexMapper) this.stateD;
                FocusState focusState = (FocusState) receiver;
                // The focus is stored on the integration and on the current layout snapshot before
                // any visibility work, so the later layout push reads this inner focus.
                touchIntegration.focusState = focusState;
                LayoutSnapshot layoutHolder = touchIntegration.getCurrentSize();
                if (layoutHolder != null) {
                    layoutHolder.innerFocus = focusState;
                }
                // When disabled, only the focus is recorded; toolbar, handles and layout are left
                // untouched.
                if (this.enabled) {
                    if (touchIntegration.getMode() == CursorMode.Selection) {
                        // The toolbar is shown only when its flag is set and the window has focus.
                        // Any other combination hides it.
                        if ((Boolean) touchIntegration.toolbarState.getValue() && ((WindowFocusInfoImpl) windowInfo).isFocused()) {
                            selectionManager.showToolbar();
                        } else {
                            selectionManager.hideToolbar();
                        }
                        // In selection mode, each end handle's visibility comes from
                        // TypefaceCompatBase.isPageReadable for that end, and the cursor handle
                        // follows whether the selection is collapsed. In cursor mode, only the
                        // cursor handle is set.
                        boolean startVisible = TypefaceCompatBase.isPageReadable(selectionManager, true);
                        touchIntegration.startHandleState.setValue(startVisible);
                        boolean endVisible = TypefaceCompatBase.isPageReadable(selectionManager, false);
                        touchIntegration.endHandleState.setValue(endVisible);
                        cursorHandleState.setValue(SelectionRange.isCollapsed(textValue.selection));
                    } else if (touchIntegration.getMode() == CursorMode.Cursor) {
                        cursorHandleState.setValue(TypefaceCompatBase.isPageReadable(selectionManager, true));
                    }
                    touchIntegration.notifyFocusedArea(textValue, indexMapper);
                    LayoutSnapshot currentLayout = touchIntegration.getCurrentSize();
                    if (currentLayout != null) {
                        TextInputSession inputSession = touchIntegration.session;
                        // Layout is pushed only when a session exists, the integration is locked,
                        // the inner focus is attached and an outer focus is known, because the
                        // local bounds are measured from inner to outer.
                        if (inputSession != null && touchIntegration.isLocked()) {
                            FocusState innerFocus = currentLayout.innerFocus;
                            if (innerFocus != null && innerFocus.isAttached()) {
                                FocusState outerFocus = currentLayout.outerFocus;
                                if (outerFocus != null) {
                                    Brush layout = currentLayout.layout;
                                    ActionHandler actionHandler = new ActionHandler(6, innerFocus);
                                    UpdateInfo rootBounds = StatsIntents.boundsInRoot(innerFocus);
                                    UpdateInfo localBounds = innerFocus.localBoundsOf(outerFocus, false);
                                    // Only an open session may push layout, so a session that
                                    // has been replaced (and so disposed) is ignored.
                                    if (inputSession.isOpen()) {
                                        inputSession.updateLayout(textValue, indexMapper, layout, actionHandler, rootBounds, localBounds);
                                    }
                                }
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 1:
                BookDatabase bookDatabase = (BookDatabase) this.context;
                Context context = (Context) this.stateA;
                LockPreferences lockPreferences = (LockPreferences) this.stateB;
                String str = (String) receiver;
                // A file whose record has isLock equal to 1 always goes to the Unlock step. An
                // unlocked or unknown file opens directly when disabled. When enabled, it goes to
                // Unlock if a passcode exists and to Setup otherwise.
                BookRecord findFile = bookDatabase.findFile(str);
                if (findFile == null || findFile.isLock != 1) {
                    if (!this.enabled) {
                        ComposeRuntime.open(context);
                    } else {
                        ((MutableObservableValue) this.stateC).setValue(str);
                        ((MutableObservableValue) this.stateD).setValue(lockPreferences.hasPasscode() ? ConsentStep.Unlock : ConsentStep.Setup);
                    }
                } else {
                    ((MutableObservableValue) this.stateC).setValue(str);
                    ((MutableObservableValue) this.stateD).setValue(ConsentStep.Unlock);
                }
                return UnitValue.INSTANCE;
            case 2:
                ThemePackage themePackage = (ThemePackage) this.context;
                ImportParser importParser = (ImportParser) this.stateA;
                Action action = (Action) this.stateB;
                MutableObservableValue selectedState = (MutableObservableValue) this.stateC;
                BiCallback onSelect = (BiCallback) this.stateD;
                LayoutScope layoutScope = (LayoutScope) receiver;
                // Two items are added to the scope in order: the theme content, then a footer that
                // holds onSelect. Both share selectedState.
                ThemeItemContent itemContent = new ThemeItemContent(themePackage, this.enabled, importParser, action, selectedState);
                LayoutScope.item(layoutScope, null, new ComposableBlock(-675568775, true, itemContent), 3);
                ItemContent footerContent = new ItemContent(onSelect, 10, selectedState);
                LayoutScope.item(layoutScope, null, new ComposableBlock(-1864248016, true, footerContent), 3);
                return UnitValue.INSTANCE;
            default:
                Context context2 = (Context) this.context;
                ObservableValue loadStateHolder = (MutableObservableValue) this.stateA;
                String str2 = (String) receiver;
                LoadState loadState = (LoadState) loadStateHolder.getValue();
                // Only a ReadyState supplies a chapter; any other load state counts as not ready.
                ReadyState readyState = loadState instanceof ReadyState ? (ReadyState) loadState : null;
                // A disabled action shows one toast, and a missing chapter or empty input shows
                // another. Only non-empty text with a ready chapter goes on.
                if (!this.enabled) {
                    ToastUtils.show(context2, StringResources.localize("EPUB 暂不支持替换文字"), Toast.LENGTH_SHORT);
                } else if (readyState == null || str2.length() == 0) {
                    ToastUtils.show(context2, StringResources.localize("请输入替换内容"), Toast.LENGTH_SHORT);
                } else {
                    ((MutableObservableValue) this.stateB).setValue(new TextReplacement(null, readyState.chapter.chapterIndex, readyState.chapter.title, str2, null, null, null, null, 0, 0, 1009));
                    ((MutableObservableValue) this.stateC).setValue(Boolean.TRUE);
                    ((MutableObservableValue) this.stateD).setValue(Boolean.FALSE);
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * General constructor. The objects passed in must match the casts in the chosen actionId's
     * branch, or invoke throws ClassCastException.
     */
    public ReaderActionFunction(int actionId, Object context, Object stateA, Object stateB, Object stateC, Object stateD, boolean enabled) {
        this.actionId = actionId;
        this.context = context;
        this.enabled = enabled;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }
}

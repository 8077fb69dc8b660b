/*
 * Serves two callbacks through one class, and each constructor fixes which one. Variant 0 takes
 * one digit string for a four-digit passcode screen and drives a step machine held in
 * MutableState: verify the current code, enter a new one, confirm it, then report through the
 * stored callbacks. Variant 1 takes a saved Bitmap and launches a BookOpsContinuation on the
 * stored coroutine scope with the context, store, book model and the four states. The Object
 * fields change meaning with the variant, so each read casts to whatever the matching constructor
 * stored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class PasscodeActionLambda extends FunctionReferenceBase implements ValueCallback3 {
    public final int variant;
    /**
     * Variant 0 keeps the verifier, setter callback, completion action and ConsentStep mode in
     * these four fields; variant 1 keeps the coroutine scope, Context, BookDatabase and
     * HomeBookUiModel.
     */
    public final Object scopeOrVerifier;
    public final Object contextOrSetter;
    public final Object storeOrCompletion;
    public final Object modelOrMode;
    /**
     * In variant 1 these states are not read here; they are only passed on to BookOpsContinuation.
     */
    public final MutableState digitsState;
    public final MutableState messageState;
    public final MutableState stepState;
    public final MutableState pendingPasscodeState;

    public PasscodeActionLambda(CoroutineScope2 scope, Context context, BookDatabase bookDatabase, HomeBookUiModel homeBookUiModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        super(1, ColorLong.class, "saveReaderCover", "TxtReaderScreen$saveReaderCover(Lkotlinx/coroutines/CoroutineScope;Landroid/content/Context;Lcom/dalbevex/readerzen/data/coredata/ReaderZenCoreDataStore;Lcom/dalbevex/readerzen/ui/home/model/HomeBookUiModel;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/graphics/Bitmap;)V", 0);
        this.variant = 1;
        this.scopeOrVerifier = scope;
        this.contextOrSetter = context;
        this.storeOrCompletion = bookDatabase;
        this.modelOrMode = homeBookUiModel;
        this.digitsState = mutableState;
        this.messageState = mutableState2;
        this.stepState = mutableState3;
        this.pendingPasscodeState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;

        // Stays Unit unless the step state holds an ordinal above 3; in that case
        // ErrorReporter.noMatchingBranch runs and null is returned.
        Object result = Unit.INSTANCE;
        MutableState mutableState = this.digitsState;
        Object store = this.storeOrCompletion;
        switch (i) {
            case 0:
                String str = (String) obj;
                // getClass makes a null digit throw a NullPointerException before any state
                // changes.
                str.getClass();
                ValueCallback3 onSuccess = (ValueCallback3) this.scopeOrVerifier;
                Action onComplete = (Action) this.storeOrCompletion;
                ConsentStep mode = (ConsentStep) this.modelOrMode;
                ValueCallback3 onError = (ValueCallback3) this.contextOrSetter;
                // Input is taken only while fewer than four characters are held. Every path that
                // ends in onComplete leaves the four digits in place, so later digits are ignored.
                if (((String) mutableState.getValue()).length() < 4) {
                    String concat = ((String) mutableState.getValue()).concat(str);
                    mutableState.setValue(concat);
                    MutableState mutableState2 = this.messageState;
                    mutableState2.setValue("");
                    // The check runs only when the new text is exactly four characters long:
                    // typing 4 after 123 gives 1234 and triggers it, and any old message was
                    // already cleared above.
                    if (concat.length() == 4) {
                        MutableState mutableState3 = this.stepState;
                        int ordinal = ((PasscodeStep) mutableState3.getValue()).ordinal();
                        if (ordinal != 0) {
                            PasscodeStep enterNew = PasscodeStep.EnterNew;
                            // Ordinal 1 verifies the current code; ordinals 2 and 3 set and then
                            // confirm the new one.
                            if (ordinal != 1) {
                                MutableState mutableState4 = this.pendingPasscodeState;
                                // The first entry of the new code is kept in pendingPasscodeState
                                // while the step moves to ConfirmNew and the digits and message
                                // reset.
                                if (ordinal == 2) {
                                    mutableState4.setValue(concat);
                                    mutableState3.setValue(PasscodeStep.ConfirmNew);
                                    mutableState.setValue("");
                                    mutableState2.setValue("");
                                } else if (ordinal == 3) {
                                    // On a match, the callback in contextOrSetter receives the
                                    // code and then onComplete runs. On a mismatch, the pending
                                    // code is dropped and the step falls back to EnterNew, with a
                                    // message chosen by whether mode is ConsentStep.Modify.
                                    if (concat.equals((String) mutableState4.getValue())) {
                                        onError.invoke(concat);
                                        onComplete.invoke();
                                    } else {
                                        mutableState4.setValue("");
                                        mutableState3.setValue(enterNew);
                                        String message = mode == ConsentStep.Modify ? StringResources.localized("两次密码不一致，请重新设置新密码") : StringResources.localized("两次密码不一致，请重新设置");
                                        mutableState.setValue("");
                                        mutableState2.setValue(message);
                                    }
                                } else {
                                    ErrorReporter.noMatchingBranch();
                                    result = null;
                                }
                            } else if (((Boolean) onSuccess.invoke(concat)).booleanValue()) {
                                if (mode == ConsentStep.Disable) {
                                    onComplete.invoke();
                                } else {
                                    mutableState3.setValue(enterNew);
                                    mutableState.setValue("");
                                    mutableState2.setValue("");
                                }
                            } else {
                                String message2 = StringResources.localized("密码错误，请重新输入");
                                mutableState.setValue("");
                                mutableState2.setValue(message2);
                            }
                        } else if (((Boolean) onSuccess.invoke(concat)).booleanValue()) {
                            onComplete.invoke();
                        } else {
                            String message3 = StringResources.localized("密码错误，请重新输入");
                            mutableState.setValue("");
                            mutableState2.setValue(message3);
                        }
                    }
                }
                return result;
            default:
                Bitmap savedBitmap = (Bitmap) obj;
                // A null bitmap throws here, before anything is launched.
                savedBitmap.getClass();
                Context context = (Context) this.contextOrSetter;
                // The states reach BookOpsContinuation in the order digits, message, step,
                // pending, matching mutableState to mutableState4 of the first constructor.
                CollectionUtils2.launch((CoroutineScope2) this.scopeOrVerifier, null, new BookOpsContinuation(context, (BookDatabase) store, (HomeBookUiModel) this.modelOrMode, savedBitmap, mutableState, this.messageState, this.stepState, this.pendingPasscodeState, null), 3);
                return result;
        }
    }

    public PasscodeActionLambda(MutableState mutableState, MutableState mutableState2, ValueCallback3 onSuccess, Action onComplete, ConsentStep mode, ValueCallback3 onError, MutableState mutableState3, MutableState mutableState4) {
        // Fixes variant 0 and stores onSuccess in scopeOrVerifier, onComplete in
        // storeOrCompletion, mode in modelOrMode and onError in contextOrSetter.
        super(1, ColorLong.class, "appendDigit", "PrivacyPasscodeScreen$appendDigit(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;Lcom/dalbevex/readerzen/ui/settings/PrivacyPasscodeMode;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.variant = 0;
        this.digitsState = mutableState;
        this.messageState = mutableState2;
        this.scopeOrVerifier = onSuccess;
        this.storeOrCompletion = onComplete;
        this.modelOrMode = mode;
        this.contextOrSetter = onError;
        this.stepState = mutableState3;
        this.pendingPasscodeState = mutableState4;
    }
}

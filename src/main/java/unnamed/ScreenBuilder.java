/*
 * Four-argument function that casts its arguments in order to scope holder, context, text config
 * and classifier config, then builds a TextClassifierHelper from them. An argument of the wrong
 * type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ScreenBuilder implements Function4 {
    @Override
    public final Object invoke(Object object0, Object object1, Object object2, Object object3) {
        ScopeHolder scopeHolder0 = (ScopeHolder) object0;
        Context context0 = (Context) object1;
        TextConfig textConfig0 = (TextConfig) object2;
        ClassifierConfig textToSpeechConfig0 = (ClassifierConfig) object3;
        return new TextClassifierHelper(scopeHolder0, context0, textConfig0, textToSpeechConfig0);
    }
}

/*
 * Classifies a selected span with the platform TextClassifier and publishes the result, with its
 * action icons, through an observable value. classifyText drops empty text and collapsed
 * selections, switches to scope, and reads the classifier under classificationJobLock.
 * classifyLocked then skips a span identical to the stored result, runs the request outside the
 * mutex and stores the new result under it. Until textClassifier is assigned, calls do nothing.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.Mutex

class TextClassifierHelper(
    val scope: ScopeHolder,
    val context: Context,
    val config: TextConfig,
    val localeList: ClassifierConfig?,
) {
    var textClassifier: TextClassifier? = null
    /**
     * Guards only the check and the store of result. Two calls with the same span can therefore
     * both classify, and the later store wins.
     */
    val mutex = Mutex()
    val result: ObservableValue<ClassificationResult?> = observableValueOf(null)
    val classificationJobLock = Any()

    /**
     * Classifies the selected part of [text] on [scope]; empty text and collapsed selections are skipped.
     */
    suspend fun classifyText(text: CharSequence, selection: TextSpan) {
        if (text.length == 0 || selection.collapsed) {
            return
        }

        return runIn(scope) {
            val classifier = synchronized(classificationJobLock) { textClassifier }
            if (classifier != null) {
                classifyLocked(text, selection, classifier)
            }
        }
    }

    suspend fun classifyLocked(text: CharSequence, selection: TextSpan, classifier: TextClassifier) {
        mutex.lock()
        try {
            val curr = result.value as ClassificationResult?
            if (curr != null && selection == curr.selection && text == curr.text) {
                return
            }
        } finally {
            mutex.unlock(null)
        }
        val builder = TextClassification.Request.Builder(text, selection.start, selection.end)
        builder.setDefaultLocales(buildLocaleList())

        val request = builder.build()
        val classification = classifier.classifyText(request)
        val classificationResult = buildResult(text, selection, classification)
        mutex.lock()
        try {
            result.value = classificationResult
        } finally {
            mutex.unlock(null)
        }
    }

    fun buildResult(text: CharSequence, selection: TextSpan, classification: TextClassification): ClassificationResult {
        // There is one entry per action, so indices stay aligned. The first action always gets its
        // icon, and later ones get theirs only when shouldShowIcon is true, otherwise null.
        val actionIcons = classification.actions.mapIndexed { index, action ->
            (if (index == 0) action else if (action.shouldShowIcon()) action else null)?.icon?.loadDrawable(context)
        }
        return ClassificationResult(text, selection, classification, actionIcons)
    }

    /**
     * Configured locales keep their order. Without them, only the first current platform locale is
     * used.
     */
    fun buildLocaleList(): LocaleList = if (localeList != null) {
        LocaleList(*localeList.map { it.locale }.toTypedArray())
    } else {
        LocaleList(PlatformLocales.delegate.current().locales[0].locale)
    }
}

/*
 * Supplies the data types and helpers that text classification uses. They are a result holding the
 * classified text, selection, platform answer and icons; a locale list read from the platform; a
 * typed state constructor; and a suspend helper that runs work on the default dispatcher and
 * returns its result. ClassifierConfig iterates by delegating to its list, so locales come out in
 * list order.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The pieces TextClassifierHelper works with (inferred from its code and from ScreenBuilder, which
 * builds it from a ScopeHolder, a Context, a TextConfig and a ClassifierConfig).
 */

/**
 * The last classification of a text selection: the text and selection it was asked for, the
 * platform's answer, and one icon per action (null where the action shows none).
 */
class ClassificationResult(
    val text: CharSequence,
    val selection: TextSpan,
    val classification: TextClassification,
    val actionIcons: List<Drawable?>,
)

/** One locale of a ClassifierConfig (Compose's intl Locale): the platform locale it stands for. */
class LocaleEntry(val locale: java.util.Locale)

/**
 * The locales, in order, that text classification is asked to use (Compose's intl LocaleList;
 * LocaleListCompat where TextClassifierHelper first named it).
 */
class ClassifierConfig(val locales: List<LocaleEntry>) : Iterable<LocaleEntry> by locales

/** Reads the locales the platform currently uses. */
class PlatformLocaleDelegate {
    /**
     * Each call copies the default list into a new config in the platform's order, so a later
     * locale change does not alter a config already returned.
     */
    fun current(): ClassifierConfig {
        val list = LocaleList.getDefault()
        return ClassifierConfig(List(list.size()) { LocaleEntry(list.get(it)) })
    }
}

/** Where the current platform locales come from (Compose's platformLocaleDelegate). */
object PlatformLocales {
    /**
     * Exposed as a plain static field, so Java code reads it without a getter.
     */
    @JvmField
    val delegate = PlatformLocaleDelegate()
}

/** A state holding value, as an ObservableValue typed for Kotlin. */
@Suppress("UNCHECKED_CAST")
fun <T> observableValueOf(value: T): ObservableValue<T> = ObservableState(value) as ObservableValue<T>

/**
 * Runs block for the holder's work off the main thread (classification must not run on it; the
 * holder's layer and scroll state are not touched) and returns its result.
 */
suspend fun <T> runIn(holder: ScopeHolder, block: suspend () -> T): T = withContext(Dispatchers.Default) { block() }

/*
 * Applies a finished voice-list result to screen state unless cancelFlag is set. It cancels the
 * pending timeout on the handler, clears loading, records failure and reports any error. It then
 * keeps only voices whose locale starts with "zh-" in any case, sorts them and turns each into a
 * VoiceEntry with a readable description. Next it checks the stored style against the saved voice,
 * and when no voice was saved and nothing failed, it picks a default voice and passes its id to
 * onVoiceSelected.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class VoiceListLoader implements Runnable {
    /**
     * Checked once at the start of run; when it is set, run does nothing at all, not even removing
     * the timeout.
     */
    public final CancelFlag cancelFlag;
    public final Handler handler;
    public final TimeoutTask timeoutTask;
    public final Outcome result;
    public final ErrorSink errorSink;
    public final String savedVoiceName;
    public final MutableState loading;
    public final MutableState failed;
    public final MutableState voices;
    public final AzureSpeechSettings settings;
    public final MutableState selectedStyle;
    public final Function1 onVoiceSelected;

    public VoiceListLoader(CancelFlag cancelFlag, Handler handler, TimeoutTask timeoutTask, Outcome result, ErrorSink errorSink, String savedVoiceName, MutableState loading, MutableState failed, MutableState voices, AzureSpeechSettings settings, MutableState selectedStyle, Function1 onVoiceSelected) {
        this.cancelFlag = cancelFlag;
        this.handler = handler;
        this.timeoutTask = timeoutTask;
        this.result = result;
        this.errorSink = errorSink;
        this.savedVoiceName = savedVoiceName;
        this.loading = loading;
        this.failed = failed;
        this.voices = voices;
        this.settings = settings;
        this.selectedStyle = selectedStyle;
        this.onVoiceSelected = onVoiceSelected;
    }

    @Override
    public final void run() {
        if (!this.cancelFlag.cancelled) {
            // Removing timeoutTask stops the pending timeout from running after this result has
            // been applied.
            handler.removeCallbacks(this.timeoutTask);
            Boolean off = Boolean.FALSE;
            this.loading.setValue(off);
            Object value = result.value;
            boolean isFailure = value instanceof Failure;
            Boolean failedFlag = isFailure;
            MutableState failed = this.failed;
            failed.setValue(failedFlag);
            // A failure's throwable goes to errorSink; a success yields null here, and nothing is
            // reported.
            Throwable error = Outcome.exceptionOrNull(value);
            ErrorSink errorSink = this.errorSink;
            if (error != null) {
                errorSink.report(error);
            }
            // A failed result is treated as an empty list, so the rest of run still sets voices,
            // here to an empty list.
            Iterable all = (Iterable) (isFailure ? EmptyList.INSTANCE : value);
            ArrayList chinese = new ArrayList<>();
            for (Object item : all) {
                if (StringExt.startsWith(((AzureVoice) item).locale, "zh-", true)) {
                    chinese.add(item);
                }
            }
            // Sorted with one comparator combined from three VoiceSortSelector keys.
            Iterable sorted = CollectionExt.sortedWith(chinese, ComparisonUtil.combineLambdas(new VoiceSortSelector(1), new VoiceSortSelector(2), new VoiceSortSelector(3)));
            ArrayList entries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sorted, 10));
            Iterator iterator = sorted.iterator();
            Object match;
            while (true) {
                boolean hasNext = iterator.hasNext();
                String genderLabel = null;
                // Both are reset on each pass, so match is always null after the loop; the
                // language fallback below relies on that.
                match = null;
                if (!hasNext) {
                    break;
                }
                AzureVoice voice = (AzureVoice) iterator.next();
                String shortName = voice.shortName;
                String gender = voice.gender;
                String typeLabel;
                // Marker order matters: the third marker is contained in the first two, so testing
                // it first would mask them. With no marker, the voice's own type is used, or
                // "Neural" when that is blank.
                if (StringExt.contains(shortName, "DragonHDFlash", true)) {
                    typeLabel = "HD Flash";
                } else if (StringExt.contains(shortName, "DragonHDOmni", true)) {
                    typeLabel = "Dragon HD Omni";
                } else if (StringExt.contains(shortName, "DragonHD", true)) {
                    typeLabel = "Dragon HD";
                } else {
                    typeLabel = voice.voiceType;
                    if (StringExt.isBlank(typeLabel)) {
                        typeLabel = "Neural";
                    }
                }
                // Gender values matching the two known words in any case are replaced by
                // Strings.get of a fixed label; other values pass through as given.
                String lowerGender = gender.toLowerCase(Locale.ROOT);
                lowerGender.getClass();
                if (lowerGender.equals("male")) {
                    gender = Strings.get("\u7537");
                } else if (lowerGender.equals("female")) {
                    gender = Strings.get("\u5973");
                }
                String status = voice.status;
                // A blank status, or GA in any case, is left out of the description.
                if (StringExt.isBlank(status) || status.equalsIgnoreCase("GA")) {
                    status = null;
                }
                String id = voice.shortName;
                String localName = voice.localName;
                // The displayed name falls back to the short name when the local name is blank.
                String label = StringExt.isBlank(localName) ? shortName : localName;
                if (!StringExt.isBlank(gender)) {
                    genderLabel = gender;
                    match = genderLabel;
                }
                // Joins the non-null parts with a middle dot; for example, "Neural" with a null
                // status and a gender label gives two parts.
                String description = CollectionExt.joinToString(StdlibExt.listOfNotNull(new String[]{typeLabel, status, genderLabel}), " \u00b7 ", null, null, null, 62);
                String locale = voice.locale;
                // Language is the locale up to its first hyphen, or the whole locale if it has
                // none; "zh-CN" gives "zh".
                String language = StringExt.substringBefore(locale, '-', locale);
                List styles = voice.styles;
                entries.add(new VoiceEntry(id, label, description, language, styles));
            }
            MutableState voices = this.voices;
            voices.setValue(entries);
            // A successful but empty filtered list is also marked failed and reported, which skips
            // the default pick below.
            if (!isFailure && ((List) voices.getValue()).isEmpty()) {
                IllegalStateException emptyError = new IllegalStateException("Azure \u4e2d\u6587\u58f0\u97f3\u5217\u8868\u4e3a\u7a7a");
                failed.setValue(Boolean.TRUE);
                errorSink.report(emptyError);
            }
            // Finds the entry whose id equals savedVoiceName; saved stays null if no entry
            // matches.
            Iterator savedIterator = ((List) voices.getValue()).iterator();
            String savedVoiceName;
            Object savedItem;
            do {
                boolean hasNext = savedIterator.hasNext();
                savedVoiceName = this.savedVoiceName;
                if (!hasNext) {
                    savedItem = null;
                    break;
                }
                savedItem = savedIterator.next();
            } while (!Intrinsics.areEqual(((VoiceEntry) savedItem).id, savedVoiceName));
            VoiceEntry saved = (VoiceEntry) savedItem;
            AzureSpeechSettings settings = this.settings;
            MutableState selectedStyle = this.selectedStyle;
            // Drop a stored style that the saved voice does not offer.
            if (saved != null && !StringExt.isBlank((String) selectedStyle.getValue()) && !saved.styles.contains((String) selectedStyle.getValue())) {
                selectedStyle.setValue("");
                settings.setVoiceStyle("");
            }
            // The default pick runs only when nothing failed and no voice name was saved.
            if (!(Boolean) failed.getValue() && StringExt.isBlank(savedVoiceName)) {
                // No saved voice: prefer Xiaoxiao, then any Chinese voice, then the first one.
                Iterator defaultIterator = ((List) voices.getValue()).iterator();
                Object defaultItem;
                do {
                    if (!defaultIterator.hasNext()) {
                        defaultItem = null;
                        break;
                    }
                    defaultItem = defaultIterator.next();
                } while (!Intrinsics.areEqual(((VoiceEntry) defaultItem).id, "zh-CN-XiaoxiaoNeural"));
                VoiceEntry preferred = (VoiceEntry) defaultItem;
                // The fallback compares each entry's language with Locale.CHINESE's language code,
                // "zh", which any "zh-CN" entry matches.
                if (preferred == null) {
                    Iterator languageIterator = ((List) voices.getValue()).iterator();
                    while (languageIterator.hasNext()) {
                        Object next = languageIterator.next();
                        if (Intrinsics.areEqual(((VoiceEntry) next).language, Locale.CHINESE.getLanguage())) {
                            match = next;
                            break;
                        }
                    }
                    preferred = (VoiceEntry) match;
                    if (preferred == null) {
                        preferred = (VoiceEntry) CollectionExt.firstOrNull((List) voices.getValue());
                    }
                }
                // An empty list leaves preferred null, and nothing is selected. Otherwise, a
                // stored style that the chosen voice lacks is cleared before its id is passed to
                // onVoiceSelected.
                if (preferred != null) {
                    if (!StringExt.isBlank((String) selectedStyle.getValue()) && !preferred.styles.contains((String) selectedStyle.getValue())) {
                        selectedStyle.setValue("");
                        settings.setVoiceStyle("");
                    }
                    String id = preferred.id;
                    onVoiceSelected.invoke(id);
                }
                return;
            }
            return;
        }
    }
}

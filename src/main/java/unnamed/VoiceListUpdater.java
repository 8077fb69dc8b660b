/*
 * Runnable that, unless the flag in ttsHolder is already set, cancels the handler's pending task,
 * clears busy, and decides whether the requested TTS engine is missing. The answer is written to
 * engineAvailable. Only when the answer is false does it read the voices of the TextToSpeech held
 * in ttsRef and publish them, sorted, as OptionItem entries in voicesLiveData. Only request type 0
 * can reach the voice list.
 */
package unnamed;

import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class VoiceListUpdater implements Runnable {
    public final Ref ttsHolder;
    public final Handler handler;
    public final PendingTask pendingRunnable;
    public final int requestType;
    public final String engineName;
    public final ErrorHolder ttsRef;
    public final MutableState busy;
    public final MutableState enginesLiveData;
    public final MutableState engineAvailable;
    public final MutableState voicesLiveData;

    public VoiceListUpdater(Ref ref, Handler handler, PendingTask pendingTask, int requestType, String engineName, ErrorHolder errorHolder, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.ttsHolder = ref;
        this.handler = handler;
        this.pendingRunnable = pendingTask;
        this.requestType = requestType;
        this.engineName = engineName;
        this.ttsRef = errorHolder;
        this.busy = mutableState;
        this.enginesLiveData = mutableState2;
        this.engineAvailable = mutableState3;
        this.voicesLiveData = mutableState4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // When the flag is set, nothing is touched: the pending task stays scheduled and busy
        // keeps its value.
        if (this.ttsHolder.element) {
            return;
        }
        // Removes the pending task from the handler so it does not also run after this one.
        this.handler.removeCallbacks(this.pendingRunnable);
        this.busy.setValue(Boolean.FALSE);
        int type = this.requestType;
        MutableState mutableState = this.enginesLiveData;
        // True unless a default request names no engine or names one of the installed engines.
        boolean engineMissing;
        if (type != 0) {
            engineMissing = true;
        } else {
            String wanted = this.engineName;
            if (StringUtils.isBlank(wanted)) {
                engineMissing = false;
            } else {
                engineMissing = true;
                List list = (List) mutableState.getValue();
                // An empty engine list leaves engineMissing true; otherwise each installed engine
                // name is compared with the wanted one.
                if (list == null || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (EqualityUtils.areEqual(((TextToSpeech.EngineInfo) it.next()).name, wanted)) {
                            engineMissing = false;
                            break;
                        }
                    }
                }
            }
        }
        // engineAvailable receives engineMissing, and when that is true the run ends before any
        // voice is read.
        this.engineAvailable.setValue(Boolean.valueOf(engineMissing));
        if (((Boolean) this.engineAvailable.getValue()).booleanValue()) {
            return;
        }
        TextToSpeech textToSpeech = (TextToSpeech) this.ttsRef.value;
        // A missing TextToSpeech or a null voice set both become an empty set, which yields an
        // empty list.
        Set<Voice> voices = textToSpeech != null ? textToSpeech.getVoices() : null;
        // Ordered by two ValueConverter comparators combined through
        // ComparisonUtil.combineLambdas.
        Iterable<Voice> sortedVoices = CollectionUtils.sortedWith((Iterable) (voices == null ? EmptySet.INSTANCE : voices), ComparisonUtil.combineLambdas(new ValueConverter(4), new ValueConverter(5)));
        // Capacity is the voice count when known, otherwise 10.
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(sortedVoices, 10));
        for (Voice voice : sortedVoices) {
            String name = voice.getName();
            name.getClass();
            Locale locale = voice.getLocale();
            // The label is the locale's display name; it falls back to the voice name when the
            // locale is absent or its display name is blank.
            String displayName = locale != null ? locale.getDisplayName() : null;
            if (displayName != null) {
                if (StringUtils.isBlank(displayName)) {
                    displayName = null;
                }
                if (displayName == null) {
                    displayName = voice.getName();
                }
            } else {
                displayName = voice.getName();
            }
            displayName.getClass();
            String name2 = voice.getName();
            name2.getClass();
            Locale locale2 = voice.getLocale();
            // Language code from the locale, or an empty string when the voice has no locale.
            String language = locale2 != null ? locale2.getLanguage() : null;
            arrayList.add(new OptionItem(16, name, displayName, name2, language != null ? language : ""));
        }
        this.voicesLiveData.setValue(arrayList);
    }
}

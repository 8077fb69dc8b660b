/*
 * Produces one of many zero-argument results, chosen by the integer fixed at construction. The
 * results include fresh state holders seeded with empty lists, false or empty strings, constant
 * defaults, exceptions for composition locals that were never provided, a random UUID, a cancelled
 * scope, and guarded attempts to load a native library or build Chinese script transliterators.
 * The branch is evaluated again on every invoke() call, so for example id 15 gives a different
 * UUID each time.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.icu.text.Transliterator;
import android.util.Log;

import com.dalbevex.readerzen.ui.reader.data.MobiEpubConverter;

import java.util.List;
import java.util.UUID;

public class IdCallback implements Producer, Action {
    /**
     * Selects the branch in invoke(); it is final, so one instance always yields the same kind of
     * result.
     */
    public final int elementIdCallback;

    public IdCallback(int i) {
        this.elementIdCallback = i;
    }

    @Override
    public Object invoke() {
        int i = this.elementIdCallback;
        EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
        // Starts as the shared unit value, which cases 9 and 26 return directly; case 14
        // overwrites it with a FailureResult when loading fails, so it doubles as the success
        // marker.
        Object stringsJVM = UnitHolder.INSTANCE;
        // Stays null and is what cases 27 and 28 return when the transliterator factory throws.
        Object fallback = null;
        switch (i) {
            case 0:
                // Cases 0 and 2 each build a separate state object, though both are seeded with
                // the same shared empty list.
                return StateFactory.newState(emptyList);
            case 1:
                return StateFactory.newState(Boolean.FALSE);
            case 2:
                return StateFactory.newState(emptyList);
            case 3:
                // Cases 3, 10 and 12 throw instead of returning, so reading this id means the
                // named local had no provider.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 4:
                {
                    SettingRegistry settingRegistry = InputLocals.defaultInputRegistry;
                    return DefaultProviderValue.DefaultProviderValueInput;
                }
            case 5:
                {
                    ProviderWrapper stateHolder = EncodingLocals.preferredEncodingRegistry;
                    return Boolean.FALSE;
                }
            case 6:
                {
                    ProviderWrapper stateHolder = LanguageLocals.preferredLanguageRegistry;
                    return null;
                }
            case 7:
                return new DpValue(48.0f);
            case 8:
                return new IntHolder(3);
            case 9:
                {
                    int defaultAlignment = AlignmentDefaults.defaultAlignment;
                    return stringsJVM;
                }
            case 10:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 11:
                {
                    ProviderWrapper stateHolder = LifecycleLocals.lifecycleOwnerLocal;
                    return LifecycleOwnerRegistry.lifecycleOwnerProvidereId;
                }
            case 12:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 13:
                return SavedStateDefault.SavedStateDefaultId;
            case 14:
                {
                    MobiEpubConverter mobiEpubConverter = MobiEpubConverter.INSTANCE;
                    // Load the native bridge; remember a failure instead of throwing
                    try {
                        System.loadLibrary("readerzen_mobi");
                    } catch (Throwable e) {
                        stringsJVM = new FailureResult(e);
                    }
                    // A non-null throwable means the library failed to load; it is logged as a
                    // warning rather than rethrown.
                    Throwable e = ResultUtils.exceptionOf(stringsJVM);
                    if (e != null) {
                        Log.w("MobiEpubConverter", "Native libmobi bridge is not available.", e);
                    }
                    // True only when loading succeeded; for example, an UnsatisfiedLinkError
                    // becomes a FailureResult and yields false.
                    return !(stringsJVM instanceof FailureResult);
                }
            case 15:
                return UUID.randomUUID();
            case 16:
                {
                    ScopeContext scope = Scopes.create(EmptyContext.INSTANCE);
                    // The scope is cancelled with no cause before it is returned, so callers
                    // receive one that is already cancelled.
                    Scopes.cancel(scope, null);
                    return scope;
                }
            case 17:
                // Cases 17 and 18 each return an independent state holding the empty string.
                return StateFactory.newState("");
            case 18:
                return StateFactory.newState("");
            case 19:
                return new ViewConfigurationDefault();
            case 20:
                return new PathMeasureWrapper(new PathMeasure());
            case 21:
                {
                    SettingRegistry settingRegistry = EncodingDetectorLocals.encodingDetectorRegistry;
                    return null;
                }
            case 22:
                {
                    DispatcherRegistry dispatcherRegistry = DispatcherLocals.dispatcherRegistry;
                    return DispatcherDefaults.defaultDispatcherCallbacks;
                }
            case 23:
                {
                    ProviderWrapper stateHolder = TextEncodingLocals.canonicalTextEncodingOverride;
                    return null;
                }
            case 24:
                // The offset state starts at 0f and uses the float vector converter.
                return new OffsetState(new ProviderConfig(Float.valueOf(0.0f), VectorConverters.floatConverter, null, 12));
            case 25:
                return ReaderTab.ReaderTabHorizontal.create();
            case 26:
                {
                    List listDefault = ListDefaults.ListDefault;
                    return stringsJVM;
                }
            case 27:
                {
                    Object result;
                    try {
                        result = TransliteratorFactory.getTraditionalToSimplified();
                    } catch (Throwable e) {
                        result = new FailureResult(e);
                    }
                    // Returns the transliterator when the factory succeeds, or null when it
                    // throws, for example if the transform is not available.
                    return (Transliterator) (!(result instanceof FailureResult) ? result : fallback);
                }
            case 28:
                {
                    Object result;
                    try {
                        result = TransliteratorFactory.getSimplifiedToTraditional();
                    } catch (Throwable e) {
                        result = new FailureResult(e);
                    }
                    return (Transliterator) (!(result instanceof FailureResult) ? result : fallback);
                }
            default:
                // Any id without a case, including negatives or values above 28, yields TRUE.
                return Boolean.TRUE;
        }
    }
}

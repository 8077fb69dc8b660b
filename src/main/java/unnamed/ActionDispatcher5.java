/*
 * Packs many small zero-argument actions into one class. kind picks a branch of the switch in
 * invoke, and target is the object that branch casts and works on. Branches that act on the target
 * break out and return UnitValue.INSTANCE; those acting on it include closing, finishing an
 * activity, reloading, clearing a cached field and disposing a composition. Other branches return
 * a computed value, such as a scope, a packed window size, an input method manager or a progress
 * fraction. A kind paired with a target of the wrong type fails with ClassCastException at the
 * cast.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.dalbevex.readerzen.ui.home.CoverDownloadActivity;
import com.dalbevex.readerzen.ui.settings.GuideProPurchaseActivity;

import java.util.ArrayList;
import java.util.List;

public final class ActionDispatcher5 implements Action {
    /**
     * Chooses the branch in invoke; 0 through 28 have their own case, and any other value goes to
     * default, which treats target as a SideEffectHolder.
     */
    public final int kind;
    /**
     * Never checked before use; each branch casts it straight to the type it expects.
     */
    public final Object target;

    public ActionDispatcher5(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns the value a branch computes, or UnitValue.INSTANCE for every branch that breaks out
     * of the switch; case 5 throws instead of returning.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AboutItemUiModel aboutItemUiModel = (AboutItemUiModel) this.target;
                Action action = aboutItemUiModel.onClick;
                // A missing click handler is allowed; the item then does nothing.
                if (action != null) {
                    action.invoke();
                    break;
                } else {
                    break;
                }
            case 1:
                ViewCoroutineScope viewCoroutineScope = (ViewCoroutineScope) this.target;
                FileSourceOpener.open(viewCoroutineScope.scope, null);
                break;
            case 2:
                CloseUtils.closeQuietly((ResourceHandle) this.target);
                break;
            case 3:
                return ((ScopeOwner) this.target).getScope();
            case 4:
                ((CachedHolder) this.target).cached = null;
                break;
            case 5:
                // Open (conflicts2): nothing builds an ActionDispatcher5, so nothing says what kind
                // 5's target is; StateHolder (a mutex holder) has no value. R8 kept only the null
                // check of target.value before a cast it knew to fail.
                ((StateHolder) this.target).value.getClass();
                throw new ClassCastException();
            case 6:
                return (AnnotatedText) this.target;
            case 7:
                BookImportPasswordPrompt prompt = (BookImportPasswordPrompt) this.target;
                PendingRegistry pendingRegistry = PendingRegistry.INSTANCE;
                String str = prompt.id;
                // Holding the registry lock makes removing the pending entry and rewriting the
                // prompt list one step for any other code that synchronizes on the same registry.
                synchronized (pendingRegistry) {
                    // Takes this prompt's registration out of the map, and runs its cancel action
                    // only if one was there.
                    PendingRegistration pendingRegistration = (PendingRegistration) PendingRegistry.pending.remove(str);
                    if (pendingRegistration != null) {
                        pendingRegistration.cancel.invoke();
                    }
                    MutableState3 mutableState3 = PendingRegistry.prompts;
                    Iterable prompts = (Iterable) mutableState3.getValue();
                    // Builds a new list holding every prompt whose id differs and stores it as the
                    // new value; for example, ids a, b, a with str = a leave only b.
                    ArrayList remaining = new ArrayList();
                    for (Object item : prompts) {
                        if (!((BookImportPasswordPrompt) item).id.equals(str)) {
                            remaining.add(item);
                        }
                    }
                    mutableState3.setValue(null, remaining);
                }
                break;
            case 8:
                return (UpdateInfo) this.target;
            case 9:
                Action action2 = ((PageTouchHandler) this.target).onSeekRequest;
                if (action2 != null) {
                    action2.invoke();
                }
                // Reports the event as handled whether or not a seek callback is set.
                return Boolean.TRUE;
            case 10:
                ViewSizeSource viewSizeSource = (ViewSizeSource) this.target;
                // Both arguments are the constant 0L, so the outcome does not depend on the view;
                // it decides between the metrics path below and the zero-size fallback at the end.
                boolean unspecified = PackedValues.areEqual(0L, 0L);
                View view = viewSizeSource.view;
                if (unspecified) {
                    Context context = view.getContext();
                    Context found = null;
                    ContextWrapper contextWrapper;
                    // walk the wrapper chain up to the activity, service or application context
                    for (Context candidate = context; candidate instanceof ContextWrapper; candidate = contextWrapper.getBaseContext()) {
                        if (candidate instanceof Activity || candidate instanceof InputMethodService || candidate instanceof Application) {
                            found = candidate;
                            break;
                        }
                        contextWrapper = (ContextWrapper) candidate;
                        // A wrapper with no base context ends the walk, found stays null, and the
                        // size then comes from the configuration instead.
                        if (contextWrapper.getBaseContext() == null) {
                            break;
                        }
                    }
                    if (found != null) {
                        WindowMetricsProvider.INSTANCE.getClass();
                        WindowMetricsDefaults defaults = WindowMetricsDefaults.INSTANCE;
                        MetricsDecorator decorator = WindowMetricsDefaults.decorator;
                        int sdk = Build.VERSION.SDK_INT;
                        // Chooses the metrics calculator by SDK level: one for API 34 and up, one
                        // for API 30 to 33, and a legacy one below that.
                        WindowSizeMetrics metrics = (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? Api34MetricsCalculator.INSTANCE : sdk >= Build.VERSION_CODES.R ? Api30MetricsCalculator.INSTANCE : LegacyMetricsCalculator.INSTANCE).computeMetrics(found, decorator.config);
                        int width = metrics.getBounds().width();
                        // Packs width into the high 32 bits and height into the low 32; for
                        // example, 1080 by 2400 gives (1080L << 32) | 2400. Masking the height
                        // with 0xffffffff keeps a negative int from sign-extending over the width
                        // bits.
                        long windowSize = 0xffffffffL & metrics.getBounds().height() | (long) width << 32;
                        long windowDpSize = FlingCalculator.densityOf(found).toDpSize(CollectionUtils2.unpack(windowSize));
                        return new PackedSize(windowSize, windowDpSize);
                    }
                    // Without such a context, the size comes from the configuration's screen size
                    // in dp, converted to pixels through the context's density.
                    Configuration configuration = context.getResources().getConfiguration();
                    DensityConverter densityConverter = FlingCalculator.densityOf(context);
                    long screenDpSize = TextLayoutUtils.packSize(configuration.screenWidthDp, configuration.screenHeightDp);
                    long pixelSize = densityConverter.toPixelSize(screenDpSize);
                    // The converted size holds two floats as raw bits, width high and height low.
                    // Each is truncated to an int and repacked in the same layout, so a width of
                    // 1079.6 px becomes 1079.
                    int pixelWidth = (int) Float.intBitsToFloat((int) (pixelSize >> 32));
                    long screenSize = 0xffffffffL & (int) Float.intBitsToFloat((int) (pixelSize & 0xffffffffL)) | (long) pixelWidth << 32;
                    return new PackedSize(screenSize, screenDpSize);
                }
                // Used only when the comparison above is false; both sizes are derived from 0L.
                long fallbackDpSize = FlingCalculator.densityOf(view.getContext()).toDpSize(CollectionUtils2.unpack(0L));
                return new PackedSize(0L, fallbackDpSize);
            case 11:
                return ((InteractionTracker) this.target).snapshot();
            case 12:
                return new OrientationHolder((LayoutOrientation) this.target, 0.0f);
            case 13:
                CoverDownloadActivity coverDownloadActivity = (CoverDownloadActivity) this.target;
                int coverStability = CoverDownloadActivity.stability;
                coverDownloadActivity.finish();
                break;
            case 14:
                // Returns the third element, so the list needs at least three entries. Otherwise
                // List.get throws IndexOutOfBoundsException, and a non-Integer in that slot throws
                // ClassCastException.
                Object element = ((List) this.target).get(2);
                return (Integer) element;
            case 15:
                ((Releasable) this.target).close();
                break;
            case 16:
                ((ReloadTarget) this.target).reload();
                break;
            case 17:
                GuideProPurchaseActivity guideProPurchaseActivity = (GuideProPurchaseActivity) this.target;
                int guideStability = GuideProPurchaseActivity.stability;
                guideProPurchaseActivity.finish();
                break;
            case 18:
                MeasureHolder measureHolder = (MeasureHolder) this.target;
                measureHolder.requestUpdate();
                LayoutResult layoutResult = (LayoutResult) FlingCalculator.readLocal(measureHolder, MeasurePolicies.KEY);
                if (!EqualityUtils.areEqual(measureHolder.layoutResult, layoutResult)) {
                    measureHolder.layoutResult = layoutResult;
                    measureHolder.changed = true;
                    break;
                }
                break;
            case 19:
                ArrayList arrayList = (ArrayList) this.target;
                BookSortKey sortKey = new BookSortKey(22);
                ChainedComparator comparator = new ChainedComparator(16, sortKey);
                ChainedComparator comparator2 = new ChainedComparator(14, comparator);
                // The comparator chain is built inside out: kind 15 wraps 14, which wraps 16,
                // which wraps the sort key with code 22.
                Iterable sorted = CollectionUtils.sortedWith(arrayList, new ChainedComparator(15, comparator2));
                ArrayList arrayList2 = new ArrayList(CollectionSizes.capacityOf(sorted, 10));
                // Copies each sorted book field by field into a WifiShelfItem, so the result keeps
                // the sorted order and the target list is only read.
                for (HomeBookUiModel homeBookUiModel : (Iterable<HomeBookUiModel>) sorted) {
                    arrayList2.add(new WifiShelfItem(homeBookUiModel.bookId, homeBookUiModel.title, homeBookUiModel.coverUrl, homeBookUiModel.fileSize, homeBookUiModel.author, homeBookUiModel.filePath, homeBookUiModel.format, homeBookUiModel.addedTime));
                }
                return arrayList2;
            case 20:
                return Memory.fromContext(((CoroutineScope2) this.target).getContext());
            case 21:
                // Cases 21 and 22 do the same lookup on different holder types, fetching the input
                // method service from the context of the holder's view.
                Object systemService = ((View) ((LoadingState) this.target).view).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService;
            case 22:
                Object systemService2 = ((View) ((ImeViewHolder) this.target).view).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService2;
            case 23:
                ImportStep importStep = (ImportStep) this.target;
                // A total of zero or less gives 0 rather than a division by zero. Otherwise
                // done/total is clamped to 0..1, so 3 of 4 gives 0.75 and 5 of 4 gives 1.0.
                if (importStep.total <= 0) {
                    return Float.valueOf(0.0f);
                }
                return Float.valueOf(MathUtils.clamp(((float) importStep.done) / ((float) importStep.total), 0.0f, 1.0f));
            case 24:
                GravityHost gravityHost = ((GravityNode) this.target).host;
                // Marks the host's measurement dirty and also invalidates the pending target when
                // one exists.
                gravityHost.measureState.dirty = true;
                PendingTarget pendingTarget = gravityHost.pendingTarget;
                if (pendingTarget != null) {
                    pendingTarget.invalidated = true;
                    break;
                }
                break;
            case 25:
                ReadyState readyState = (ReadyState) this.target;
                // Disposes the composition only while ready is false and a composition handle is
                // set; in every other case nothing happens.
                if (!((Boolean) readyState.ready.getValue()).booleanValue()) {
                    CompositionHandle compositionHandle = readyState.composition;
                    if (compositionHandle != null) {
                        compositionHandle.dispose();
                        break;
                    }
                }
                break;
            case 26:
                return ((ValueSnapshot) ((ValueHolder) this.target).state.getValue()).value;
            case 27:
                return new BaseInputConnection(((InputConnectionHost) this.target).view, false);
            case 28:
                ManagedValuesStore managedValuesStore = (ManagedValuesStore) ((ComposerHolder) this.target).owner.store;
                // An abandoned store is never entered. An already entered store only gets a
                // warning, and enter is still called again.
                if (!managedValuesStore.abandoned) {
                    if (managedValuesStore.entered) {
                        ComposeLog.warn("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    managedValuesStore.enter();
                    managedValuesStore.entered = true;
                    break;
                }
                break;
            default:
                ((SideEffectHolder) this.target).effect.invoke();
                break;
        }
        return UnitValue.INSTANCE;
    }

}

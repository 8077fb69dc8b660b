/*
 * Maps one argument to one result for whichever of many small behaviours the id picks. The id is
 * fixed when the object is built, and invoke chooses its branch on each call. Each branch casts
 * the argument to its own type, so a caller must pass the type that its id expects. Two branches
 * test network interface names for wireless and for non-mobile, non-tunnel links. Others settle
 * the final status of an import step, drop finished steps, or quote a file name, and the rest
 * build animation, semantics or UI values.
 */
package unnamed;

import android.content.Context;
import android.net.LinkAddress;
import android.os.Handler;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Ids 0 to 28 have their own branches; any other id, negative ones included, takes the default
 * branch and treats the argument as a File.
 */
public final class ActionDispatcher4 implements ValueCallback3 {
    public final int id;

    public ActionDispatcher4(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                ItemInfo itemInfo = (ItemInfo) obj;
                // A null item gives true, and so does any item whose kind is not 2.
                return Boolean.valueOf(!(itemInfo != null && itemInfo.kind == 2));
            case 1:
                PropertyBuilder propertyBuilder = (PropertyBuilder) obj;
                Modifier2 modifier2 = DefaultSpecs.enterSpec;
                return Unit.INSTANCE;
            case 2:
                ((Event) obj).getClass();
                return new LazyResult(0);
            case 3:
                KeyframeBuilder keyframeBuilder = (KeyframeBuilder) obj;
                // Builds a 400 ms shake: offsets swing ±6, ±5 and ±3 at rising times from 50 to
                // 320 and settle to 0 at 400.
                keyframeBuilder.duration = 400;
                keyframeBuilder.addKeyframe(-6.0f, 50);
                keyframeBuilder.addKeyframe(6.0f, 100);
                keyframeBuilder.addKeyframe(-5.0f, 150);
                keyframeBuilder.addKeyframe(5.0f, 200);
                keyframeBuilder.addKeyframe(-3.0f, 260);
                keyframeBuilder.addKeyframe(3.0f, 320);
                keyframeBuilder.addKeyframe(0.0f, 400);
                return Unit.INSTANCE;
            case 4:
                // For example, 10.0 gives 5.0.
                return Float.valueOf(((Float) obj).floatValue() / 2.0f);
            // Cases 5, 6 and 8 return true for any argument, though the casts in 6 and 8 still
            // throw for a non-null value of another type.
            case 5:
                return Boolean.TRUE;
            case 6:
                ItemInfo itemInfo2 = (ItemInfo) obj;
                return Boolean.TRUE;
            case 7:
                ((Integer) obj).getClass();
                // The getClass call throws NullPointerException on null, and any Integer gives
                // NaN.
                return Float.valueOf(Float.NaN);
            case 8:
                ClassHolder classHolder = (ClassHolder) obj;
                Class cls = ClassRefs.DEFAULT_CLASS;
                return Boolean.TRUE;
            case 9:
                return Boolean.valueOf(ComposeHelpers.hasFlag((SemanticsNode) obj));
            case 10:
                PassthroughDestination passthroughDestination = (PassthroughDestination) obj;
                return passthroughDestination;
            case 11:
                ProviderValues providerValues = (ProviderValues) obj;
                CompositionLocal compositionLocal = AndroidCompositionLocals_androidKt.a;
                providerValues.getClass();
                LocalValues.read(providerValues, compositionLocal);
                // The first local is read and its value ignored; the result is the Resources of
                // the Context held in the second local.
                return ((Context) LocalValues.read(providerValues, AndroidCompositionLocals_androidKt.b)).getResources();
            case 12:
                return Boolean.valueOf(ComposeHelpers.hasFlag((SemanticsNode) obj));
            case 13:
                PropertyBuilder propertyBuilder2 = (PropertyBuilder) obj;
                PropertyKey[] propertyKeyArr = PropertyKeySets.ALL;
                propertyBuilder2.put(PropertyKeys.keyY, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                PropertyBuilder propertyBuilder3 = (PropertyBuilder) obj;
                PropertyKey[] propertyKeyArr2 = PropertyKeySets.ALL;
                propertyBuilder3.put(PropertyKeys.keyX, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                HostView hostView = (HostView) obj;
                Handler handler = hostView.getHandler();
                FragmentCallback fragmentCallback = hostView.callback;
                // The action is posted rather than run, so it runs later on the view handler's
                // thread.
                handler.post(new PendingAction(fragmentCallback, 3, null));
                return Unit.INSTANCE;
            case 16:
                PropertyBuilder propertyBuilder4 = (PropertyBuilder) obj;
                ActionDispatcher4 actionDispatcher4 = HostView.DEFAULT_DISPATCHER;
                return Unit.INSTANCE;
            case 17:
                Unit unit = Unit.INSTANCE;
                View view = (View) obj;
                return unit;
            case 18:
                // True for any element except a ParagraphNode.
                return Boolean.valueOf(!(((Element) obj) instanceof ParagraphNode));
            case 19:
                ((ReaderConfig2) obj).getClass();
                return new StubPair(StubFactory.createStub(null, 3), StubFactory.createRenderer(null, 3));
            case 20:
                Resource resource = (Resource) obj;
                resource.getClass();
                CloseUtils.closeSafely(resource);
                return Unit.INSTANCE;
            case 21:
                ((Resource) obj).release();
                return Unit.INSTANCE;
            case 22:
                Unit unit2 = Unit.INSTANCE;
                Brush brush = (Brush) obj;
                int i = LayoutDefaults.DEFAULT_SIZE;
                return unit2;
            case 23:
                Long l = (Long) obj;
                l.longValue();
                return l;
            case 24:
                ImportStep importStep = (ImportStep) obj;
                importStep.getClass();
                int i2 = importStep.failedCount;
                // A step that is not running is returned unchanged.
                if (!importStep.state.isRunning()) {
                    return importStep;
                }
                // With no successes and some failures the status is Failed; otherwise any failure
                // gives CompletedWithErrors and none gives Completed. For example, 3 successes and
                // 2 failures give CompletedWithErrors, 0 and 2 give Failed, and 0 and 0 give
                // Completed.
                ImportStatus importStatus = (importStep.successCount != 0 || i2 <= 0) ? i2 > 0 ? ImportStatus.CompletedWithErrors : ImportStatus.Completed : ImportStatus.Failed;
                int ordinal = importStatus.ordinal();
                // Ordinal 5 and ordinal 6 each pick their own fixed label, and any other status
                // gets a third. The total becomes the larger of total and processed, so total 10
                // with 12 processed gives 12.
                return ImportStep.copy$default(importStep, 0L, importStatus, ordinal != 5 ? ordinal != 6 ? "\u5bfc\u5165\u5931\u8d25" : "\u90e8\u5206\u5b8c\u6210" : "\u5bfc\u5165\u5b8c\u6210", Math.max(importStep.totalCount, importStep.processedCount), 0, 0, 0, 0, null, 3983);
            case 25:
                List<ImportStep> list = (List) obj;
                list.getClass();
                ArrayList arrayList = new ArrayList();
                // Builds a new list of the unfinished steps in their original order and leaves the
                // input list unchanged.
                for (ImportStep importStep2 : list) {
                    if (!importStep2.state.isFinished()) {
                        arrayList.add(importStep2);
                    }
                }
                return arrayList;
            case 26:
                NetworkInterface networkInterface = (NetworkInterface) obj;
                networkInterface.getClass();
                String name = networkInterface.getName();
                name.getClass();
                Locale locale = Locale.US;
                locale.getClass();
                // Locale.US keeps lower-casing independent of the device locale, so no
                // locale-specific case mapping alters the name.
                String lowerCase = name.toLowerCase(locale);
                lowerCase.getClass();
                // True when any of the four substrings occurs, so "wlan0" matches.
                return Boolean.valueOf(TextReplacer.contains(lowerCase, "wlan", false) || TextReplacer.contains(lowerCase, "ap", false) || TextReplacer.contains(lowerCase, "swlan", false) || TextReplacer.contains(lowerCase, "mlan", false));
            case 27:
                NetworkInterface networkInterface2 = (NetworkInterface) obj;
                networkInterface2.getClass();
                String name2 = networkInterface2.getName();
                name2.getClass();
                Locale locale2 = Locale.US;
                locale2.getClass();
                String lowerCase2 = name2.toLowerCase(locale2);
                lowerCase2.getClass();
                // True only when none of the five substrings occurs: "wlan0" passes, while
                // "rmnet_data0" and "tun0" fail.
                return Boolean.valueOf(!TextReplacer.contains(lowerCase2, "rmnet", false) && !TextReplacer.contains(lowerCase2, "ccmni", false) && !TextReplacer.contains(lowerCase2, "tun", false) && !TextReplacer.contains(lowerCase2, "ppp", false) && !TextReplacer.contains(lowerCase2, "lo", false));
            case 28:
                return ((LinkAddress) obj).getAddress();
            default:
                File file = (File) obj;
                file.getClass();
                String name3 = file.getName();
                name3.getClass();
                // A name with nothing to escape, such as report.txt, comes back wrapped in double
                // quotes.
                return StringHelpers.concat("\"", ToastUtils.escapeJsonString(name3), "\"");
        }
    }
}

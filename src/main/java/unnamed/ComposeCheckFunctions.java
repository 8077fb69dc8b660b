/*
 * Bundles many unrelated one-argument callbacks into one class and picks the body by the kind
 * fixed at construction. Each branch casts its argument to the type it expects, so a value of the
 * wrong type for that kind throws ClassCastException. The branches cover drawing, device profile
 * choice, node checks, state restoration, book record filters, string trimming and path tails,
 * network interface name filters and observer dispatch. A kind outside 0 to 28 falls to the
 * default branch, which reads a ListEntry label.
 */
package unnamed;

import android.content.Context;
import android.net.LinkAddress;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.net.NetworkInterface;
import java.util.List;
import java.util.Locale;

public final class ComposeCheckFunctions implements SingleArgFunction {
    public final int kind;

    public ComposeCheckFunctions(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        boolean z = false;
        Object obj2 = null;
        switch (i) {
            case 0:
                ((ContentDrawer) obj).drawContent();
                return UnitType.UNIT;
            case 1:
                CompositionLocals locals = (CompositionLocals) obj;
                LocalKey localContext = AndroidCompositionLocals_androidKt.b;
                // Kind 1 picks the TV profile when the Context from the composition locals reports
                // the leanback system feature, and the standard profile otherwise.
                if (!((Context) ScopeFactory.read(locals, localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    DeviceProfile.Companion.getClass();
                    return StandardProfile.instance;
                }
                return TvProfile.instance;
            case 2:
                PropertyHelpers.apply((PropertyReceiver) obj, 0);
                return UnitType.UNIT;
            case 3:
                // Kind 3 clears tracking before it invalidates the node, and always returns false.
                TrackedNode trackedNode = (TrackedNode) ((VisitedNode) obj);
                trackedNode.tracking = false;
                IteratorBase.invalidate(trackedNode);
                return Boolean.FALSE;
            case 4:
                TextLayoutResult result = (TextLayoutResult) obj;
                return UnitType.UNIT;
            case 5:
                Theme2 theme2 = (Theme2) obj;
                // Kind 5 only checks: a Placeholders node that is deactivated fails, and any other
                // node passes.
                if (theme2 instanceof Placeholders) {
                    obj2 = (Placeholders) theme2;
                }
                if (obj2 != null && ((Placeholders) obj2).deactivated) {
                    Checks.fail("Apply is called on deactivated node " + theme2);
                }
                return UnitType.UNIT;
            case 6:
                // Kind 6 is true for every element except ContextHolder2 instances.
                return Boolean.valueOf(!(((ModifierElement) obj) instanceof ContextHolder2));
            case 7:
                CoroutineContextElement coroutineContextElement = (CoroutineContextElement) obj;
                // Kind 7 returns the element when it is a BaseDispatcher and null otherwise.
                if (coroutineContextElement instanceof BaseDispatcher) {
                    obj2 = (BaseDispatcher) coroutineContextElement;
                }
                return obj2;
            // Kinds 8 and 9 ignore the spec instance and build the same value from the static
            // SizeSpec.base; getClass() here only rejects a null argument with
            // NullPointerException.
            case 8:
                ((SizeSpec) obj).getClass();
                return new SizeValue(ScopeFactory.convert(SizeSpec.base));
            case 9:
                ((SizeSpec) obj).getClass();
                return new SizeValue(ScopeFactory.convert(SizeSpec.base));
            case 10:
                List list = (List) obj;
                Object obj3 = PageState.saver;
                // Kind 10 rebuilds a PageState from a list whose index 0 must hold an Integer and
                // index 1 a Float, so [3, 0.5f] passes 3 and 0.5 to the constructor. A shorter
                // list throws IndexOutOfBoundsException.
                Object obj4 = list.get(0);
                obj4.getClass();
                int intValue = ((Integer) obj4).intValue();
                Object obj5 = list.get(1);
                obj5.getClass();
                float floatValue = ((Float) obj5).floatValue();
                ListCallback listCallback = new ListCallback(14, list);
                return new PageState(intValue, floatValue, listCallback);
            case 11:
                return DateMapper.map(obj);
            case 12:
                MatchItem matchItem = (MatchItem) obj;
                // Kinds 4, 12 and 18 ignore their argument after the cast and return a constant.
                return Boolean.TRUE;
            case 13:
                String str = ((BookRecord) obj).fileType;
                String str2 = ((BookRecord) obj).filePath;
                // Kind 13 is true when fileType is not "0" and filePath is non-null and not blank.
                // Kind 23 is true exactly when fileType is "0".
                if (!LanguageChecks.areEqual(str, "0") && str2 != null && !StringExt.isBlank(str2)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 14:
                String str3 = ((BookRecord) obj).fileType;
                String str4 = ((BookRecord) obj).fromType;
                String str5 = ((BookRecord) obj).filePath;
                // Kind 14 adds the condition that fromType is neither "local" nor "default".
                if (!LanguageChecks.areEqual(str3, "0") && !LanguageChecks.areEqual(str4, "local") && !LanguageChecks.areEqual(str4, "default") && str5 != null && !StringExt.isBlank(str5)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 15:
                ContentDrawer drawer = (ContentDrawer) obj;
                drawer.getClass();
                // Kind 15 draws the content four extra times, shifted by 0.35 converted to pixels
                // to the left, right, up and down, then once unshifted on top.
                float offset = drawer.toPx(0.35f);
                float f = -offset;
                for (Pair2 pair2 : (List<Pair2>) Launch.listOf(new Pair2[]{new Pair2(Float.valueOf(f), Float.valueOf(0.0f)), new Pair2(Float.valueOf(offset), Float.valueOf(0.0f)), new Pair2(Float.valueOf(0.0f), Float.valueOf(f)), new Pair2(Float.valueOf(0.0f), Float.valueOf(offset))})) {
                    float floatValue2 = ((Number) pair2.first).floatValue();
                    float floatValue3 = ((Number) pair2.second).floatValue();
                    DrawState state = drawer.canvasScope.drawContext;
                    long savedSize = state.getSize();
                    // Each shifted draw saves the canvas and undoes it in finally, so the restore
                    // runs even when drawContent throws.
                    state.getCanvas().save();
                    try {
                        state.transform.translate(floatValue2, floatValue3);
                        drawer.drawContent();
                    } finally {
                        SuffixAndDrawHelpers.restore(state, savedSize);
                    }
                }
                drawer.drawContent();
                return UnitType.UNIT;
            case 16:
                ((String) obj).getClass();
                return StringExt.trim((String) obj).toString();
            case 17:
                String text = (String) obj;
                text.getClass();
                // Kind 17 returns the part after the last slash, or null when that part is blank
                // or equals the whole text: "a/b/c.txt" gives "c.txt" and "dir/" gives null.
                String lastSegment = StringExt.substringAfterLast(text, '/', "");
                return (!StringExt.isBlank(lastSegment) && !lastSegment.equals(text)) ? lastSegment : obj2;
            case 18:
                Choice choice = (Choice) obj;
                return UnitType.UNIT;
            case 19:
                // Kind 19 lowercases the name with Locale.US, so matching does not depend on the
                // default locale, and accepts the wlan, ap, swlan and mlan prefixes.
                String lowerCase = ((NetworkInterface) obj).getName().toLowerCase(Locale.US);
                lowerCase.getClass();
                return Boolean.valueOf(StringPredicatesKt.startsWith(lowerCase, "wlan", false) || StringPredicatesKt.startsWith(lowerCase, "ap", false) || StringPredicatesKt.startsWith(lowerCase, "swlan", false) || StringPredicatesKt.startsWith(lowerCase, "mlan", false));
            case 20:
                String lowerCase2 = ((NetworkInterface) obj).getName().toLowerCase(Locale.US);
                lowerCase2.getClass();
                // Kind 20 accepts any name that does not start with rmnet, ccmni, tun, ppp or lo.
                return Boolean.valueOf(!StringPredicatesKt.startsWith(lowerCase2, "rmnet", false) && !StringPredicatesKt.startsWith(lowerCase2, "ccmni", false) && !StringPredicatesKt.startsWith(lowerCase2, "tun", false) && !StringPredicatesKt.startsWith(lowerCase2, "ppp", false) && !StringPredicatesKt.startsWith(lowerCase2, "lo", false));
            case 21:
                return ((LinkAddress) obj).getAddress();
            case 22:
                // Kind 22 calls the registered observers with the argument one after another, in
                // list order, while holding GlobalObservers.lock.
                synchronized (GlobalObservers.lock) {
                    List list2 = GlobalObservers.observers;
                    int size = list2.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((SingleArgFunction) list2.get(i2)).invoke(obj);
                    }
                }
                return UnitType.UNIT;
            case 23:
                return Boolean.valueOf(LanguageChecks.areEqual(((BookRecord) obj).fileType, "0"));
            case 24:
                ((NamedValue) obj).getClass();
                return ((NamedValue) obj).name;
            case 25:
                ((Book) obj).getClass();
                return ((Book) obj).id;
            case 26:
                ((ModifierScope) obj).getClass();
                return new LazyResult(3);
            case 27:
                ((ListEntry) obj).getClass();
                // Kind 27 maps a marked entry to 1 and an unmarked one to 0.
                return ((ListEntry) obj).marked ? 1 : 0;
            case 28:
                ((ListEntry) obj).getClass();
                return ((ListEntry) obj).position;
            default:
                ((ListEntry) obj).getClass();
                return ((ListEntry) obj).label;
        }
    }
}

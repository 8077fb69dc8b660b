/*
 * Pairs a small int-tagged marker with unrelated static helpers: a runtime check for Android, two
 * typeface factories that differ in how they honor weight, and a filter that turns a protocol list
 * into ALPN names. Instances carry only kind, and the statics share no state.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Small marker objects told apart by kind, plus their shared statics. Kind 2 is the ownership
 * token of a persistent-map builder (compared by identity: a new token means earlier nodes may no
 * longer be edited in place); kind 16 loads platform fonts with the API 28 weight-aware
 * Typeface.create, kind 17 with the older style-based one.
 */
public final class Lock2 {
    public final int kind;

    public Lock2(int kind) {
        this.kind = kind;
    }

    /** True when running on Android's runtime rather than a desktop JVM. */
    public static boolean isAndroid() {
        // Android's VM reports this name; any other JVM, or a missing property, gives false.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /** A typeface of the named family (null for the default) at the exact weight, API 28+. */
    public static Typeface createTypeface(String familyName, FontWeight weight, int style) {
        // Only style 1 counts as italic; every other style value is treated as upright here.
        boolean italic = style == 1;
        // The default family at weight 400, upright, is Typeface.DEFAULT itself, so no new
        // typeface is built.
        if (familyName == null && weight.weight == 400 && !italic) {
            return Typeface.DEFAULT;
        }
        Typeface base = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 on, the exact weight (for example 500) is kept; below that,
            // toTypefaceStyle turns it into a Typeface style.
            return Typeface.create(base, weight.weight, italic);
        }
        return Typeface.create(base, CollectionUtils2.toTypefaceStyle(weight, style));
    }

    /** A typeface of the named family (null for the default) in the nearest bold/italic style. */
    public static Typeface createTypefaceCompat(String familyName, FontWeight weight, int style) {
        int typefaceStyle = CollectionUtils2.toTypefaceStyle(weight, style);
        // An empty family name counts as no family. Only the normal style returns DEFAULT
        // directly; other styles go to defaultFromStyle.
        if ((familyName == null || familyName.length() == 0) && typefaceStyle == Typeface.NORMAL) {
            return Typeface.DEFAULT;
        }
        if (familyName == null || familyName.length() == 0) {
            return Typeface.defaultFromStyle(typefaceStyle);
        }
        return Typeface.create(familyName, typefaceStyle);
    }

    /** ALPN names of the protocols, without HTTP/1.0, which ALPN does not name. */
    public static List protocolNames(List protocols) {
        ArrayList<String> names = new ArrayList<>();
        for (Object protocol : protocols) {
            String name = String.valueOf(protocol);
            // Compares each element's text, so any object whose toString is http/1.0 is dropped
            // and the rest keep their order: [http/1.0, http/1.1, h2] gives [http/1.1, h2].
            if (!"http/1.0".equals(name)) {
                names.add(name);
            }
        }
        return names;
    }
}

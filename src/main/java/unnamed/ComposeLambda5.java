/*
 * Packs the arguments of one of four composable calls into a single Function2 so the call can be
 * repeated with a Composer. The kind field is fixed by whichever constructor ran, and invoke uses
 * it to choose the call. The four Object slots hold different types per kind, and invoke casts
 * them back, so each constructor's slot assignment must match the casts in its branch. The Integer
 * second argument is unboxed but otherwise unused.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ComposeLambda5 implements Function2 {
    public final int kind;
    /**
     * Kinds 0 and 3 forward this as changed | 1 through Bits.changedFlags. Kinds 1 and 2 pass it
     * as an ordinary leading argument and send only the constant 1 through Bits.changedFlags.
     */
    public final int changed;
    public final int defaults;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    public ComposeLambda5(InputState inputState, Action action, FieldTextStyle styleState, ComposableLambda3 composableLambda3, int changed, int defaults) {
        this.kind = 0;
        this.first = inputState;
        this.fourth = action;
        this.second = styleState;
        this.third = composableLambda3;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 2 constructor; the trailing mask is accepted but not stored.
     */
    public ComposeLambda5(LinkedHashMap linkedHashMap, Map map, LinkedHashMap otherMap, int changed, int defaults, ValueCallback3 valueCallback3, int mask) {
        this.kind = 2;
        this.first = linkedHashMap;
        this.fourth = map;
        this.second = otherMap;
        this.changed = changed;
        this.defaults = defaults;
        this.third = valueCallback3;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int changed = this.changed;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        int defaults = this.defaults;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed | 1 sets the lowest bit before Bits.changedFlags converts the value;
                // defaults is passed through unchanged.
                TextFieldKt.TextField((InputState) first, (Action) fourth, (FieldTextStyle) second, (ComposableLambda3) third, composer, Bits.changedFlags(changed | 1), defaults);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here changed and defaults are plain arguments of the target, so only the
                // constant 1 becomes the composer flag value.
                WindowInsetsHelper.BookmarkListContent(changed, defaults, (List) first, (List) second, (ValueCallback3) third, (Action) fourth, composer, Bits.changedFlags(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ReadingStatsKt.ReadingCalendar((LinkedHashMap) first, (Map) fourth, (LinkedHashMap) second, changed, defaults, (ValueCallback3) third, composer, Bits.changedFlags(1));
                return unit;
            }
            // Reached for kind 3, and for any kind other than 0, 1 or 2.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ImportApplier.apply((String) first, (String) second, (Color3) third, (Action) fourth, composer, Bits.changedFlags(changed | 1), defaults);
                return unit;
            }
        }
    }

    /**
     * Kind 1 constructor; the mask is ignored, as in the kind 2 constructor.
     */
    public ComposeLambda5(int changed, int defaults, List list, List otherList, ValueCallback3 valueCallback3, Action action, int mask) {
        this.kind = 1;
        this.changed = changed;
        this.defaults = defaults;
        this.first = list;
        this.second = otherList;
        this.third = valueCallback3;
        this.fourth = action;
    }

    /**
     * Kind 3 constructor, served by invoke's default branch.
     */
    public ComposeLambda5(String str, String otherStr, Color3 color3, Action action, int changed, int defaults) {
        this.kind = 3;
        this.first = str;
        this.second = otherStr;
        this.third = color3;
        this.fourth = action;
        this.changed = changed;
        this.defaults = defaults;
    }
}

/*
 * Draws one line of text in the stored colour, chosen by kind. Kinds 0 and 1 show a count label
 * through BoxItem.Icon. Any other kind shows one of two navigation hints through
 * ProgressMaskBox.BodyHint, and which hint depends on whether the NavStyle is Drawer. Each branch
 * asks the composer whether to redraw based on the changed flags, and calls skip otherwise.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ShowHintAction implements ContentFunction {
    public final int kind;
    /**
     * Holds a list for kinds 0 and 1 and a NavStyle otherwise; a mismatch throws
     * ClassCastException in invoke.
     */
    public final Object data;
    public final long color;

    public ShowHintAction(Object obj, long j, int i) {
        this.kind = i;
        this.data = obj;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue result = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                Iterable stats = (List) this.data;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                // The second argument is false only when bit 4 of the flags is set and bit 0 is
                // clear, as with 16 or 18; 0 and 17 make it true.
                if (composer.changed(intValue & 1, (intValue & 0x11) != 16)) {
                    Map translations = StringHelper.translations;
                    int i = 0;
                    for (BookStat stat : (Iterable<BookStat>) stats) {
                        // Sums every stat's count: counts 2, 3 and 5 give 10, and an empty list
                        // gives 0.
                        i += stat.count;
                    }
                    BoxItem.Icon(StringHelper.format("\u5168\u90e8 %@ \u9879", i), this.color, composer, 0);
                } else {
                    composer.skip();
                }
                return result;
            }
            case 1: {
                List list2 = (List) this.data;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.changed(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    Map translations = StringHelper.translations;
                    // Uses the list size, so three entries give 3 whatever they hold.
                    BoxItem.Icon(StringHelper.format("\u5168\u90e8 %@ \u9879", list2.size()), this.color, composer2, 0);
                } else {
                    composer2.skip();
                }
                return result;
            }
            default: {
                NavStyle navStyle = (NavStyle) this.data;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = (Integer) obj3;
                if (composer3.changed(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    // The NavStyle is compared by identity, so every value other than Drawer gets
                    // the second hint.
                    String hint = navStyle == NavStyle.Drawer
                            ? StringHelper.get("\u9996\u9875\u3001\u7b14\u8bb0\u3001\u7edf\u8ba1\u3001\u8bbe\u7f6e\u4ece\u4fa7\u8fb9\u83dc\u5355\u8fdb\u5165\u3002")
                            : StringHelper.get("\u9996\u9875\u3001\u7b14\u8bb0\u3001\u7edf\u8ba1\u3001\u8bbe\u7f6e\u4ece\u5e95\u90e8\u6807\u7b7e\u8fdb\u5165\u3002");
                    long dimension = ComposeHelpers.dimension(12);
                    long lineHeight = ComposeHelpers.dimension(17);
                    ProgressMaskBox.BodyHint(hint, Paddings.padding(Modifier2.Instance, 18.0F, 0.0F, 18.0F, 6.0F), this.color, dimension, null, null, 0L, null, null, lineHeight, 0,
                            false, 0, 0, null, null, composer3, 24624, 48, 260072);
                } else {
                    composer3.skip();
                }
                return result;
            }
        }
    }
}

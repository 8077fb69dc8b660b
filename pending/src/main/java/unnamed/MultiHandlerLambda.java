/*
 * Packs the arguments of one of four composable calls into a single two-argument function, so the
 * call can be replayed later with a composer and a change-flag integer. Each constructor stores
 * its values in the shared primary, payload, secondary, auxiliary and handler fields and fixes
 * mode. invoke switches on mode, casts the fields back, and forwards them to the matching
 * composable along with a fixed constant run through Bits.updateFlags. Every branch returns
 * UnitType.UNIT.
 */
package unnamed;

import java.util.Set;

public final class MultiHandlerLambda implements AnyFunction2 {
    /**
     * Selects the target in invoke: 0 for ImageFromData, 1 for SelectableOption and 2 for
     * SelectionSection. Mode 3 goes to SelectionPanel through the default branch.
     */
    public final int mode;
    public final Object primary;
    public final Object payload;
    public final boolean secondary;
    public final Object auxiliary;
    public final Action handler;

    public MultiHandlerLambda(byte[] primary, boolean flag, String auxiliary, String payload, Action action, int mode) {
        // Mode is set by which constructor runs. No constructor stores its trailing int parameter.
        this.mode = 0;
        this.primary = primary;
        this.secondary = flag;
        this.auxiliary = auxiliary;
        this.payload = payload;
        this.handler = action;
    }

    public MultiHandlerLambda(SearchResult item, boolean highlight, ReaderOptions category, Action helper, ValueCallback3 title, int mode) {
        this.mode = 2;
        this.primary = item;
        this.secondary = highlight;
        this.auxiliary = category;
        this.handler = helper;
        this.payload = title;
    }

    public MultiHandlerLambda(String title, String subtitle, Painter selectedIndex, boolean isPressed, Action cardHandler, int mode) {
        this.mode = 1;
        this.auxiliary = title;
        this.payload = subtitle;
        this.primary = selectedIndex;
        this.secondary = isPressed;
        this.handler = cardHandler;
    }

    public MultiHandlerLambda(boolean isPressed, Set selectedIndex, BookDatabase database, ValueCallback3 setPageHandler, Action helper, int seen) {
        this.mode = 3;
        this.secondary = isPressed;
        this.primary = selectedIndex;
        this.auxiliary = database;
        this.payload = setPageHandler;
        this.handler = helper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The second argument is unboxed only so that a null or non-Integer value fails
                // here. Its value is not used.
                ComposerBase composer = (ComposerBase) obj;
                ((Integer) obj2).intValue();
                int flags = Bits.updateFlags(24577);
                byte[] imageData = (byte[]) this.primary;
                boolean highlight = this.secondary;
                String helper1 = (String) this.auxiliary;
                String helper2 = (String) this.payload;
                PrivacyDialogKt.ImageFromData(imageData, highlight, helper1, helper2, this.handler, composer, flags);
                return UnitType.UNIT;
            case 1:
                ComposerBase composer2 = (ComposerBase) obj;
                ((Integer) obj2).getClass();
                int flags2 = Bits.updateFlags(513);
                // Field roles differ by mode: here auxiliary and payload hold the two strings and
                // primary holds the Painter.
                OnboardingComponents.SelectableOption((String) this.auxiliary, (String) this.payload, (Painter) this.primary, this.secondary, this.handler, (Composer) composer2, flags2);
                return UnitType.UNIT;
            case 2:
                ComposerBase composer3 = (ComposerBase) obj;
                ((Integer) obj2).getClass();
                int flags3 = Bits.updateFlags(1);
                CardComposables.SelectionSection((SearchResult) this.primary, this.secondary, (ReaderOptions) this.auxiliary, this.handler, (ValueCallback3) this.payload, composer3, flags3);
                return UnitType.UNIT;
            default:
                ComposerBase composer4 = (ComposerBase) obj;
                ((Integer) obj2).getClass();
                int flags4 = Bits.updateFlags(3585);
                // Mode 3 lands here. The flag in secondary, the Set in primary, the database in
                // auxiliary and the callback in payload are passed in SelectionPanel's order.
                ReaderUtils.SelectionPanel(this.secondary, (Set) this.primary, (BookDatabase) this.auxiliary, (ValueCallback3) this.payload, this.handler, composer4, flags4);
                return UnitType.UNIT;
        }

    }
}

/*
 * One restart lambda class serves two composables. Kind 0, set by the first constructor,
 * re-invokes ItemScreens.bookItem. Kind 1, set by the second constructor, re-invokes
 * ItemScreens.sliderItem. Each call uses the arguments captured at construction. The shared fields
 * extra and spec are typed Object because what they hold depends on kind: a BookDatabase and a
 * ValueCallback3 for kind 0, two Actions for kind 1. invoke casts them back by kind, so kind must
 * match how they were stored.
 */
package unnamed;

import java.util.Set;

public final class ItemContentLambda implements Function2 {
    /**
     * 0 for the bookItem constructor and 1 for the sliderItem one; it chooses the branch in
     * invoke.
     */
    public final int kind;
    public final int flags;
    public final int flagsExtra;
    public final Object extra;
    public final Theme model;
    public final Set items;
    public final ValueCallback3 onPrimary;
    public final ValueCallback3 onSecondary;
    public final ValueCallback3 onTertiary;
    public final ValueCallback3 onLeading;
    public final Action icon;
    public final Action trailing;
    public final Object spec;
    public final String title;
    public final String caption;
    public final int count;
    public final String subtitle;
    public final String tag;
    public final String label;

    public ItemContentLambda(Theme model, String title, String subtitle, String label, String tag, int count, Set items, String caption, BookDatabase extra, ValueCallback3 onPrimary, ValueCallback3 onSecondary, ValueCallback3 onTertiary, ValueCallback3 onLeading, Action icon, ValueCallback3 spec, Action trailing, int flags, int flagsExtra) {
        this.kind = 0;
        this.model = model;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.tag = tag;
        this.count = count;
        this.items = items;
        this.caption = caption;
        this.extra = extra;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onLeading = onLeading;
        this.icon = icon;
        this.spec = spec;
        this.trailing = trailing;
        this.flags = flags;
        this.flagsExtra = flagsExtra;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        // Any kind other than 0 takes the sliderItem path.
        switch (this.kind) {
            case 0: {
                // These casts match the first constructor's parameter types, so they hold for kind
                // 0.
                BookDatabase database = (BookDatabase) this.extra;
                ValueCallback3 valueCallback3 = (ValueCallback3) this.spec;
                Composer composer = (Composer) obj;
                ((Integer) changedObj).getClass();
                int i = this.flags;
                // bookItem gets flags with the low bit set and flagsExtra unchanged, each passed
                // through updateChangedFlags.
                ItemScreens.bookItem(this.model, this.title, this.subtitle, this.label, this.tag, this.count, this.items, this.caption, database, this.onPrimary, this.onSecondary, this.onTertiary, this.onLeading, this.icon, valueCallback3, this.trailing, composer, Bits.updateChangedFlags(i | 1), Bits.updateChangedFlags(this.flagsExtra));
                return Unit.INSTANCE;
            }
            default: {
                Action action = (Action) this.extra;
                Action specAction = (Action) this.spec;
                Composer composer = (Composer) obj;
                ((Integer) changedObj).getClass();
                int i2 = this.flagsExtra;
                // The argument order differs from bookItem. Here count and items come before tag,
                // and the two Actions stored in extra and spec go last, after trailing.
                ItemScreens.sliderItem(this.model, this.title, this.subtitle, this.label, this.count, this.items, this.tag, this.caption, this.onPrimary, this.onSecondary, this.onTertiary, this.onLeading, this.icon, this.trailing, action, specAction, composer, Bits.updateChangedFlags(this.flags | 1), Bits.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same fields as the first constructor, but extra and spec receive Actions, and tag and
     * caption follow sliderItem's parameter order.
     */
    public ItemContentLambda(Theme model, String title, String subtitle, String label, int count, Set items, String tag, String caption, ValueCallback3 onPrimary, ValueCallback3 onSecondary, ValueCallback3 onTertiary, ValueCallback3 onLeading, Action icon, Action trailing, Action extra, Action spec, int flags, int flagsExtra) {
        this.kind = 1;
        this.model = model;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.count = count;
        this.items = items;
        this.tag = tag;
        this.caption = caption;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onLeading = onLeading;
        this.icon = icon;
        this.trailing = trailing;
        this.extra = extra;
        this.spec = spec;
        this.flags = flags;
        this.flagsExtra = flagsExtra;
    }
}

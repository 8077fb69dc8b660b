/*
 * Tests one attribute of an element, with the test chosen by kind. Kind 0 is equality ignoring
 * case against the trimmed attribute, 1 is contains, 2 is ends-with, 3 is inequality, and any
 * other kind is starts-with. The key and expected value come from the AttributeValueMatcher base
 * and are read again on every matches call. cost gives a per-kind number, and toString prints the
 * test in bracket selector form.
 */
package unnamed;

public final class AttributeSelector extends AttributeValueMatcher {
    public final int kind;

    public AttributeSelector(int kind, String key, String value, boolean trimValue) {
        super(key, value, trimValue);
        this.kind = kind;
    }

    @Override
    public int cost() {
        // Contains returns the highest cost, 6; equality and inequality return 3; ends-with and
        // every other kind return 4.
        switch (this.kind) {
            case 0:
                return 3;
            case 1:
                return 6;
            case 2:
                return 4;
            case 3:
                return 3;
            default:
                return 4;
        }
    }

    @Override
    public boolean matches(Element root, Element element) {
        switch (this.kind) {
            case 0:
                String k = (String) this.key;
                // indexOfKey returns -1 for a missing key, so an absent attribute fails before get
                // runs. The stored value is compared with the trimmed attribute ignoring case, so
                // value red matches an attribute of ' Red '.
                if ((element.attributes().indexOfKey(k) != -1) && ((String) this.valueOrCache).equalsIgnoreCase(element.attributes().get(k).trim())) {
                    return true;
                }
                break;
            case 1:
                String k1 = (String) this.key;
                // Contains, ends-with and starts-with compare the stored value against the
                // attribute after ShelfScreen.normalize, so the stored value has to be in that
                // normalized form to match.
                if ((element.attributes().indexOfKey(k1) != -1) && ShelfScreen.normalize(element.attributes().get(k1)).contains((String) this.valueOrCache)) {
                    return true;
                }
                break;
            case 2:
                String k2 = (String) this.key;
                if ((element.attributes().indexOfKey(k2) != -1) && ShelfScreen.normalize(element.attributes().get(k2)).endsWith((String) this.valueOrCache)) {
                    return true;
                }
                break;
            case 3:
                // This kind does no presence check: the result is the negated case-insensitive
                // comparison with whatever get returns for the key.
                return !((String) this.valueOrCache).equalsIgnoreCase(element.attributes().get((String) this.key));
            default:
                String k3 = (String) this.key;
                if ((element.attributes().indexOfKey(k3) != -1) && ShelfScreen.normalize(element.attributes().get(k3)).startsWith((String) this.valueOrCache)) {
                    return true;
                }
                break;
        }

        // Reached when the key is absent or the comparison fails, for every kind except 3.
        return false;
    }

    @Override
    public String toString() {
        // Operators are = for kind 0, *= for 1, $= for 2, != for 3 and ^= otherwise; kind 2 with
        // key href and value .pdf prints [href$=.pdf].
        switch (this.kind) {
            case 0:
                return LogBuilderKt.concat("[", (String) this.key, "=", (String) this.valueOrCache, "]");
            case 1:
                return LogBuilderKt.concat("[", (String) this.key, "*=", (String) this.valueOrCache, "]");
            case 2:
                return LogBuilderKt.concat("[", (String) this.key, "$=", (String) this.valueOrCache, "]");
            case 3:
                return LogBuilderKt.concat("[", (String) this.key, "!=", (String) this.valueOrCache, "]");
            default:
                return LogBuilderKt.concat("[", (String) this.key, "^=", (String) this.valueOrCache, "]");
        }
    }
}

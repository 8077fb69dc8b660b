package unnamed;

/**
 * CSS-like attribute selector whose kind chooses =, *=, $=, != or ^=.
 */
public final class AttributeSelector extends AttributeValueMatcher {
    public final int kind;

    public AttributeSelector(int kind, String key, String value, boolean trimValue) {
        super(key, value, trimValue);
        this.kind = kind;
    }

    @Override
    public int getSpecificity() {
        // Specificity values per kind; kinds outside 0 to 3 use the ^= rule.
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
                // Kind 0 compares ignoring case after trimming the attribute.
                if (element.hasAttribute(k) && ((String) this.valueOrCache).equalsIgnoreCase(element.getAttribute(k).trim())) {
                    return true;
                }
                break;
            case 1:
                String k1 = (String) this.key;
                // Kinds 1, 2 and default normalize the attribute value before the substring test.
                if (element.hasAttribute(k1) && ShelfScreen.normalize(element.getAttribute(k1)).contains((String) this.valueOrCache)) {
                    return true;
                }
                break;
            case 2:
                String k2 = (String) this.key;
                if (element.hasAttribute(k2) && ShelfScreen.normalize(element.getAttribute(k2)).endsWith((String) this.valueOrCache)) {
                    return true;
                }
                break;
            case 3:
                // Kind 3 needs no attribute check, so an element without the attribute can match.
                return !((String) this.valueOrCache).equalsIgnoreCase(element.getAttribute((String) this.key));
            default:
                String k3 = (String) this.key;
                if (element.hasAttribute(k3) && ShelfScreen.normalize(element.getAttribute(k3)).startsWith((String) this.valueOrCache)) {
                    return true;
                }
                break;
        }

        return false;
    }

    @Override
    public String toString() {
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

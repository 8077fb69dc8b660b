/*
 * Immutable value type for a paid plan with a title, price, product code, optional tag and
 * original price. equals, hashCode and toString all cover the same five fields, and toString also
 * prints a subtitle that is always null.
 */
package unnamed;

public final class ProPlan {
    public final String title;
    public final String price;
    public final String productCode;
    public final String tag;
    public final String originalPrice;

    /**
     * Bits in mask pick defaults. 0x10 discards tag. A clear 0x20 bit sets originalPrice to a
     * fixed default, while a set bit leaves it null. Example: mask 0 keeps tag and uses the
     * default; mask 0x30 makes both null.
     */
    public ProPlan(int mask, String title, String price, String productCode, String tag) {
        String resolvedTag = (mask & 0x10) != 0 ? null : tag;
        String resolvedOriginalPrice = (mask & 0x20) == 0 ? "\u00a5299.00" : null;
        this.title = title;
        this.price = price;
        this.productCode = productCode;
        this.tag = resolvedTag;
        this.originalPrice = resolvedOriginalPrice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProPlan) {
                ProPlan proPlan = (ProPlan) obj;
                // The first three fields are compared directly and must be non-null; tag and
                // originalPrice may be null.
                if (title.equals(proPlan.title) && price.equals(proPlan.price) && productCode.equals(proPlan.productCode)
                        && LanguageChecks.areEqual(tag, proPlan.tag) && LanguageChecks.areEqual(originalPrice, proPlan.originalPrice)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int titleHash = title.hashCode() * 31;
        int withPrice = MiscHelpers.combineHashString(price, titleHash, 31);
        // 961 skips over the always-null subtitle
        int withCode = MiscHelpers.combineHashString(productCode, withPrice, 961);
        String tag = this.tag;
        // A null tag or originalPrice adds 0 to the hash.
        int withTag = (withCode + (tag == null ? 0 : tag.hashCode())) * 31;
        String originalPrice = this.originalPrice;
        return withTag + (originalPrice != null ? originalPrice.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = FloatHashing.startBuilder("ProPlan(title=", title, ", price=", price, ", productCode=");
        FloatHashing.append(builder, productCode, ", subtitle=null, tag=", tag, ", originalPrice=");
        return StringBuilderFloats.finish(builder, originalPrice, ")");
    }
}

/*
 * An immutable value describing one entitlement, with every field kept as a raw string. The
 * constructor fills productId from productCode and expiry from expiresAt, so each alias always
 * equals its source. equals, hashCode and toString use only the five constructor arguments, so the
 * aliases never change an item's identity or text.
 */
package unnamed;

import java.util.Objects;

/**
 * One entitlement the server reports for the account: product code, type (LIFETIME, ANNUAL),
 * status (ACTIVE, ...) and its start and expiry times. productId and expiry are the product code
 * and expiry under the names the subscription check reads.
 */
public final class EntitlementItem {
    public final String productCode;
    public final String productId;
    public final String type;
    public final String status;
    public final String startAt;
    public final String expiresAt;
    public final String expiry;

    public EntitlementItem(String productCode, String type, String status, String startAt, String expiresAt) {
        this.productCode = productCode;
        this.productId = productCode;
        this.type = type;
        this.status = status;
        this.startAt = startAt;
        this.expiresAt = expiresAt;
        this.expiry = expiresAt;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so comparing an item with null gives false.
        if (!(o instanceof EntitlementItem)) {
            return false;
        }
        EntitlementItem e = (EntitlementItem) o;
        // Objects.equals lets any field be null; two items with the same null fields are equal.
        return Objects.equals(productCode, e.productCode) && Objects.equals(type, e.type) && Objects.equals(status, e.status)
                && Objects.equals(startAt, e.startAt) && Objects.equals(expiresAt, e.expiresAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(productCode, type, status, startAt, expiresAt);
    }

    @Override
    public String toString() {
        return "EntitlementItem(productCode=" + productCode + ", type=" + type + ", status=" + status + ", startAt="
                + startAt + ", expiresAt=" + expiresAt + ")";
    }
}

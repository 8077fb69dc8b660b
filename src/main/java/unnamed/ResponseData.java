/*
 * An immutable value of seven string fields from a payment order response. equals and hashCode
 * cover all seven, nulls included, so two responses match only when every field, the signature
 * too, is equal. toString prints only appId, partnerId and prepayId.
 */
package unnamed;

import java.util.Objects;

/**
 * The server's answer to a create-order call: the signed WeChat Pay parameters that the pay
 * request is filled from.
 */
public final class ResponseData {
    public final String appId;
    public final String partnerId;
    public final String prepayId;
    public final String packageValue;
    public final String nonceStr;
    public final String timeStamp;
    public final String sign;

    public ResponseData(String appId, String partnerId, String prepayId, String packageValue, String nonceStr,
            String timeStamp, String sign) {
        this.appId = appId;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.packageValue = packageValue;
        this.nonceStr = nonceStr;
        this.timeStamp = timeStamp;
        this.sign = sign;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null; the class is final, so no subclass can make equality
        // asymmetric.
        if (!(o instanceof ResponseData)) {
            return false;
        }
        ResponseData r = (ResponseData) o;
        return Objects.equals(appId, r.appId) && Objects.equals(partnerId, r.partnerId)
                && Objects.equals(prepayId, r.prepayId) && Objects.equals(packageValue, r.packageValue)
                && Objects.equals(nonceStr, r.nonceStr) && Objects.equals(timeStamp, r.timeStamp)
                && Objects.equals(sign, r.sign);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal instances hash alike; null
        // fields are accepted.
        return Objects.hash(appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign);
    }

    @Override
    public String toString() {
        // The signature is left out of logs.
        return "ResponseData(appId=" + appId + ", partnerId=" + partnerId + ", prepayId=" + prepayId + ")";
    }
}

/*
 * Success variant of a result that wraps a non-null response and exposes it as the order data.
 * Equality, hashing and the text form all come from the response alone.
 */
package unnamed;

public final class SuccessResult2 extends ResultBase implements OrderCreated {
    public final ResponseData response;

    /** The payment screen reads a created order as OrderCreated.data (AppTaskCoroutine 4). */
    @Override
    public ResponseData getData() {
        return response;
    }

    public SuccessResult2(ResponseData response) {
        // Rejects a null response with NullPointerException, which is why hashCode can call
        // response.hashCode() without a null check.
        response.getClass();
        this.response = response;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessResult2)) {
            return false;
        }
        SuccessResult2 successResult = (SuccessResult2) other;
        if (!EqualityUtils.isEqual(this.response, successResult.response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return response.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(response=" + this.response + ")";
    }
}

/*
 * Exception built on BaseException, with or without a message.
 */
package unnamed;

public final class DecodeException2 extends BaseException {
    public DecodeException2() {
    }

    public DecodeException2(String message) {
        super(message);
    }
}

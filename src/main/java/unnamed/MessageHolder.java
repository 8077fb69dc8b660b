/*
 * A BaseMessage carrying one string, set at construction and never changed.
 */
package unnamed;

public final class MessageHolder extends BaseMessage {
    public final String message;

    public MessageHolder(String message) {
        this.message = message;
    }

}

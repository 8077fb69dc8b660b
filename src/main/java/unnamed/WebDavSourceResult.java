package unnamed;

/**
 * Value object for the outcome of a WebDAV source operation: a success flag and a message.
 * Equality, hash and text all use both fields, and the constructor takes the message first.
 */
public final class WebDavSourceResult {
    public final boolean success;
    public final String message;


    public WebDavSourceResult(String message, boolean success) {
        this.success = success;
        this.message = message;
    }


    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // message is dereferenced here and in hashCode, so both need a non-null message.
            return obj instanceof WebDavSourceResult != true ? false : this.success == ((WebDavSourceResult) obj).success && this.message.equals(((WebDavSourceResult) obj).message);
        } else return true;

    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.success);
        result = result * 31 + this.message.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "WebDavBookSourceResult(success=" + this.success + ", message=" + this.message + ")";
    }
}

package unnamed;

public final class UploadException extends IllegalStateException {
    public final String detail;
    public final int code;

    /**
     * str is the detail and must be non-null; str2 becomes the exception message.
     */
    public UploadException(String str, int i, String str2) {
        super(str2);
        str.getClass();
        this.code = i;
        this.detail = str;
        this.body = str;
    }

    /** detail: the server's response body. */
    public final String body;
}

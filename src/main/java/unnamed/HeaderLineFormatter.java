/*
 * Builds a log line for one header name by collecting every matching header from either a request
 * or a response.
 */
package unnamed;

/**
 * Formats a header name as a "name: value" log line with the value from the message's headers
 * (variant 7 a request, 8 a response); several values are joined by ", ".
 */
public final class HeaderLineFormatter implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int variant;
    public final Object message;

    public HeaderLineFormatter(int variant, Object message) {
        this.variant = variant;
        this.message = message;
    }

    @Override
    public Object invoke(Object name) {
        HeaderList headers;
        // Variant 7 reads a request's headers, and every other variant is treated as a response.
        switch (variant) {
            case 7:
                headers = (HeaderList) ((HttpRequest) message).headers;
                break;
            default:
                headers = ((HttpResponse) message).headers;
                break;
        }
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < headers.size(); i++) {
            // Names match ignoring case, and the values keep header order. For example, Accept: a
            // and accept: b give "Accept: a, b" for the name "Accept". With no match, the result
            // is the name followed by ": ".
            if (headers.name(i).equalsIgnoreCase((String) name)) {
                if (values.length() > 0) values.append(", ");
                values.append(headers.value(i));
            }
        }
        return name + ": " + values;
    }
}

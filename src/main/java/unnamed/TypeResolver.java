/*
 * Unpacks a TypeRequest into the inherited four-argument resolve and exposes the TypefaceResult as
 * a Compose State whose getValue reads the result's value field each time it is called.
 */
package unnamed;

import android.content.Context;

/**
 * Another name for TypefaceResolver, which it extends, taking whole TypeRequests:
 * resolve answers a state whose value is the resolved Typeface (null while none).
 */
public class TypeResolver extends TypefaceResolver {
    public TypeResolver(Context context) {
        super(context);
    }

    public androidx.compose.runtime.State<Object> resolve(TypeRequest request) {
        // A weight of any other type becomes null, which the inherited resolve then treats as
        // FontWeight.NORMAL.
        FontWeight weight = request.weight instanceof FontWeight ? (FontWeight) request.weight : null;
        TypefaceResult result = resolve(request.family, weight, request.style, request.synthesis);
        return () -> result.value;
    }
}

/*
 * Represents a content-stream operator by name and interns most names in a shared concurrent map,
 * so repeated names share one instance. ID and BI always get a fresh object, which can then hold
 * its own image bytes and operands.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class PDFOperator {
    public static final ConcurrentHashMap<String, PDFOperator> operatorCache = new ConcurrentHashMap();
    public byte[] image;

    public PDFOperator(String str) {
        this.operator = str;
        // Names that begin with a slash are rejected. Logger.fail is followed by throw null, so if
        // fail returns, a NullPointerException still stops construction.
        if (str.startsWith("/")) {
            Logger.fail(StringBuilderFloats
                    .concat("Operators are not allowed to start with / '", str, "'"));
            throw null;
        }
    }

    public static PDFOperator intern(String str) {
        if (!str.equals("ID") && !"BI".equals(str)) {
            ConcurrentHashMap<String, PDFOperator> concurrentHashMap =
                    PDFOperator.operatorCache;
            PDFOperator pDFOperator = concurrentHashMap.get((Object) str);
            if (pDFOperator != null) {
                return pDFOperator;
            }
            // putIfAbsent returns the instance another thread already stored. Otherwise it returns
            // null, and the newly stored instance is read back from the map.
            PDFOperator putIfAbsent = concurrentHashMap.putIfAbsent(str,
                    new PDFOperator(str));
            return putIfAbsent != null ? putIfAbsent
                    : concurrentHashMap.get((Object) str);
        }
        return new PDFOperator(str);
    }

    @Override
    public final String toString() {
        return StringBuilderFloats.finish(new StringBuilder("PDFOperator{"), this.operator, "}");
    }

    public final String operator;
    public AttributeSource operands;
}

/*
 * Wraps a cipher suite's Java name and rejects null with a NullPointerException; toString returns
 * that name unchanged. BY_NAME is one shared map kept in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * A TLS cipher suite, by its Java name (e.g. TLS_AES_128_GCM_SHA256). BY_NAME holds the known
 * suites, so one name maps to one instance; ArrangementSpec fills and reads it.
 */
public final class SuiteName {
    public static final LinkedHashMap BY_NAME = new LinkedHashMap();
    public final String javaName;

    public SuiteName(String javaName) {
        if (javaName == null) {
            throw new NullPointerException("javaName");
        }
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}

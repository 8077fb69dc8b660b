/*
 * Adds a formatted argument check to Checks; the message is built only when the check fails.
 */
package unnamed;

/**
 * Guava-style argument check: require throws IllegalArgumentException with the template, each
 * "%s" filled by the next argument, when the condition is false. Another name for Checks.
 */
public abstract class ArrayChecks extends Checks {
    /**
     * arg is boxed to Long only on the failing path.
     */
    public static void require(boolean condition, String template, long arg) {
        if (!condition) {
            throw new IllegalArgumentException(fill(template, arg));
        }
    }

    /**
     * Replaces each %s in turn with the next argument, and leftover arguments go in square
     * brackets at the end: fill("n=%s", 5, 6) gives "n=5 [6]". When there are more %s than
     * arguments, the extra %s stay in the text as they are.
     */
    static String fill(String template, Object... args) {
        StringBuilder sb = new StringBuilder();
        int from = 0;
        int i = 0;
        for (int at; i < args.length && (at = template.indexOf("%s", from)) >= 0; from = at + 2) {
            sb.append(template, from, at).append(args[i++]);
        }
        sb.append(template, from, template.length());
        if (i < args.length) {
            sb.append(" [").append(args[i++]);
            while (i < args.length) sb.append(", ").append(args[i++]);
            sb.append(']');
        }
        return sb.toString();
    }
}

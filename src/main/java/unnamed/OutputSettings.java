/*
 * Mutable serialisation options: by default pretty-printed html in UTF-8, with indent 1 and
 * padding width 30. clone gives each user its own copy to change.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * How a parsed HTML/XML document is written back out: pretty-printed or not, with which indent
 * and line-length limit, as html (syntax 0) or xml (syntax 1), and in which charset.
 */
public final class OutputSettings implements Cloneable {
    public static final int SYNTAX_HTML = 0;
    public static final int SYNTAX_XML = 1;

    public boolean prettyPrint = true;
    public boolean outline;
    public int indentAmount = 1;
    public int maxPaddingWidth = 30;
    public int syntax = SYNTAX_HTML;
    public Charset charset = StandardCharsets.UTF_8;

    @Override
    public OutputSettings clone() {
        try {
            // The copy shares the Charset object, which has no mutable state; every other field is
            // a primitive, so changing the copy never touches the original.
            return (OutputSettings) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot be reached, because the class implements Cloneable and so Object.clone does
            // not throw.
            throw new AssertionError(e);
        }
    }
}

/*
 * Compiles once at construction and stores the same Pattern in both fields. matches requires the
 * whole input to match, not just a part of it.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * A compiled regular expression (kotlin.text.Regex): pattern and
 * nativePattern are the compiled java Pattern; a bad expression throws while compiling. The same
 * thing as ParagraphRegex (which is final, so it cannot be extended).
 */
public final class CompiledRegex {
    public final Pattern pattern;
    public final Pattern nativePattern;

    public CompiledRegex(String regex) {
        // An invalid expression throws PatternSyntaxException here, so no object is created.
        this.pattern = Pattern.compile(regex);
        this.nativePattern = pattern;
    }

    public boolean matches(String input) {
        return pattern.matcher(input).matches();
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}

/*
 * Wraps one compiled Pattern and tests whole strings against it.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * A compiled regular expression (kotlin.text.Regex): pattern and nativePattern are the compiled
 * java Pattern; matches is a whole-string match. The no-argument one matches the names an archive
 * folder must not take: blank, "." or "..", hidden names, __MACOSX and the system junk files.
 */
public final class ParagraphRegex {
    public final Pattern pattern;
    public final Pattern nativePattern;

    public ParagraphRegex(String regex) {
        this.pattern = Pattern.compile(regex);
        // Both fields hold the same Pattern object.
        this.nativePattern = pattern;
    }

    public ParagraphRegex() {
        // (?i) makes the whole pattern case-insensitive, and \s* also matches the empty string, so
        // "" and all-space names match.
        this("(?i)^(\\s*|\\.{1,2}|\\..*|__MACOSX|thumbs\\.db|desktop\\.ini)$");
    }

    public boolean matches(String input) {
        // The entire input must fit, so ".git" matches while "a.b" does not.
        return pattern.matcher(input).matches();
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}

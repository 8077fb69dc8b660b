/*
 * Value class for a chapter split rule made of three strings. Equality and the hash cover all
 * three fields.
 */
package unnamed;

/**
 * A built-in chapter split rule of ChapterRuleDefaults.DEFAULT_RULES: the name shown in the rule
 * list, an example heading it matches (or, for the word-count rule, its description), and the
 * pattern: a regular expression a chapter heading line must match, except for the last rule
 * (split by word count), whose third value is not a regular expression.
 */
public final class Complex {
    public final String name;
    public final String example;
    public final String pattern;

    public Complex(String name, String example, String pattern) {
        this.name = name;
        this.example = example;
        this.pattern = pattern;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Complex)) {
            return false;
        }
        Complex other = (Complex) o;
        // All three fields are dereferenced here, so they must be non-null for equals to work.
        return name.equals(other.name) && example.equals(other.example) && pattern.equals(other.pattern);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash. For field hashes 1, 2 and 3 the result is (1*31+2)*31+3 =
        // 1026.
        return (name.hashCode() * 31 + example.hashCode()) * 31 + pattern.hashCode();
    }

    @Override
    public String toString() {
        return "Complex(name=" + name + ", example=" + example + ", pattern=" + pattern + ")";
    }
}

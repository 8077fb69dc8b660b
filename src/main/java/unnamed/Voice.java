/*
 * Immutable value describing one speech voice, with equality and hashing over all seven fields and
 * a short toString.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * One voice of the Azure speech service's voice list: its short name (the id used in SSML),
 * display name, locale, gender, voice type, release status and speaking styles.
 */
public final class Voice {
    public final String shortName;
    public final String localName;
    public final String locale;
    public final String gender;
    public final String voiceType;
    public final String status;
    public final List styles;

    public Voice(String shortName, String localName, String locale, String gender, String voiceType, String status,
            List styles) {
        this.shortName = shortName;
        this.localName = localName;
        this.locale = locale;
        this.gender = gender;
        this.voiceType = voiceType;
        this.status = status;
        this.styles = styles;
    }

    @Override
    public boolean equals(Object o) {
        // Any object that is not a Voice, null included, is unequal.
        if (!(o instanceof Voice)) {
            return false;
        }
        Voice v = (Voice) o;
        // Each field of this voice is dereferenced, so all of them must be non-null; a null field
        // on the other voice just compares unequal.
        return shortName.equals(v.shortName) && localName.equals(v.localName) && locale.equals(v.locale)
                && gender.equals(v.gender) && voiceType.equals(v.voiceType) && status.equals(v.status)
                && styles.equals(v.styles);
    }

    @Override
    public int hashCode() {
        // Objects.hash covers the same seven fields that equals compares, so equal voices always
        // get equal hashes.
        return Objects.hash(shortName, localName, locale, gender, voiceType, status, styles);
    }

    @Override
    public String toString() {
        // Only the first three fields are printed; styles and the others are left out.
        return "Voice(shortName=" + shortName + ", localName=" + localName + ", locale=" + locale + ")";
    }
}

/*
 * Builds two static tables once, at class load: the script runs over every code point, and a map
 * from script name to OpenType tags. The initializer queries UnicodeScript for every code point
 * from 0 to Character.MAX_CODE_POINT, so first use of the class costs over a million lookups. A
 * code point's script is the rangeScripts entry at the index of the last rangeStarts value not
 * greater than it. The two arrays always have equal length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Unicode scripts of the code points and the OpenType script tags of each script. rangeStarts
 * holds, in ascending order, the first code point of each run of code points that share one
 * script, and rangeScripts that run's script name ("Latin", "Han", "Common", "Inherited", ...), as
 * the platform's Character.UnicodeScript gives them. scriptTags maps each script name to its
 * OpenType tags, newest first; scripts without a tag of their own map to "DFLT", and "Inherited"
 * maps to itself so the caller can reuse the script it matched last.
 */
public final class UnicodeScripts {
    /**
     * rangeStarts[0] is always 0, because the script of code point 0 always differs from the
     * initial null.
     */
    public static final int[] rangeStarts;
    public static final String[] rangeScripts;
    public static final HashMap scriptTags = new HashMap();

    static {
        ArrayList<Integer> starts = new ArrayList<>();
        ArrayList<String> scripts = new ArrayList<>();
        // Starts as null so that code point 0 always opens the first run.
        Character.UnicodeScript last = null;
        for (int cp = 0; cp <= Character.MAX_CODE_POINT; cp++) {
            Character.UnicodeScript script = Character.UnicodeScript.of(cp);
            // Enum constants compare by identity, so != detects a change of script. Example: if
            // code points 0 to 64 share one script and 65 has another, rangeStarts begins [0, 65].
            if (script != last) {
                starts.add(cp);
                scripts.add(nameOf(script));
                last = script;
            }
        }
        // The lists are copied into plain arrays for compact storage and indexed access.
        rangeStarts = new int[starts.size()];
        rangeScripts = new String[scripts.size()];
        for (int i = 0; i < rangeStarts.length; i++) {
            rangeStarts[i] = starts.get(i);
            rangeScripts[i] = scripts.get(i);
        }
        // Every script first gets DFLT, so a name missing from the table below still maps to
        // something.
        for (Character.UnicodeScript script : Character.UnicodeScript.values()) {
            scriptTags.put(nameOf(script), new String[]{"DFLT"});
        }
        // Unknown is also an enum constant, so the loop already gave it DFLT and this put changes
        // nothing.
        scriptTags.put("Unknown", new String[]{"DFLT"});
        // Replaces the DFLT entry that the loop gave Inherited.
        scriptTags.put("Inherited", new String[]{"Inherited"});
        // Each row is a script name followed by its tags, and the puts below replace the DFLT
        // defaults. Hiragana and Katakana share one tag, and short tags are padded with spaces to
        // four characters.
        String[][] tags = {
            {"Arabic", "arab"}, {"Armenian", "armn"}, {"Bengali", "bng2", "beng"}, {"Bopomofo", "bopo"},
            {"Braille", "brai"}, {"Cherokee", "cher"}, {"Cyrillic", "cyrl"}, {"Devanagari", "dev2", "deva"},
            {"Ethiopic", "ethi"}, {"Georgian", "geor"}, {"Greek", "grek"}, {"Gujarati", "gjr2", "gujr"},
            {"Gurmukhi", "gur2", "guru"}, {"Hangul", "hang"}, {"Han", "hani"}, {"Hebrew", "hebr"},
            {"Hiragana", "kana"}, {"Kannada", "knd2", "knda"}, {"Katakana", "kana"}, {"Khmer", "khmr"},
            {"Lao", "lao "}, {"Latin", "latn"}, {"Malayalam", "mlm2", "mlym"}, {"Mongolian", "mong"},
            {"Myanmar", "mym2", "mymr"}, {"Oriya", "ory2", "orya"}, {"Sinhala", "sinh"}, {"Syriac", "syrc"},
            {"Tamil", "tml2", "taml"}, {"Telugu", "tel2", "telu"}, {"Thaana", "thaa"}, {"Thai", "thai"},
            {"Tibetan", "tibt"}, {"Yi", "yi  "}
        };
        for (String[] row : tags) {
            // Drops the name from the row. For example, the three-element Bengali row gives the
            // two tags [bng2, beng].
            String[] value = new String[row.length - 1];
            System.arraycopy(row, 1, value, 0, value.length);
            scriptTags.put(row[0], value);
        }
    }

    private UnicodeScripts() {
    }

    /** LATIN becomes "Latin", OLD_ITALIC "Old_Italic", as Unicode's Scripts.txt writes them. */
    private static String nameOf(Character.UnicodeScript script) {
        String[] words = script.name().toLowerCase().split("_");
        StringBuilder sb = new StringBuilder();
        for (String word : words) {
            // The underscore goes only between words, never before the first one.
            if (sb.length() > 0) {
                sb.append('_');
            }
            sb.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return sb.toString();
    }
}

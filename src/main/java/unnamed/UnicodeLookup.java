/*
 * Inverts a code-point-to-glyph map once, at construction, so that each glyph-to-code lookup is a
 * single hash access.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A font's Unicode cmap both ways: built from code point to glyph id, it answers charCodes(gid),
 * the code points that map to a glyph in ascending order (null when none does).
 */
public final class UnicodeLookup {
    public final Map<Integer, Integer> codeToGlyph;
    /**
     * charCodes returns these lists themselves, not copies, so a caller that changes a returned
     * list changes later answers.
     */
    private final HashMap<Integer, ArrayList<Integer>> glyphToCodes = new HashMap<>();

    /**
     * The map is kept by reference: later changes to it show in codeToGlyph but never reach
     * glyphToCodes.
     */
    public UnicodeLookup(Map<Integer, Integer> codeToGlyph) {
        this.codeToGlyph = codeToGlyph;
        for (Map.Entry<Integer, Integer> e : codeToGlyph.entrySet()) {
            // Example: {65→3, 97→3, 66→4} becomes 3→[65,97] and 4→[66] once the lists are sorted.
            glyphToCodes.computeIfAbsent(e.getValue(), k -> new ArrayList<>()).add(e.getKey());
        }
        for (ArrayList<Integer> codes : glyphToCodes.values()) {
            // Sorted here because map iteration does not guarantee ascending keys.
            java.util.Collections.sort(codes);
        }
    }

    public ArrayList charCodes(int gid) {
        return glyphToCodes.get(gid);
    }
}

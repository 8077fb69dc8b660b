/*
 * Bundles the parsed GSUB lists with two mutable caches, which are plain HashMaps with no
 * synchronization.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A font's GSUB table as read: scripts by tag (in the font's order), the feature list and the
 * lookup list. substitutions caches glyph to substituted glyph and reverseSubstitutions the way
 * back; lastUsedScript is the script tag last matched for a code point.
 */
public final class GlyphSubstitutionData {
    /**
     * Declared as a Map, but the constructor takes a LinkedHashMap, so iteration follows the order
     * in which scripts were inserted.
     */
    public final Map<String, ScriptEntry> scripts;
    public final IndexedEntry[] features;
    public final LookupEntry[] lookups;
    /**
     * Both caches start empty; nothing in this class fills them, bounds them or keeps them
     * consistent with each other.
     */
    public final HashMap substitutions = new HashMap();
    public final HashMap reverseSubstitutions = new HashMap();
    public String lastUsedScript;

    public GlyphSubstitutionData(LinkedHashMap<String, ScriptEntry> scripts, IndexedEntry[] features, LookupEntry[] lookups) {
        this.scripts = scripts;
        this.features = features;
        this.lookups = lookups;
    }
}

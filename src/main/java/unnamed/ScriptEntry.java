/*
 * Pairs a script's default language system with its tagged ones; both are stored as given, the map
 * without copying.
 */
package unnamed;

import java.util.Map;

/**
 * A script of a font's GSUB table: its default language system (null when absent) and its named
 * language systems by tag.
 */
public final class ScriptEntry {
    public final LangSysEntry defaultLangSys;
    public final Map<String, LangSysEntry> langSysMap;

    public ScriptEntry(LangSysEntry defaultLangSys, Map<String, LangSysEntry> langSysMap) {
        this.defaultLangSys = defaultLangSys;
        this.langSysMap = langSysMap;
    }
}

package unnamed;

/**
 * A PDF dictionary under the font writer's name: the same thing as AttributeSource, which it
 * extends (and which holds every member). DictionaryNode and Paint2 extend it in turn, and the
 * parser makes Paint2 dictionaries, so a parsed dictionary is all four.
 */
public class PdfDictionary extends AttributeSource {
}

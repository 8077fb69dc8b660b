/*
 * Holds the walk state over a trie of emoji sequences: the root, the current node, a state code, a
 * pending count and the previous code point. reset goes back to the root with state 1 and a zero
 * count. hasEmojiVariation tests a flag in the current node's flat table, then the previous code
 * point.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiVariationTracker {
    public final TrieNode rootNode;
    public int state = 1;
    public TrieNode currentNode;
    public int pendingCount;
    public int previousCodePoint;
    public TrieNode nextNode;

    public EmojiVariationTracker(TrieNode trieNode) {
        rootNode = trieNode;
        currentNode = trieNode;
    }

    public final void reset() {
        state = 1;
        currentNode = rootNode;
        pendingCount = 0;
    }

    public final boolean hasEmojiVariation() {
        FlatTable table = currentNode.value.getTable();
        // A zero offset means field 6 is absent from the table, so only the code point check below
        // decides.
        int fieldOffset = table.fieldOffset(6);
        if (fieldOffset != 0) {
            if (table.buffer.get(fieldOffset + table.bufferStart) != 0) {
                return true;
            }
        }
        // U+FE0F requests emoji presentation
        return previousCodePoint == 65039;
    }
}

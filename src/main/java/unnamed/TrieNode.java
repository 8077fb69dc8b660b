package unnamed;

import android.util.SparseArray;

/**
 * A trie over an emoji entry's codepoints, with children keyed by codepoint. insert walks from
 * index i to i2 inclusive, creating missing nodes, and stores the entry on the node for the last
 * codepoint. For example, insert(e, 0, 2) stores e three levels down.
 */
public final class TrieNode {
    public EmojiEntry value;
    public final SparseArray<TrieNode> children;

    public TrieNode(int i) {
        this.children = new SparseArray<>(i);
    }

    public final void insert(EmojiEntry emojiEntry, int i, int i2) {
        TrieNode node;
        int codepoint = emojiEntry.getCodepoint(i);
        SparseArray<TrieNode> children = this.children;
        if (children == null) {
            node = null;
        } else {
            node = children.get(codepoint);
        }
        if (node == null) {
            node = new TrieNode(1);
            children.put(emojiEntry.getCodepoint(i), node);
        }
        int i3 = i + 1;
        if (i2 > i) {
            node.insert(emojiEntry, i3, i2);
        } else {
            node.value = emojiEntry;
        }
    }
}

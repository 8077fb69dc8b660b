/*
 * Implementers own the head of their record chain and expose it through the getter and setter.
 * mergeRecords receives the previous, current and applied records of two writes.
 */
package unnamed;

/**
 * A state whose values live in a chain of snapshot records (LinkNode, one per snapshot id):
 * the first record, replacing it, and merging two writes made in different snapshots (null when
 * they conflict).
 */
public interface StateObject {
    LinkNode getFirstStateRecord();

    void setFirstStateRecord(LinkNode record);

    LinkNode mergeRecords(LinkNode previous, LinkNode current, LinkNode applied);
}

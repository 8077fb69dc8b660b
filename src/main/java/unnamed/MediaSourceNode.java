/*
 * Parent-data node that reuses an incoming RowColumnData or creates one otherwise, then sets its
 * alignment to an AlignmentWrapper around mediaSource.
 */
package unnamed;

public final class MediaSourceNode extends KeyHostView implements ParentDataNode {
    public MediaSourceSpec mediaSource;

    @Override
    public final Object modifyParentData(DensityInfo density, Object obj) {
        RowColumnData node = obj instanceof RowColumnData ? (RowColumnData) obj : null;
        if (node == null) {
            node = new RowColumnData();
        }
        MediaSourceSpec source = this.mediaSource;
        node.alignment = new AlignmentWrapper(source);
        return node;
    }
}

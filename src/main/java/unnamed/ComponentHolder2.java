/*
 * Bundles a ViewModelHolder created from the given owner with four NoopCallback instances, built
 * with 26, 27, 28 and 29, and three TransformFunction instances, built with 0, 1 and 2. Every one
 * of them is created in the constructor and none is reassigned later.
 */
package unnamed;

public final class ComponentHolder2 {
    public final TransformFunction firstSlot;
    public final NoopCallback labelState;
    public final NoopCallback iconState;
    public final NoopCallback colorState;
    public final NoopCallback shapeState;
    public final ViewModelHolder viewModel;
    public final TransformFunction secondSlot;
    public final TransformFunction thirdSlot;

    public ComponentHolder2(ViewModelOwner owner) {
        this.viewModel = new ViewModelHolder(owner);
        this.labelState = new NoopCallback(26);
        this.iconState = new NoopCallback(27);
        this.colorState = new NoopCallback(28);
        this.shapeState = new NoopCallback(29);
        this.firstSlot = new TransformFunction(0);
        this.secondSlot = new TransformFunction(1);
        this.thirdSlot = new TransformFunction(2);
    }
}

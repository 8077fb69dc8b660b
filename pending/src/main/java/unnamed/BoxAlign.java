package unnamed;

/** A box's two-axis bias alignment under the name the list screens use: an Alignment2D (rule 1). */
public class BoxAlign extends Alignment2D implements TextFieldOptions {
    public BoxAlign(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}

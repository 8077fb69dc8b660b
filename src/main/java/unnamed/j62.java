package unnamed;

import java.util.List;

/**
 * A measure policy that cannot answer intrinsic measurements (a subcompose layout's): d measures,
 * and error is the message an intrinsic query is refused with.
 */
public abstract class j62 {
    public final String error;

    public j62(String error) {
        this.error = error;
    }

    public abstract MeasureResult d(nj2 measureScope, List measurables, long constraints);
}

/*
 * Builds the clear (X) icon on the first request and keeps it in a static field that every later
 * call returns.
 */
package unnamed;

/** The trailing clear icon of the search fields (Material "Filled.Clear" on a 24x24 viewport), built once. */
public final class IconSet {
    static ImageVector clear;

    private IconSet() {
    }

    public static ImageVector trailingIcon() {
        if (clear != null) {
            return clear;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder((byte) 0, 2);
        // Twelve points outline the X. Each arm is 2 units wide, because edges such as x + y =
        // 22.59 and x + y = 25.41 lie 2.82/√2 = 2 apart. The inner corners at 10.59 and 13.41 sit
        // 1.41 from the centre at 12.
        path.addMoveTo(19.0f, 6.41f);
        path.addLineTo(17.59f, 5.0f);
        path.addLineTo(12.0f, 10.59f);
        path.addLineTo(6.41f, 5.0f);
        path.addLineTo(5.0f, 6.41f);
        path.addLineTo(10.59f, 12.0f);
        path.addLineTo(5.0f, 17.59f);
        path.addLineTo(6.41f, 19.0f);
        path.addLineTo(12.0f, 13.41f);
        path.addLineTo(17.59f, 19.0f);
        path.addLineTo(19.0f, 17.59f);
        path.addLineTo(13.41f, 12.0f);
        path.addClose();
        ImageVectorBuilder.addPath(builder, path.items, 0, new SolidColor(Color3.Black));
        clear = builder.build();
        return clear;
    }
}

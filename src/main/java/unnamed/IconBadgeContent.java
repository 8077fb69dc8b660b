/*
 * Draws a 24 dp tinted chevron in a composition slot, choosing the left or right arrow by active.
 * Each vector is built on first use into a static field that every instance shares. Both arrows
 * come from one path builder that mirrors the same points about x = 12.
 */
package unnamed;

/**
 * Content of the chapter dialog's arrow buttons (ThemeJson.IconBadge): a 24 dp chevron in tint,
 * pointing back (active: the previous chapter) or forward (the next one). The two vectors
 * (Material "KeyboardArrowLeft/Right") are built once.
 */
public final class IconBadgeContent implements Function2 {
    static ImageVector back, forward;
    public final long tint;
    public final boolean active;

    public IconBadgeContent(long tint, boolean active) {
        this.tint = tint;
        this.active = active;
    }

    static ImageVector chevron(boolean back) {
        ImageVectorBuilder builder = new ImageVectorBuilder(back ? "Filled.KeyboardArrowLeft" : "Filled.KeyboardArrowRight",
                24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder((byte) 0, 2);
        // s mirrors the shape. With s = 1 the tip lands at x = 8, giving the left arrow; with s =
        // -1 the same offsets put the tip at x = 16. Each arm is 2 units wide, because the outer
        // and inner edges lie on x + y = 20 and x + y = 22.82, which are 2.82/√2 apart.
        float s = back ? 1f : -1f, c = 12f;
        path.addMoveTo(c + s * 3.41f, 7.41f);
        path.addLineTo(c + s * 2f, 6f);
        path.addLineTo(c - s * 4f, 12f);
        path.addLineTo(c + s * 2f, 18f);
        path.addLineTo(c + s * 3.41f, 16.59f);
        path.addLineTo(c - s * 1.17f, 12f);
        path.addClose();
        ImageVectorBuilder.addPath(builder, path.items, 0, new SolidColor(Color3.Black));
        return builder.build();
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the low two changed bits equal 2 and the composer is skipping, there is nothing to
        // redraw, so the group is skipped and the icon drawn earlier stays.
        if ((((Integer) changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ImageVector icon;
        if (active) {
            icon = back != null ? back : (back = chevron(true));
        } else {
            icon = forward != null ? forward : (forward = chevron(false));
        }
        IconComposables.icon(icon, null, SizeModifiers.size(Modifier3.INSTANCE, 24f), tint, composer, 0, 0);
        return Unit.INSTANCE;
    }
}

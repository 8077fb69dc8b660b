/*
 * Describes layout measurement through one abstract measure method. The four intrinsic-size
 * defaults reuse that method instead of needing their own logic. Each default wraps every child in
 * an IntrinsicItemWrapper tagged with min or max and with width or height. It then runs measure
 * under constraints built from the one known dimension and reads back the other dimension of the
 * result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface MeasurePolicy
{
    /**
     * The constraints arrive packed into a single long; implementations return the size they chose
     * as a LayoutResult.
     */
    public LayoutResult measure (final LayoutScope pReceiver, final List pMeasurables, final long pConstraints);


    /**
     * The measure scope delegates to the intrinsic container and keeps its layout direction, so
     * direction-dependent policies measure the same way here as in real layout. The given height
     * feeds the constraints, and the resulting width is the answer.
     */
    public default int maxIntrinsicWidth (final IntrinsicScope container, final List measurables, final int height)
    {

        return this.measure (
                new DelegatingMeasureScope (container, container.getLayoutDirection ()),
                maxIntrinsicWidth_measurables (measurables),
                ConstraintUtils.makeConstraints (0, 0, 0, height, 7))
                .getWidth ();
    }

    public default int minIntrinsicWidth (final IntrinsicScope container, final List measurables, final int height)
    {

        return this.measure (
                new DelegatingMeasureScope (container, container.getLayoutDirection ()),
                minIntrinsicWidth_measurables (measurables),
                ConstraintUtils.makeConstraints (0, 0, 0, height, 7))
                .getWidth ();
    }

    /**
     * Mirror of the width defaults: the given width feeds the constraints, and the result's height
     * is returned.
     */
    public default int maxIntrinsicHeight (final IntrinsicScope container, final List measurables, final int width)
    {

        return this.measure (
                new DelegatingMeasureScope (container, container.getLayoutDirection ()),
                maxIntrinsicHeight_measurables (measurables),
                ConstraintUtils.makeConstraints (0, width, 0, 0, 13))
                .getHeight ();
    }

    public default int minIntrinsicHeight (final IntrinsicScope container, final List measurables, final int width)
    {

        return this.measure (
                new DelegatingMeasureScope (container, container.getLayoutDirection ()),
                minIntrinsicHeight_measurables (measurables),
                ConstraintUtils.makeConstraints (0, width, 0, 0, 13))
                .getHeight ();
    }

    /**
     * Builds a new list of the same length in the same order, leaving the caller's list untouched.
     * Every element must be an IntrinsicItem or the cast fails. An empty input yields an empty
     * list, so measure then runs with no children.
     */
    static
    private List maxIntrinsicWidth_measurables (final List pMeasurables)
    {
        final var list = new ArrayList<IntrinsicItemWrapper> (pMeasurables.size ());
        final var size = pMeasurables.size ();
        for (var i = 0; i < size; i++)
        {
            final var request = (IntrinsicItem) pMeasurables.get (i);
            final var item = new IntrinsicItemWrapper (request, MinMax.Max, Dimension.Width, 0);
            list.add (item);
        }
        return list;
    }

    static
    private List minIntrinsicWidth_measurables (final List pMeasurables)
    {
        final var list = new ArrayList<IntrinsicItemWrapper> (pMeasurables.size ());
        final var size = pMeasurables.size ();
        for (var i = 0; i < size; i++)
        {
            final var measurable = (IntrinsicItem) pMeasurables.get (i);
            final var item = new IntrinsicItemWrapper (measurable, MinMax.Min, Dimension.Width, 0);
            list.add (item);
        }
        return list;
    }

    static
    private List maxIntrinsicHeight_measurables (final List pMeasurables)
    {
        final var list = new ArrayList<IntrinsicItemWrapper> (pMeasurables.size ());
        final var size = pMeasurables.size ();
        for (var i = 0; i < size; i++)
        {
            final var request = (IntrinsicItem) pMeasurables.get (i);
            final var item = new IntrinsicItemWrapper (request, MinMax.Max, Dimension.Height, 0);
            list.add (item);
        }
        return list;
    }

    static
    private List minIntrinsicHeight_measurables (final List pMeasurables)
    {
        final var list = new ArrayList<IntrinsicItemWrapper> (pMeasurables.size ());
        final var size = pMeasurables.size ();
        for (var i = 0; i < size; i++)
        {
            final var measurable = (IntrinsicItem) pMeasurables.get (i);
            final var item = new IntrinsicItemWrapper (measurable, MinMax.Min, Dimension.Height, 0);
            list.add (item);
        }
        return list;
    }

}

/*
 * Acts as one callback with three behaviours, chosen by kind and fixed at construction. Kind 0
 * fills a draw scope with a background color and then draws a bitmap, shifted by an offset built
 * from size and the scale. Kind 1 checks whether a JSON resource record describes a given book
 * object, and any other kind checks whether it describes a given cover file. Both match checks
 * compare the record's identity, size, hash, remote path prefix and availability. The generic
 * fields are cast to a different type in each branch.
 */
package unnamed;

import java.io.File;

import org.json.JSONObject;

public final class ResourceMatcher implements ValueCallback3
{
    /**
     * Selects the branch in invoke: 0 draws, 1 matches a book record, and any other value matches
     * a cover file.
     */
    public final int kind;

    /**
     * Cast to DrawParams, BookRecord or File, depending on kind.
     */
    public final Object arg;

    /**
     * For kind 0 it is combined with the scale to get the draw offset; for the other kinds it must
     * equal the record's "size".
     */
    public final long size;

    /**
     * Holds the BitmapSource to draw for kind 0, and the expected hash string for the other kinds.
     */
    public final Object sha256;


    @Override
    public final Object invoke (final Object pResource)
    {

        switch (kind)
        {
            case 0:
            {

                final var param = (DrawParams) arg;

                var cover = (BitmapSource) sha256;

                final var receiver = (LayoutDrawScope) pResource;


                // Forces a NullPointerException up front when no receiver is passed.
                receiver.getClass ();



                Object result = null;


                final var defaultValue = DrawDefaults.defaultValue;


                // Falls back from the explicit color to the primary color, and then to the
                // fallback color, treating 16 as "no color" at each step.
                final var backgroundColor = (param.color != (16L) ? (param.color) : (param.primaryColor).value);

                var fallBackColor =  (backgroundColor != (16L) ? backgroundColor : param.fallbackColor.value );
                // When all three are unset, nothing is drawn, the problem is logged and null is
                // returned.
                if (fallBackColor != (16L))
                {
                    final var translucent = fallBackColor;

                    LayoutDrawScope.drawRect (receiver, translucent, 0L, 0L, 0.0f, null, 0, 126);
                    // The packed result holds two floats: x in the high 32 bits and y in the low
                    // 32 bits.
                    var cropOffset = Toggle.combine (size, (param.scale));

                    final var packedValue = cropOffset;

                    // The mask covers the exponent bits of both packed floats; an all-ones
                    // exponent in either half makes that half borrow into its sign bit in the test
                    // below.
                    final var bits = 0x7f8000007f800000L;

                    // Draw without translation when the offset is not finite or is zero
                    if (((0x7f8000007f800000L ^ packedValue & bits) - 4294967297L & 0x8000000080000000L) != ((0L)) || Toggle.isEqual (packedValue, (0L)))
                    {
                        StateFlows.draw (receiver, cover);
                    }
                    else
                    {
                        final var cropOffsetX = Float.intBitsToFloat ((int) (cropOffset >> (32)));
                        final var cropOffsetY = Float.intBitsToFloat ((int) (cropOffset & (0xFFFFFFFFL)));
                        ((CanvasTransform) receiver.drawContext ().transform).translate (cropOffsetX, cropOffsetY);
                        // The finally block undoes the translation even if drawing throws, so
                        // later drawing in the same scope is not shifted.
                        try
                        {
                            StateFlows.draw (receiver, cover);
                        }
                        finally
                        {
                            ((CanvasTransform) receiver.drawContext ().transform).translate ((-cropOffsetX), (-cropOffsetY));
                        }
                    }
                    result = UnitValue.INSTANCE;
                }
                else
                {
                    Logger.report ("backgroundColor not specified. Please provide a color.");
                    result = null;
                }

                return result;


            }

            case 1:
            {


                final var param = (BookRecord) arg;
                var sha256 = (String) this.sha256;
                var resCover = (JSONObject) pResource;

                resCover.getClass();

                // A missing field never matches by accident: optString returns an empty string,
                // and the -1 default for size fails against a real non-negative size. A missing
                // "available" flag counts as available.
                return EqualityUtils.areEqual (
                        resCover.optString ("objectID"), param.objectID)
                        && resCover.optLong ("size", -1) == size
                        && EqualityUtils.areEqual (
                        resCover.optString ("sha256"),
                        sha256)
                        && TextReplacer.startsWith (resCover.optString ("remotePath"), "objects/books/", false)
                        && resCover.optBoolean ("available", true);

            }
            default:
            {

                File param = (File) arg;

                var sha256 = (String) this.sha256;
                var resCover = (JSONObject) pResource;

                resCover.getClass ();

                // Same test as the book case, except the record's "originalName" must equal the
                // file's name and the path must lie under the covers prefix.
                return EqualityUtils.areEqual (resCover.optString ("originalName"), param.getName ())
                        && resCover.optLong ("size", -1) == size
                        && EqualityUtils.areEqual (resCover.optString ("sha256"), sha256)
                        && TextReplacer.startsWith (resCover.optString ("remotePath"), "objects/covers/", false)
                        && resCover.optBoolean ("available", true);

            }
        }
    }

    public ResourceMatcher (final Object pArg, final long pSize, final Object pSha256, final int pKind)
    {
        kind = pKind;
        arg = pArg;
        size = pSize;
        sha256 = pSha256;
    }
}

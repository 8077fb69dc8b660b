/*
 * Function reference with two parameters that makes a new SemaphoreSegment from a numeric id and
 * the segment before it, passing 0 as the third constructor argument; instance is the one shared
 * reference.
 */
package unnamed;

public final class CreateSegmentFunction extends FunctionReferenceBase implements Function2 {

    public static final CreateSegmentFunction instance = new CreateSegmentFunction(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id arrives boxed as any Number and is widened to long.
        long id2 = ((Number) obj).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) obj2;
        int segmentSize = SemaphoreSegments.segmentSize;
        SemaphoreSegment segment = new SemaphoreSegment(id2, prev, 0);

        return segment;
    }
}

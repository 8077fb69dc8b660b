/*
 * A FixedLength whose overrides report a length of -1 and a maximum depth of -2147483647, and
 * whose skip returns 0, whatever length the constructor was given.
 */
package unnamed;

public final class UnboundedLength extends FixedLength implements StreamSeeker {
   public UnboundedLength(long length) {
      super(length);
   }

   @Override
   public final long getLength() {
      return -1L;
   }

   @Override
   public final int getMaxDepth() {
      return -2147483647;
   }

   @Override
   public final long skip(long position) {
      return 0L;
   }
}

/*
 * Preallocates the working tables of a bzip2 block decoder: 256-entry byte maps and counts,
 * 18002-entry selector arrays, six rows of 258 for the per-table perm, base, limit and lengths,
 * and a block buffer. Only block depends on the argument, so a blocksize100k of 9 gives 900000
 * bytes; tt is left unallocated here.
 */
package unnamed;

public final class Bzip2State {

    public int[] tt;

    public final boolean[] usedBytes = new boolean[256];

    public final byte[] seqToUnseq = new byte[256];

    public final byte[] selectors = new byte[18002];

    public final byte[] selectorsMtf = new byte[18002];

    public final int[] byteCounts = new int[256];

    public final int[][] perm;

    public final int[][] base;

    public final int[][] limit;

    public final int[] minLengths;

    public final int[] cftab;

    public final char[] unseqToSeq;

    public final char[][] lengths;

    public final byte[] selectorsMap;

    public final byte[] block;

    public Bzip2State(int blocksize100k) {
        perm = new int[6][258];
        base = new int[6][258];
        limit = new int[6][258];
        minLengths = new int[6];
        cftab = new int[257];
        unseqToSeq = new char[256];
        lengths = new char[6][258];
        selectorsMap = new byte[6];
        block = new byte[blocksize100k * 100000];
    }
}

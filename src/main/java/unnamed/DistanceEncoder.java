/*
 * Encodes values in three bands with a range encoder and keeps, for each state, a table of what
 * each value costs. The encode method subtracts 2, writes one or two choice bits from probs, then
 * writes a tree symbol from that state's low or mid tree or from the shared high tree. It also
 * counts down that state's budget, and updatePrices refills only the states whose budget is used
 * up.
 */
package unnamed;

public final class DistanceEncoder extends DistanceEncoderBase {
    public final int[] counts;
    public final int[][] prices;
    public final LzmaEncoder encoder;

    public DistanceEncoder(LzmaEncoder encoder, int posBits, int lenLimit) {
        this.encoder = encoder;
        // For example, posBits 2 gives 4 states, and each price row holds lenLimit - 1 entries or
        // 16, whichever is larger.
        int posStates = 1 << posBits;
        counts = new int[posStates];
        prices = new int[posStates][Math.max(lenLimit - 1, 16)];
    }

    @Override
    public final void reset() {
        super.reset();
        // Zeroing every count makes the next updatePrices call recompute every state.
        for (int i = 0; i < counts.length; i++) {
            counts[i] = 0;
        }
    }

    public final void encode(int distance, int lenState) {
        // Example: 12 becomes 10, which is not below 8, but 10 - 8 is, so bits 1 then 0 are
        // written and the mid tree gets symbol 2.
        distance -= 2;
        RangeEncoder rangeEncoder = encoder.rangeEncoder;
        if (distance < 8) {
            rangeEncoder.encodeBit(probs, 0, 0);
            rangeEncoder.encodeTree(lowTrees[lenState], distance);
        } else {
            rangeEncoder.encodeBit(probs, 0, 1);
            if (distance - 8 < 8) {
                rangeEncoder.encodeBit(probs, 1, 0);
                rangeEncoder.encodeTree(midTrees[lenState], (distance - 8));
            }
            else {
                rangeEncoder.encodeBit(probs, 1, 1);
                rangeEncoder.encodeTree(highTree,(distance - 8 - 8));
            }
        }
        counts[lenState]--;
    }

    public final void updatePrices() {
        for (int lenState = 0; lenState < counts.length; lenState++) {
            // A state with budget left keeps its old prices.
            if (counts[lenState] > 0) continue;

            // Prices for this state are recomputed after 32 encodes.
            counts[lenState] = 32;
            int posPrice = 0;

            posPrice += RangeEncoder.bitCost(probs[0], 0);
            for (int sym = 0; sym < 8; sym++) {
                prices[lenState][sym] = posPrice + RangeEncoder.treeCost(lowTrees[lenState], sym);
            }

            posPrice = 0;
            posPrice += RangeEncoder.bitCost(probs[0], 1);
            posPrice += RangeEncoder.bitCost(probs[1], 0);
            for (int sym = 8; sym < 16; sym++) {
                prices[lenState][sym] = posPrice + RangeEncoder.treeCost(midTrees[lenState], sym - 8);
            }

            posPrice = 0;
            posPrice += RangeEncoder.bitCost(probs[0], 1);
            posPrice += RangeEncoder.bitCost(probs[1], 1);
            for (int sym = 16; sym < prices[lenState].length; sym++) {
                prices[lenState][sym] = posPrice + RangeEncoder.treeCost(highTree, sym - 16);
            }
        }
    }
}

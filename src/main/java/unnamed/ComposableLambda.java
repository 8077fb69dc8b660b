package unnamed;

/**
 * Composable wrapper that picks the back-press handler (kinds 0 and 1) or reading stats by kind, using the captured
 * int, flag and value. Built as (key, tracked, block) it is the runtime's composable lambda
 * (ComposableLambda3, kind 3): invoke runs the block in a restart group of its own. It extends
 * ComposableContent (another name for that lambda); ComposableBlock and ComposableLambdaBlock extend it.
 */
public class ComposableLambda extends ComposableContent implements Function2 {
    public final int kind;

    public final int radius;
    public final boolean flag;
    public final Object value;

    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
        this.kind = 3;
        this.radius = 0;
        this.flag = tracked;
        this.value = block;
    }

    public ComposableLambda(BookStatsUiModel stats, boolean flag, int radius) {
        super(0, false, null);
        // The stats constructor always selects kind 2.
        this.kind = 2;

        this.value = stats;
        this.flag = flag;
        this.radius = radius;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int switchId = kind;
        Unit unit = Unit.INSTANCE;
        int changedInt = radius;
        boolean present = flag;
        Object value = this.value;
        if (switchId == 3) {
            return super.invoke(o, o2);
        }
        switch (switchId) {
            case 0: {
                Action action = (Action) value;
                Composer composer = (Composer) o;
                ((Number) o2).intValue();

                // Restarts the back-press handler (enabled, onBack); the captured int is its defaults mask and
                // the call sites' changed flags were 0.
                DateMapper.BackPressHandler(Bits.updateChangedFlags(1), changedInt, action, composer, present);

                return unit;
            }

            case 1: {
                Action tagsList = (Action) value;
                Composer composer = (Composer) o;
                ((Number) o2).intValue();

                // Restarts the back-press handler (enabled, onBack); the captured int is its defaults mask and
                // the call sites' changed flags were 0.
                DateMapper.BackPressHandler(Bits.updateChangedFlags(1), changedInt, tagsList, composer, present);

                return unit;
            }

            default: { // case 2
                BookStatsUiModel bookStatsUiModel = (BookStatsUiModel) value;
                Composer composer = (Composer) o;
                ((Number) o2).intValue();

                // For the stats kind, radius is OR-ed into the changed flags instead of being
                // passed as a separate argument.
                BookUiKt.showReadingStats(bookStatsUiModel, present, composer, Bits.updateChangedFlags(changedInt | 1));

                return unit;
            }
        }
    }

    /**
     * The unused int only makes this overload differ from the stats one. Pass kind 0 or 1 here,
     * because any other value is treated as stats and the cast fails.
     */
    public ComposableLambda(int radius, boolean flag, Action action, int unused_but_for_overload_resolution, int kind) {
        super(0, false, null);
        this.kind = kind;

        this.radius = radius;
        this.flag = flag;
        this.value = action;
    }
}

package unnamed;

/**
 * Restart block of a switch row composable (title, checked, onCheckedChange). R8-merged;
 * variant 0 is ReaderUiUtils.SwitchRow.
 */
public final class ox5 implements yd1 {
    private final String title;
    private final boolean checked;
    private final ValueCallback3 onCheckedChange;
    private final int changed;
    private final int variant;

    public ox5(String title, boolean checked, ValueCallback3 onCheckedChange, int changed, int variant) {
        this.title = title;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 0:
                ReaderUiUtils.SwitchRow(title, checked, onCheckedChange, (ve1) composer,
                        Bits.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalStateException("ox5 variant " + variant);
        }
        return Unit.INSTANCE;
    }
}

/*
 * One Action class serving several menu toggles, chosen by variant; invoke writes the shared
 * expanded state and returns Unit. Variants 14, 16 and 18 write true; every other value, not only
 * 15, 17 and 19, writes false.
 */
package unnamed;

/**
 * The shelf top bar's menu toggles: variants 14, 16 and 18 open a menu (the more menu, the
 * selection more menu, the sort menu), 15, 17 and 19 close it, by writing its expanded state.
 */
public final class ButtonCallback implements Action {
    private final MutableState expanded;
    private final int variant;

    public ButtonCallback(MutableState expanded, int variant) {
        this.expanded = expanded;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 14:
            case 16:
            case 18:
                expanded.setValue(Boolean.TRUE);
                break;
            default:
                expanded.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}

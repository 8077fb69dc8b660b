/*
 * A composable body that, depending on mode, renders an option row (mode 0) or a switch row (any
 * other mode). Both get the same file name, flag and callback, and the body returns Unit.
 */
package unnamed;

public final class ExportActionContent implements Function2 {
    public final int mode;
    public final String fileName;
    public final boolean flag;
    public final ValueCallback3 callback;

    public ExportActionContent(String fileName, boolean flag, ValueCallback3 callback, int changed, int mode) {
        this.mode = mode;
        this.fileName = fileName;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        ValueCallback3 callback = this.callback;
        boolean flag = this.flag;
        String str = this.fileName;
        Composer target = (Composer) composer;
        switch (this.mode) {
            case 0:
                // The changed argument of invoke is not forwarded; both rows receive the flags
                // that Bits.updateChangedFlags derives from 7.
                ImportApplier.OptionRow(str, flag, callback, target, Bits.updateChangedFlags(7));
                return unit;
            default:
                ReaderUiUtils.SwitchRow(str, flag, callback, target, Bits.updateChangedFlags(7));
                return unit;
        }
    }
}

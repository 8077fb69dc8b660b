/*
 * Casts the six untyped arguments of a composable lambda call, records for each one whether it
 * changed since the last composition, and then either calls ListenScreen or skips the group. The
 * modifier is always Modifier2.Instance, so callers cannot pass their own.
 */
package unnamed;

/**
 * Composable body of the listen screen: forwards its arguments to ListenScreen with the default modifier.
 */
public final class ListenScreenContent implements ModifierLayerFactory {
    @Override
    public final Object invoke(Object o, Boolean b, Object o1, Object o2, Object o3, Composer composer, Integer integer) {
        String id = (String) o;
        boolean autoPlay = b;
        ListenState state = (ListenState) o1;
        ContentFunction content = (ContentFunction) o2;
        Function0 onBack = (Function0) o3;
        int i = integer;
        Modifier2 modifier = Modifier2.Instance;
        int i2;
        // Each argument owns three bits of the change word, starting at bit 1. A slot is checked
        // only when the caller left it zero, and then 4 means changed and 2 means unchanged.
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(id) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(autoPlay) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(state) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        // runs the body unless nothing changed and the composer allows skipping
        if (composer.shouldExecute(i2 & 1, (599187 & i2) != 599186)) {
            // ListenScreen takes the modifier fourth, so the bits are moved. The id, autoPlay and
            // state slots shift down three bits to slots 0 to 2, the modifier's slot 0 shifts up
            // nine bits to slot 3, and content and onBack keep slots 4 and 5.
            ListenScreenKt.ListenScreen(id, autoPlay, state, modifier, content, onBack, composer, i2 & 458752 | (i2 >> 3 & 1022 | i2 << 9 & 7168 | 57344 & i2));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

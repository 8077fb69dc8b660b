package unnamed;

import com.dalbevex.readerzen.R;

public abstract class BottomSheetDragHandle {

    public static final TweenAnimationSpec springSpec;
    static {
        // A 300 ms animation spec shared by the sheet.
        springSpec = xp5.b0(300, 2, wz0.a);
    }

    /**
     * Draws the sheet's drag handle inside a tooltip that carries its accessibility description.
     */
    public static final void dragHandle(md0 content, ve1 composer, int changed) {
        composer.c0(1033612924);
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            String description = cr2.C(R.string.m3c_bottom_sheet_drag_handle_description, composer);
            vu alignment = m8.A;
            wq1 alignedElement = new wq1(alignment);
            lj2 measurePolicy = xy.d(m8.n, false);
            int bits = xp5.C(composer);
            CompositionLocalMapHandle localMap = composer.l();
            ModifierChain modifier = UiShortcuts.X(composer, alignedElement);
            composer.e0();
            if (composer.S) {
                composer.k(m62.e0);
            } else {
                composer.o0();
            }
            NodeUpdaterHelpers.H(m8.L, composer, measurePolicy);
            NodeUpdaterHelpers.H(m8.K, composer, localMap);
            vd0 setKeyHash = m8.M;
            // The key hash is written only on insert or when the stored value differs, which
            // avoids extra slot writes.
            if (composer.S || !x02.f(composer.O(), bits)) {
                NodeUpdates.updateKeyHash(bits, composer, bits, setKeyHash);
            }
            NodeUpdaterHelpers.H(m8.J, composer, modifier);
            float dp = ih5.a;
            vc3 handleShape = lh5.a;
            int offsetPx = ((DensityConversions) composer.j(jf0.h)).t0(4.0F);
            boolean offsetChanged = composer.d(offsetPx);
            Object cached = composer.O();
            qd empty = oe0.a;
            // The position provider is rebuilt only when the 4-dp offset in pixels changes, for
            // example when the density changes.
            if (offsetChanged || cached == empty) {
                cached = new mh5(offsetPx);
                composer.l0(cached);
            }
            mh5 positionProvider = (mh5) cached;
            md0 tooltipContent = PaddingHelpers.R(2059851063, new or0(1, description), composer);
            ny2 stateKey = TooltipDefaults.a;
            boolean stateChanged = composer.g(false) | composer.f(stateKey);
            Object cachedState = composer.O();
            // The tooltip state is cached and recreated only when its key changes.
            if (stateChanged || cachedState == empty) {
                cachedState = new oh5(stateKey);
                composer.l0(cachedState);
            }
            lh5.b(positionProvider, tooltipContent, (oh5) cachedState, null, false, content, composer, 100663344);
            composer.p(true);
        } else {
            composer.U();
        }
        // Registers a restart lambda so that this scope can recompose alone with the same content.
        od4 scope = composer.t();
        if (scope != null) {
            scope.d = new DragHandleRestart(content, changed, 13);
        }
    }
}

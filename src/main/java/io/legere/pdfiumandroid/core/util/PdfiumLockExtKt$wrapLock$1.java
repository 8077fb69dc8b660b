/*
 * Action that forwards invoke to the Action captured at construction and returns whatever that
 * block returns.
 */
package io.legere.pdfiumandroid.core.util;

import unnamed.Action;

public final class PdfiumLockExtKt$wrapLock$1 implements Action {
    final Action $block;

    public PdfiumLockExtKt$wrapLock$1(Action block) {
        $block = block;
    }

    @Override
    public final Object invoke() {
        return $block.invoke();
    }
}

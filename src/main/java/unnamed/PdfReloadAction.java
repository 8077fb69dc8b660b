/*
 * Action whose invoke reloads the held PdfHost and returns Unit.
 */
package unnamed;

public final class PdfReloadAction implements Action {
    public final int caseIndex;
    public final PdfHost host;

    public PdfReloadAction(PdfHost pdfHost, int i) {
        this.caseIndex = i;
        this.host = pdfHost;
    }

    @Override
    public final Object invoke() {
        // Both branches call reload, so any caseIndex value gives the same result.
        switch (this.caseIndex) {
            case 0:
                this.host.reload();
                return Unit.INSTANCE;
            default:
                this.host.reload();
                return Unit.INSTANCE;
        }
    }
}

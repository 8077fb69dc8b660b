/*
 * Opens the app's guide document when a click fires: invoke hands GUIDE_URL to the UriOpener given
 * at construction and returns Unit.
 */
package unnamed;

/**
 * A click that opens an address through the composition's UriOpener, chosen by variant: 8 (the
 * chapter-rule screen's "查看教程") opens the guide document that ClickAction 18 opens too.
 */
public final class UriClickAction implements Action {
    public static final String GUIDE_URL = "https://my.feishu.cn/docx/ExampleGuideDoc";

    public final int variant;
    public final UriOpener opener;

    public UriClickAction(int variant, UriOpener opener) {
        this.variant = variant;
        this.opener = opener;
    }

    @Override
    public Object invoke() {
        // Variant 8 and every other value share one branch, so the variant never changes which
        // address opens.
        switch (this.variant) {
            case 8:
            default:
                this.opener.openUri(GUIDE_URL);
                return Unit.INSTANCE;
        }
    }
}

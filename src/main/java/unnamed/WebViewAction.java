/*
 * Single callback in which kind selects one of ten behaviours, each using the stored url string.
 * Seven branches set properties on a PropertyBuilder: the url key, an assertive tag, progress, a
 * label, or string and int properties. One branch checks an Integer position against the string's
 * length. One builds a SafeWebView for a Context and loads the string. One reloads an existing
 * SafeWebView only when its URL differs.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewAction implements ValueCallback3 {
    public final int kind;
    public final String url;

    public WebViewAction(String url, int kind) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = this.url;
        switch (i) {
            case 0:
                PropertyBuilder propertyBuilder = (PropertyBuilder) obj;
                AccessibilityKey semanticsPropertyKey = AccessibilityKeys.assertive;
                PropertyKey propertyKey = AccessibilityHelper.keys[3];
                // The assertive tag is set before the url key.
                AssertiveTag assertiveTag = new AssertiveTag();
                propertyBuilder.set(semanticsPropertyKey, assertiveTag);
                PropertyKey propertyKey2 = AccessibilityHelper.keys[2];
                propertyBuilder.set(AccessibilityKeys.urlKey, str);
                return unit;
            case 1:
                PropertyBuilder propertyBuilder2 = (PropertyBuilder) obj;
                PropertyKey propertyKey3 = AccessibilityHelper.keys[2];
                propertyBuilder2.set(AccessibilityKeys.urlKey, str);
                return unit;
            // Cases 2 and 3 run the same body: the string property and then an int property of 5.
            case 2:
                PropertyBuilder propertyBuilder3 = (PropertyBuilder) obj;
                AccessibilityHelper.setStringProperty(propertyBuilder3, str);
                AccessibilityHelper.setIntProperty(propertyBuilder3, 5);
                return unit;
            case 3:
                PropertyBuilder propertyBuilder4 = (PropertyBuilder) obj;
                AccessibilityHelper.setStringProperty(propertyBuilder4, str);
                AccessibilityHelper.setIntProperty(propertyBuilder4, 5);
                return unit;
            case 4:
                PropertyBuilder propertyBuilder5 = (PropertyBuilder) obj;
                PropertyKey propertyKey4 = AccessibilityHelper.keys[2];
                propertyBuilder5.set(AccessibilityKeys.urlKey, str);
                AccessibilityKey semanticsPropertyKey2 = AccessibilityKeys.progressKey;
                PropertyKey propertyKey5 = AccessibilityHelper.keys[11];
                // Along with the url key, progress is set to 0.0.
                Float valueOf = Float.valueOf(0.0f);
                propertyBuilder5.set(semanticsPropertyKey2, valueOf);
                return unit;
            case 5:
                int position = (Integer) obj;
                // True for positions 1 through the length inclusive. For "abc", 3 gives true,
                // while 0 and 4 give false. A null obj fails when it is unboxed.
                return Boolean.valueOf(1 <= position && position <= str.length());
            case 6:
                Context context = (Context) obj;
                WebView safeWebView = new SafeWebView(context);
                // JavaScript and DOM storage are enabled, and a plain WebViewClient is set before
                // the first loadUrl.
                safeWebView.getSettings().setJavaScriptEnabled(true);
                safeWebView.getSettings().setDomStorageEnabled(true);
                safeWebView.setWebViewClient(new WebViewClient());
                safeWebView.loadUrl(str);
                return safeWebView;
            case 7:
                WebView webView = (SafeWebView) obj;
                // loadUrl runs only when EqualityUtils.equals reports that the view's current URL
                // and str differ.
                if (!EqualityUtils.equals(webView.getUrl(), str)) {
                    webView.loadUrl(str);
                }
                return unit;
            case 8:
                AccessibilityHelper.setStringProperty((PropertyBuilder) obj, str);
                return unit;
            default:
                PropertyBuilder propertyBuilder6 = (PropertyBuilder) obj;
                // Default branch: str becomes the value of labelKey.
                propertyBuilder6.set(AccessibilityKeys.labelKey, str);
                return unit;
        }
    }
}

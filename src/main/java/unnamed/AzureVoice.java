/*
 * An immutable voice entry that holds its fields as given. toString prints only the id and the
 * locale, leaving the names and styles out of log lines.
 */
package unnamed;

import java.util.List;

/**
 * One voice of the Azure speech service's voice list: shortName is its id (e.g.
 * zh-CN-XiaoxiaoNeural), localName its name in its own language, locale (e.g. zh-CN), gender
 * (Male/Female), voiceType (e.g. Neural), status (e.g. GA, Preview) and the speaking styles it
 * offers.
 */
public final class AzureVoice {
    public final String shortName;
    public final String localName;
    public final String locale;
    public final String gender;
    public final String voiceType;
    public final String status;
    public final List styles;

    public AzureVoice(String shortName, String localName, String locale, String gender, String voiceType, String status, List styles) {
        this.shortName = shortName;
        this.localName = localName;
        this.locale = locale;
        this.gender = gender;
        this.voiceType = voiceType;
        this.status = status;
        // The styles list is stored by reference, so later changes to the caller's list show
        // through.
        this.styles = styles;
    }

    @Override
    public String toString() {
        return "AzureVoice(shortName=" + shortName + ", locale=" + locale + ")";
    }
}

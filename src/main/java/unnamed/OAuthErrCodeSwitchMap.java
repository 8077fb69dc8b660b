/*
 * Builds a table from each OAuthErrCode constant's ordinal to a case number, 1 for
 * WechatAuth_Err_OK through 5 for WechatAuth_Err_NetworkErr, so a switch can branch on an int;
 * unlisted constants keep 0.
 */
package unnamed;

import com.tencent.mm.opensdk.diffdev.OAuthErrCode;

public abstract class OAuthErrCodeSwitchMap {
    public static final int[] $SwitchMap$com$tencent$mm$opensdk$diffdev$OAuthErrCode;

    static {
        // Sized by values().length so every ordinal indexes in range; each NoSuchFieldError catch
        // lets the table still build when the enum lacks one of the named constants, leaving that
        // case number unused.
        int[] mapping = new int[OAuthErrCode.values().length];
        try {
            mapping[OAuthErrCode.WechatAuth_Err_OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OAuthErrCode.WechatAuth_Err_Cancel.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OAuthErrCode.WechatAuth_Err_Auth_Stopped.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OAuthErrCode.WechatAuth_Err_Timeout.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OAuthErrCode.WechatAuth_Err_NetworkErr.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tencent$mm$opensdk$diffdev$OAuthErrCode = mapping;
    }

    /** The same table under the name WeChatAuthListener reads. */
    public static final int[] errCodeOrdinals = $SwitchMap$com$tencent$mm$opensdk$diffdev$OAuthErrCode;
}

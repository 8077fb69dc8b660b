package unnamed;

/**
 * An event of the WeChat scan sign-in as WeChatAuthListener posts it (another name for
 * {@link WechatLoginState}; every event is one).
 */
public abstract class ScanEvent extends WechatLoginState {
}

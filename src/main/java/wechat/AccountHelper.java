/*
 * Sends WeChat authorization requests through one shared IWXAPI handle: init must run first to
 * create the handle and register the app ID, and loginByWeChat then sends a SendAuth request
 * carrying the fixed scope and state.
 */
package wechat;

import android.app.Application;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tordaro.shipowner.common.utils.ToastUtils;

/**
 * 微信登录:向微信请求授权,授权码由微信回调页面以 BaseEvent(EventType.WX_CODE) 发出。
 */
public class AccountHelper {

    /**
     * 在微信开放平台登记的应用 AppID
     */
    public static final String WX_APP_ID = "YOUR_APP_ID";

    /**
     * 授权范围:获取用户个人信息
     */
    public static final String SCOPE = "snsapi_userinfo";

    /**
     * Sent unchanged as the state of every authorization request.
     */
    public static final String STATE = "shipowner_wx_login";

    /**
     * Stays null until init runs; loginByWeChat treats a null handle the same as WeChat not being
     * installed.
     */
    public static IWXAPI api;

    /**
     * 应用启动时注册到微信
     */
    public static void init(Application application) {
        api = WXAPIFactory.createWXAPI(application, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }

    /**
     * 请求微信授权登录;没有安装微信时提示
     */
    public static void loginByWeChat() {
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtils.showToastWithAppContext("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE;
        req.state = STATE;
        api.sendReq(req);
    }

    /**
     * 绑定微信:同样请求授权,拿到授权码后由页面查询绑定与关注状态
     */
    public static void startWechatLogin() {
        // Binding takes the same path as login, so it gets the same install check, scope and
        // state.
        loginByWeChat();
    }
}

/*
 * Receives the result of a WeChat authorization. onCreate hands the launching intent to the shared
 * SDK object AccountHelper.api with this class as handler, and onResp forwards a successful
 * authorization code on the default EventBus.
 */
package com.tordaro.shipowner.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;

import wechat.AccountHelper;

/**
 * 微信回调页面:微信授权后打开本页,授权码以 BaseEvent(EventType.WX_CODE) 发出(LoginActivity 登录,WechatStatusAct 绑定)。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountHelper.api.handleIntent(getIntent(), this);
        // Finished at once so no blank page stays on the stack after the intent has been handed
        // over.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Denied, cancelled or non-authorization responses post nothing, so subscribers only ever
        // receive a code.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new BaseEvent(EventType.WX_CODE, ((SendAuth.Resp) resp).code));
        }
    }
}

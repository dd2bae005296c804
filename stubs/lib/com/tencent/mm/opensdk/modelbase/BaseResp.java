// Stand-in for the WeChat open SDK's BaseResp (host SDK; the WeChat app is the device stand-in's): the
// WeChat app's answer to a request, carried as Intent extras to the app's wxapi.WXEntryActivity.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
    }

    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("wx.command", getType());
        bundle.putInt("wx.resp.errCode", errCode);
        bundle.putString("wx.resp.errStr", errStr);
        bundle.putString("wx.resp.transaction", transaction);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("wx.resp.errCode");
        errStr = bundle.getString("wx.resp.errStr");
        transaction = bundle.getString("wx.resp.transaction");
    }
}

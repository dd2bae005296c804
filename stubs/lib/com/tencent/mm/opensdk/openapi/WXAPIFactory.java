// Stand-in for the WeChat open SDK's WXAPIFactory (host SDK). WeChat counts as installed when the
// phone has its package (com.tencent.mm; the device stand-in's `wechat <user>` installs it, with that
// user signed in). sendReq hands a SendAuth.Req to WeChat's entry activity as Intent extras, with the
// asking app's package; WeChat answers by opening that package's wxapi.WXEntryActivity, whose intent
// handleIntent reads back into a SendAuth.Resp. No other request is sent.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WXAPIFactory {

    static final String WECHAT = "com.tencent.mm";
    static final String WECHAT_ENTRY = "com.tencent.mm.plugin.base.stub.WXEntryActivity";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return isWXAppInstalled();
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WECHAT, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof SendAuth.Req) || !isWXAppInstalled()) {
                    return false;
                }
                Bundle extras = new Bundle();
                req.toBundle(extras);
                extras.putString("_mmessage_appPackage", context.getPackageName());
                context.startActivity(new Intent().setClassName(WECHAT, WECHAT_ENTRY).putExtras(extras)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getIntExtra("_wxapi_command_type", 0) != SendAuth.COMMAND_SENDAUTH) {
                    return false;
                }
                handler.onResp(new SendAuth.Resp(intent.getExtras()));
                return true;
            }
        };
    }
}

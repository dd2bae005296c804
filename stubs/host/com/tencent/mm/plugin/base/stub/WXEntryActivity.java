package com.tencent.mm.plugin.base.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the WeChat app (the host's part, not the app's): its entry activity, which the open SDK's sendReq
 * opens with a SendAuth.Req. The phone's WeChat user agrees at once: WeChat's server (the backend stand-in's
 * /weixin/authorize, WechatApi) makes a login code for that user, and the answer, a SendAuth.Resp with the code and the request's
 * state, opens the asking app's <package>.wxapi.WXEntryActivity, as WeChat does.
 */
public class WXEntryActivity extends Activity {

    private static String user;

    /** Installs WeChat on the phone (the device's `wechat <user>`), with that user signed in. */
    public static void install(Application app, String wechatUser) {
        user = wechatUser;
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(wechat.packageName, WXEntryActivity.class.getName()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SendAuth.Req req = new SendAuth.Req(getIntent().getExtras());
        String caller = getIntent().getStringExtra("_mmessage_appPackage");
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.transaction = req.transaction;
        resp.state = req.state;
        // the backend stand-in may run outside Robolectric's class loader (DeviceHost): asked over HTTP, as WeChat does
        String server = System.getProperty("shipowner.baseUrl") + "/weixin/authorize?user=" + URLEncoder.encode(user, StandardCharsets.UTF_8);
        try (InputStream in = new URL(server).openStream()) {
            resp.code = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data").getAsString();
        } catch (IOException e) {
            throw new IllegalStateException("WeChat's server (the backend stand-in) does not answer", e);
        }
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        startActivity(new Intent().setClassName(caller, caller + ".wxapi.WXEntryActivity").putExtras(answer));
        finish();
    }
}

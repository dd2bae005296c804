// Stand-in for the WeChat open SDK's BaseReq (host SDK; the WeChat app isn't on this host): a
// request handed to the WeChat app.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    public String transaction;
}

// Stand-in for the WeChat open SDK's IWXAPIEventHandler (host SDK): the app's callback page that
// IWXAPI.handleIntent hands the WeChat app's answer to.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}

// Stand-in for the WeChat open SDK's SendAuth (host SDK; the WeChat app isn't on this host): the
// request for a WeChat login code.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendAuth {

    private SendAuth() {
    }

    public static class Req extends BaseReq {

        public String scope;
        public String state;
    }
}

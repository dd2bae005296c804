// Stand-in for ShareSDK's WechatMoments platform (MobSDK, served only from Mob's own repository); like every
// stand-in platform it never shares (see Platform).
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}

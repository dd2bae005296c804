// Stand-in for ShareSDK's Wechat platform (MobSDK, served only from Mob's own repository); like every
// stand-in platform it never shares (see Platform).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}

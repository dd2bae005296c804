// Stand-in for ShareSDK's QQ platform (MobSDK, served only from Mob's own repository); like every
// stand-in platform it never shares (see Platform).
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}

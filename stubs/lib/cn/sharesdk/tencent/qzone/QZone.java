// Stand-in for ShareSDK's QZone platform (MobSDK, served only from Mob's own repository); like every
// stand-in platform it never shares (see Platform).
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {

    public static final String NAME = "QZone";

    @Override
    public String getName() {
        return NAME;
    }
}

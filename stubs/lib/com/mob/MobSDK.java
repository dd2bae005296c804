// Stand-in for MobSDK's entry class (served only from Mob's own repository): start-up and the
// user's privacy consent. No Mob service is on this host; nothing is registered or sent.
package com.mob;

import android.content.Context;

public final class MobSDK {

    private MobSDK() {
    }

    public static void init(Context appContext) {
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }
}

// Stand-in for ShareSDK's PlatformActionListener (MobSDK, served only from Mob's own repository):
// the outcome of a platform action such as a share.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}

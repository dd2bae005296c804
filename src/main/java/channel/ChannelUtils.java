/*
 * Reads the channel name from the application's manifest meta-data, returning an empty string when
 * it is absent.
 */
package channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.constants.AppConstants;

/**
 * 渠道名:取自 manifest 中 application 的 meta-data(AppConstants.channelKey)
 */
public class ChannelUtils {

    /**
     * @return 渠道名;没有配置时为 ""
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(AppConstants.channelKey);
                if (value != null) {
                    // Meta-data values may be non-strings, such as numbers, so the value is turned
                    // into a string and trimmed.
                    return String.valueOf(value).trim();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package falls through to the empty result.
            e.printStackTrace();
        }
        return "";
    }
}

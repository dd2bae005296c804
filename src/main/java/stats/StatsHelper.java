/*
 * Holds the install channel in a static field for statistics reports.
 */
package stats;

/**
 * 统计信息:记录安装渠道,统计上报时带上
 */
public class StatsHelper {

    public static String channel = "";

    public static void setChannel(String channel) {
        StatsHelper.channel = channel;
    }
}

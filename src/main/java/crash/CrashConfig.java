package crash;

/**
 * 崩溃上报的开关,由 MvpApp 初始化崩溃上报时设置
 */
public class CrashConfig {

    /**
     * 调试模式
     */
    public static boolean debugEnabled = false;

    /**
     * 输出日志
     */
    public static boolean logEnabled = false;
}

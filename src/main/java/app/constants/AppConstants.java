package app.constants;

/**
 * 参数名、存储键与页面名称常量
 */
public class AppConstants {

    /**
     * 请求标识的参数名:服务端把它原样放回应答的 clientRequestId,列表据此丢弃过期的应答
     */
    public static final String clientRequestIdKey = "clientRequestId";

    /**
     * 列表请求的时间戳参数名,与请求标识同为一个参数
     */
    public static final String TIMESTAMP = clientRequestIdKey;

    /**
     * 请求头与 Cookie 中登录令牌的名称
     */
    public static final String tokenKey = "token";

    /**
     * MMKV: 当前已加载的补丁版本
     */
    public static final String patchVersionKey = "patchVersion";

    /**
     * MMKV: 用户同意加载、尚未生效的补丁版本
     */
    public static final String patchVersionKeyAlt = "pendingPatchVersion";

    /**
     * MMKV: 未读消息数
     */
    public static final String infoCountKey = "infoCount";

    /**
     * MMKV: 登录返回的用户信息(JSON)
     */
    public static final String loginInfoMmkvKey = "loginInfo";

    /**
     * manifest meta-data: 渠道名
     */
    public static final String channelKey = "CHANNEL";

    /**
     * Bundle: 打开筛选的页面名称
     */
    public static final String classNameKey = "className";

    /**
     * Bundle: 是否由 Activity 打开
     */
    public static final String fromActivityKey = "fromActivity";

    /**
     * Bundle: 筛选结果回传的消息类型(EventType 的 code)
     */
    public static final String eventTypeKey = "eventType";

    /**
     * Bundle: 回传的消息类型,与 eventTypeKey 是同一个键,筛选页按 eventTypeKey 读取
     */
    public static final String callbackTypeKey = eventTypeKey;

    /**
     * Bundle: 分享链接打开时带入的渠道
     */
    public static final String shareChannelKey = "channel";

    /**
     * 页面名称:货源大厅
     */
    public static final String indexFragmentName = "IndexFragment";

    /**
     * 页面名称:收藏货源
     */
    public static final String collectGoodsFragmentName = "CollectGoodsFragment";

    /**
     * 页面名称:推荐货源列表
     */
    public static final String recommendGoodsFragmentName = "RecomandGoodsFragment";

    /**
     * 页面名称:航线推荐货源
     */
    public static final String recommendGoodsActivityName = "RecommandGoodsAct";

    /**
     * 运行环境(渠道)名称,为空时在启动时由渠道填入
     */
    public static String environmentName = "";

    /**
     * 登录、注册页每次打开时生成的标识
     */
    public static String pendingTokenValue = "";
}

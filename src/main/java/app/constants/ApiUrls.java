/*
 * Holds the endpoint addresses the app calls, as public string constants grouped by backend module
 * path such as user, order, goodsource, ship, agent and shipLine. There are two kinds of value.
 * Fixed absolute addresses are written as literals: sample photos, static pages and website
 * content. Backend endpoints are built by appending a path to ServerConfig.getBaseUrl(). The built
 * fields are computed once, when ApiUrls is first initialized, so later changes to what
 * getBaseUrl() returns do not reach them. The block at the end gives earlier constants second
 * names, so both names lead to the same address.
 */
package app.constants;

import static app.constants.ServerConfig.getBaseUrl;

/**
 * Api接口地址
 *
 */
public class ApiUrls {

    /**
     * 主要项目页示例图
     */
    public static final String SAMPLE_PHOTO_MAIN_PROJECT_URL = "https://files.platform.example/ship/ship/samplephoto/%E4%B8%BB%E8%A6%81%E9%A1%B9%E7%9B%AE%E9%A1%B5%E7%A4%BA%E4%BE%8B%E5%9B%BE.jpg";

    /**
     * 营运证示例图正面
     */
    public static final String SAMPLE_PHOTO_OPERATION_CERT_FRONT_URL = "https://files.platform.example/ship/ship/samplephoto/%E8%90%A5%E8%BF%90%E8%AF%81%E7%A4%BA%E4%BE%8B%E5%9B%BE%E6%AD%A3%E9%9D%A2.jpg";

    /**
     * 营运证示例图反面
     */
    public static final String SAMPLE_PHOTO_OPERATION_CERT_BACK_URL = "https://files.platform.example/ship/ship/samplephoto/%E8%90%A5%E8%BF%90%E8%AF%81%E7%A4%BA%E4%BE%8B%E5%9B%BE%E5%8F%8D%E9%9D%A2.jpg";

    /**
     * 适航证书示例图
     */
    public static final String SAMPLE_PHOTO_SEAWORTHINESS_CERT_URL = "https://files.platform.example/ship/ship/samplephoto/%E9%80%82%E8%88%AA%E8%AF%81%E4%B9%A6%E7%A4%BA%E4%BE%8B%E5%9B%BE.jpg";

    /**
     * 国籍证书正面
     */
    public static final String SAMPLE_PHOTO_NATIONALITY_CERT_FRONT_URL = "https://files.platform.example/ship/ship/samplephoto/%E5%9B%BD%E7%B1%8D%E8%AF%81%E4%B9%A6%E6%AD%A3%E9%9D%A2.jpg";

    /**
     * 国籍证书反面
     */
    public static final String SAMPLE_PHOTO_NATIONALITY_CERT_BACK_URL = "https://files.platform.example/ship/ship/samplephoto/%E5%9B%BD%E7%B1%8D%E8%AF%81%E4%B9%A6%E5%8F%8D%E9%9D%A2.jpg";

    /**
     * 船舶照片示例图
     */
    public static final String SAMPLE_PHOTO_SHIP_URL = "https://files.platform.example/ship/ship/samplephoto/%E8%88%B9%E8%88%B6%E7%85%A7%E7%89%87%E7%A4%BA%E4%BE%8B%E5%9B%BE.jpg";

    /**
     * AIS证书示例图
     */
    public static final String SAMPLE_PHOTO_AIS_CERT_URL = "https://files.platform.example/ship/ship/samplephoto/AIS%E8%AF%81%E4%B9%A6%E7%A4%BA%E4%BE%8B%E5%9B%BE.jpg";

    /**
     * 隐私政策
     */
    public static final String PRIVACY_POLICY_URL = "https://ship.platform.example/static/PrivacyPolicy.html";
    /**
     * app所需权限
     */
    public static final String APP_PERMISSION_URL = "https://ship.platform.example/static/apppermission_open.html";

    /**
     * 应用类型标识
     */
    public static final String APP_TYPE = "2";

    /**
     * 轮播图
     */
    public static final String BANNER_URL = "https://website.platform.example/app/banner";

    /**
     * 文章
     */
    public static final String ARTICLE_URL = "https://website.platform.example/app/article";

    /**
     * 快捷入口配置
     */
    public static final String SHORTCUT_CONFIG_URL = "https://website.platform.example/app/shortcutcfg/find";


    /*绑定用户名*/
    public static final String BIND_ACCOUNT_URL = getBaseUrl() + "/xingePush/bindAccount";

    /**
     * 登录
     */
    public static final String LOGIN_URL = getBaseUrl() + "/appLogin/login";

    /**
     * 微信登录
     */
    public static final String WECHAT_LOGIN_URL = getBaseUrl() + "/wechat/login";


    /**
     * 退出登录
     */
    public static final String LOGOUT_URL = getBaseUrl() + "/appuserlogin/logout";

    /**
     * 获取注册验证码
     */
    public static final String REGISTRATION_CODE_URL = getBaseUrl() + "/verification/getRegistrationCodeForApp";

    /**
     * 注册
     */
    public static final String REGISTER_URL = getBaseUrl() + "/register/registration";

    /**
     * 获取重置登录密码发送短信接口
     */
    public static final String RESET_LOGIN_PASSWORD_CODE_URL = getBaseUrl() + "/verification/getResetLoginPasswordCode";

    /**
     * 获取关联账号验证码
     */
    public static final String RELATE_ACCOUNT_CAPTCHA_URL = getBaseUrl() + "/verification/relateAccountCaptcha";

    /**
     * 微信关联账号
     */
    public static final String RELATE_ACCOUNT_URL = getBaseUrl() + "/wechat/account/relateAccount";

    /**
     * 微信绑定登录账号
     */
    public static final String BIND_LOGIN_ACCOUNT_URL = getBaseUrl() + "/wechat/account/bindLoginAccount";

    /**
     * 微信取消关联账号
     */
    public static final String CANCEL_RELATE_ACCOUNT_URL = getBaseUrl() + "/wechat/account/cancelRelateAccount";

    /**
     * 确认绑定或订阅提醒
     */
    public static final String CONFIRM_BIND_OR_SUBSCRIBE_REMIND_URL = getBaseUrl() + "/wechat/account/confirmBindOrSubscribeRemind";

    /**
     * 重置密码接口
     */
    public static final String RESET_PASSWORD_URL = getBaseUrl() + "/passwordSet/resertPassword";

    /**
     * 更新密码信息
     */
    public static final String UPDATE_PASSWORD_URL = getBaseUrl() + "/user/updatePwd";

    /**
     * 获取用户信息
     */
    public static final String DRIVER_USER_INFO_URL = getBaseUrl() + "/user/getDriverUserInfo";

    /**
     * 火币钱包
     */
    public static final String WALLET_URL = getBaseUrl() + "/currencywallet/wallet";

    /**
     * 火币签到
     */
    public static final String WALLET_SIGN_IN_URL = getBaseUrl() + "/currencywallet/signIn";

    /**
     * 火币交易记录
     */
    public static final String WALLET_TRAN_LOGS_URL = getBaseUrl() + "/currencywallet/tranLogs";

    /**
     * 火币获取活动
     */
    public static final String WALLET_ACTIVITY_URL = getBaseUrl() + "/currencywallet/activity";

    /**
     * 获取用户余额数据
     */
    public static final String USER_ALL_BALANCE_URL = getBaseUrl() + "/user/getUserAllBalance";

    /**
     * 船东余额获取银行卡
     */
    public static final String BANK_CARDS_URL = getBaseUrl() + "/user/getBankCards";

    /*用户选择默认的mmsi*/
    public static final String TEST_MMSI_URL = getBaseUrl() + "/user/testMMSI";

    /**
     * 获取车辆信息
     */
    public static final String CAR_INFO_URL = getBaseUrl() + "/user/getCarInfo";

    /**
     * 校验身份证
     */
    public static final String CHECK_ID_CARD_URL = getBaseUrl() + "/passwordSet/checkIdCard";

    /**
     * 检测版本信息
     */
    public static final String CHECK_VERSION_URL = getBaseUrl() + "/appVersion/checkVersion";

    /**
     * 获取最新版本信息
     */
    public static final String NEW_VERSION_URL = getBaseUrl() + "/appVersion/newVersion";

    /**
     * 解绑银行卡
     */
    public static final String UNBIND_BANK_CARD_URL = getBaseUrl() + "/user/unBindingBankCard";

    /**
     * 提交图片
     */
    public static final String SUBMIT_IMAGE_URL = getBaseUrl() + "/image/submitImage";

    /**
     * Unlike the literal addresses near the top, this value includes a method call, so it is not a
     * compile-time constant: other classes read it at run time instead of copying it in. It goes
     * to /user/uploadImgUrl, which is not the /image/submitImage path that the upload aliases at
     * the end point to.
     */
    public static final String UPLOAD_IMG_URL = getBaseUrl() + "/user/uploadImgUrl";

    /**
     * 根据条件获取货源列表
     */
    public static final String GOODSOURCE_LIST_URL = getBaseUrl() + "/goodsource/getList";

    /**
     * 获取船只空闲时间列表
     */
    public static final String SHIP_FREE_TIME_LIST_URL = getBaseUrl() + "/user/getShipFreeTimeList";

    /**
     * 获取司机绑定的船只信息
     */
    public static final String DRIVER_BIND_SHIP_INFO_URL = getBaseUrl() + "/user/getDriverBingShipInfo";

    /*根据司机获取货源情况*/
    public static final String SOURCE_BY_DRIVER_ID_URL = getBaseUrl() + "/goodsource/getSourceByDriverId";


    /**
     * 删除 船只空闲时间
     */
    public static final String DELETE_SHIP_FREE_TIME_URL = getBaseUrl() + "/user/deleteShipFreeTime";

    /**
     * 获取货源详情数据
     */
    public static final String GOODSOURCE_DETAIL_URL = getBaseUrl() + "/goodsource/getDetail";

    /**
     * Resolves to /goodsource/getMineList, a sibling of GOODSOURCE_LIST_URL (/goodsource/getList)
     * and GOODSOURCE_DETAIL_URL (/goodsource/getDetail). Only the last path segment tells these
     * three apart, so check that segment when wiring a screen to one of them.
     */
    public static final String GOODSOURCE_MINE_LIST_URL = getBaseUrl() + "/goodsource/getMineList";

    /**
     * 车辆装货确认
     */
    public static final String SIGN_IN_LOADING_URL = getBaseUrl() + "/order/signInLoading";

    /**
     * 车辆卸货确认
     */
    public static final String SIGN_IN_UNLOADING_URL = getBaseUrl() + "/order/signInUnloading";

    /*上传油票*/
    public static final String UPLOAD_OIL_TICKET_URL = getBaseUrl() + "/order/uploadOilTicket";

    /*接单*/
    public static final String TAKE_ORDER_URL = getBaseUrl() + "/goodsource/takeOrder";

    /*取消接单*/
    public static final String CANCEL_ORDER_RECEIVE_URL = getBaseUrl() + "/goodsource/cancelOrderReceive";

    /**
     * 获取运单列表
     */
    public static final String ORDER_LIST_URL = getBaseUrl() + "/order/getList";

    /*接口获取运单未完成完成的分别的条数*/
    public static final String ORDER_STATIS_MOBILE_URL = getBaseUrl() + "/order/getOrderStatisMobile";

    /*上传运单中的凭证文件*/
    public static final String UPDATE_ORDER_FILE_URL = getBaseUrl() + "/order/updateOrderFile";

    /*获取货到付款支持城市*/
    public static final String CASH_AREA_URL = getBaseUrl() + "/area/loadCashArae";

    /*查询运单日志*/
    public static final String ORDER_LOGS_URL = getBaseUrl() + "/order/getLogs";

    /*修改卸货地址信息*/
    public static final String CHANGE_UNLOAD_ADDRESS_URL = getBaseUrl() + "/order/changeUnloadAddress";

    /*接单费用修改*/
    public static final String CHANGE_FREIGHT_PRICE_URL = getBaseUrl() + "/order/changeFreigtOrPrice";

    /**
     * 运单详情
     */
    public static final String ORDER_DETAIL_URL = getBaseUrl() + "/order/getDetail";

    /*运单取消*/
    public static final String CANCEL_ORDER_URL = getBaseUrl() + "/order/cancel";

    /**
     * 获取已保存地址列表
     */
    public static final String ADDRESS_LIST_URL = getBaseUrl() + "/address/getList";

    /*电子合同*/
    public static final String WAYBILL_CONTRACT_URL = getBaseUrl() + "/ordercontract/waybillCotractk";

    /*用于获取默认的地址信息*/
    public static final String MER_ADDRESS_URL = getBaseUrl() + "/address/merMerchantAddress";

    /**
     * 更新船的空闲时间
     */
    public static final String UPDATE_SHIP_FREE_TIME_URL = getBaseUrl() + "/user/updateShipFreeTime";

    /*获取收货地址列表*/
    public static final String RECEIPT_RULE_LIST_URL = getBaseUrl() + "/receiptrule/getList";

    /*用于获取默认收货地址*/
    public static final String MER_RECEIPT_RULE_URL = getBaseUrl() + "/receiptrule/merMerchantReceiptRule";


    /**
     * 根据类型获取流水记录
     */
    public static final String TRANS_RECORDS_URL = getBaseUrl() + "/wallet/getTransRecords";

    /**
     * 船主提现接口
     */
    public static final String WITHDRAW_URL = getBaseUrl() + "/wallet/withdraw";

    /**
     * Goes to /user/checkViewCardNumberCode in the user module. It is a different endpoint from
     * VERIFY_CODE_URL, which lives under /verification/verifyCode, even though both check a code.
     */
    public static final String CHECK_VIEW_CARD_CODE_URL = getBaseUrl() + "/user/checkViewCardNumberCode";

    /**
     * 获取验证码
     */
    public static final String VERIFICATION_CODE_URL = getBaseUrl() + "/verification/getVerificationCode";

    /**
     * 验证验证码
     */
    public static final String VERIFY_CODE_URL = getBaseUrl() + "/verification/verifyCode";

    /**
     * 更新可用状态
     */
    public static final String UPDATE_IS_ABLE_URL = getBaseUrl() + "/user/updateIsAble";

    /**
     * 个人身份信息
     */
    public static final String SUBMIT_IDENTITY_INFO_URL = getBaseUrl() + "/user/submitIdentityInfo";

    /**
     * 车辆信息
     */
    public static final String SUBMIT_CAR_INFO_URL = getBaseUrl() + "/user/submitCarInfo";

    /**
     * 设置支付密码
     */
    public static final String SET_PAY_PASSWORD_URL = getBaseUrl() + "/passwordSet/setPayPassword";

    /**
     * 校验支付密码
     */
    public static final String CHECK_PAY_PASSWORD_URL = getBaseUrl() + "/passwordSet/checkPayPassword";

    /**
     * 获取个人合作号货源
     */
    public static final String MER_GOODSOURCE_URL = getBaseUrl() + "/goodsource/merGoodSource";

    /*意见反馈*/
    public static final String FEEDBACK_URL = getBaseUrl() + "/phone/uploadFeedBack";

    /*绑定银行卡*/
    public static final String BINDING_BANK_CARD_URL = getBaseUrl() + "/user/bindingBankCard";

    /*修改发运地址*/
    public static final String UPLOAD_ADDRESS_URL = getBaseUrl() + "/order/uploadAddress";

    /*匿名用户修改发运地址*/
    public static final String UPLOAD_ADDRESS_UNLOGIN_URL = getBaseUrl() + "/order/uploadAddressUnlogin";

    /*获取未查看的个数*/
    public static final String UNLOOKED_INFO_COUNT_URL = getBaseUrl() + "/info/getUnlookedCount";

    /*分页获取消息列表*/
    public static final String INFO_LIST_URL = getBaseUrl() + "/info/getInfoList";

    /*查询消息详情*/
    public static final String INFO_DETAIL_URL = getBaseUrl() + "/info/getDetailById";

    /*更新所有未查看的消息状态信息*/
    public static final String UPDATE_INFO_LOOKED_ALL_URL = getBaseUrl() + "/info/updateLookedAll";

    /*删除用户接受到的消息*/
    public static final String DELETE_INFOS_URL = getBaseUrl() + "/info/deleteByIds";

    /*批量修改未查看消息为已查看*/
    public static final String UPDATE_INFO_LOOKED_URL = getBaseUrl() + "/info/updateLookedById";

    /*船手获取船只信息列表接口*/
    public static final String SHIP_INFO_LIST_URL = getBaseUrl() + "/ship/getShipInfoList";

    /*船手切换绑定船只信息接口*/
    public static final String CHANGE_SHIP_INFO_URL = getBaseUrl() + "/ship/changeBingShipInfo";

    /*取消收藏货源*/
    public static final String UNCOLLECT_SOURCE_URL = getBaseUrl() + "/goodsource/unCollectSource";

    /*检测船信息获取默认的ais*/
    public static final String TEST_MMSI_FOR_SHIP_INFO_URL = getBaseUrl() + "/ship/testMMSIForShipInfo";

    /*绑定司机与船只的关系*/
    public static final String INSERT_SHIP_LINK_URL = getBaseUrl() + "/ship/insertShipLinkInfo";

    /*船手邀请司机接口*/
    public static final String INVITE_SHIP_INFO_URL = getBaseUrl() + "/ship/inviteShipInfo";

    /*船主邀请司机接口*/
    public static final String INVITE_SHIP_LINK_INFO_URL = getBaseUrl() + "/shiplink/inviteShipLinkInfo";

    /*删除船员对应的船只数据*/
    public static final String DELETE_SHIP_LINK_URL = getBaseUrl() + "/ship/deleteShipLinkById";

    /*收藏货源*/
    public static final String COLLECT_SOURCE_URL = getBaseUrl() + "/goodsource/collectSource";

    /*获取司机或者船只的详细信息*/
    public static final String DRIVER_OR_SHIP_DETAIL_URL = getBaseUrl() + "/ship/getDriverOrShipInfoDetail";

    /*获取配货货源列表*/
    public static final String DISTRIBUTE_SOURCE_LIST_URL = getBaseUrl() + "/goodsource/distributeSourceList";

    /*获取配货货源详情*/
    public static final String DISTRIBUTE_DETAIL_URL = getBaseUrl() + "/goodsource/distributeDetail";

    /*获取证件列表*/
    public static final String DRIVER_IDENTITY_LIST_URL = getBaseUrl() + "/driveridentity/getDriverIdentityList";

    /*获取证件详情接口*/
    public static final String DRIVER_IDENTITY_DETAIL_URL = getBaseUrl() + "/driveridentity/getDriverIdentityDetail";

    /*插入证件信息*/
    public static final String INSERT_DRIVER_IDENTITY_URL = getBaseUrl() + "/driveridentity/insertDriverIdentity";

    /*删除证件*/
    public static final String DELETE_DRIVER_IDENTITY_URL = getBaseUrl() + "/driveridentity/deleteDriverIdentity";

    /*修改验证证件号码*/
    public static final String CHANGE_IDENTITY_INFO_URL = getBaseUrl() + "/driveridentity/changeIdentityInfo";

    /*修改证件相关信息*/
    public static final String UPDATE_DRIVER_IDENTITY_URL = getBaseUrl() + "/driveridentity/updateDriverIdentityInfo";

    /*修改船只相关信息*/
    public static final String UPDATE_SHIP_LINK_INFO_URL = getBaseUrl() + "/ship/updateShipLinkInfo";

    /**
     * 查询存在运输中的，等待签收的，有异常的，运单的数据
     */
    public static final String RUNNING_SIMPLE_WAYBILL_URL = getBaseUrl() + "/order/findAllRunningSimpleWaybillInfo";

    /**
     * 获取注册及认证信息
     */
    public static final String REGISTER_CERTIFIED_INFO_URL = getBaseUrl() + "/info/getRegisterAndCertifiedInfo";

    /**
     * 查询货源货物信息分页接口
     */
    public static final String TRADEING_MATERIAL_PAGE_URL = getBaseUrl() + "/tradeingmaterial/findTradeingMaterialPage";

    /**
     * 发布货源货物信息
     */
    public static final String PUSH_TRADEING_MATERIAL_URL = getBaseUrl() + "/tradeingmaterial/savePushTradeingMaterial";

    /**
     * 查询货源货物信息详情
     */
    public static final String TRADEING_MATERIAL_DETAIL_URL = getBaseUrl() + "/tradeingmaterial/getTradeingMaterialDetail";

    /**
     * 查询船货匹配街口
     */
    public static final String TRADEING_FREIGHTER_PAGE_URL = getBaseUrl() + "/tradeingfreighter/findTradeingFreighterPage";

    /**
     * 发布船货匹配接口
     */
    public static final String PUSH_TRADEING_FREIGHTER_URL = getBaseUrl() + "/tradeingfreighter/savePushTradeingFreighter";

    /**
     * 查询船货匹配详情
     */
    public static final String TRADEING_FREIGHTER_DETAIL_URL = getBaseUrl() + "/tradeingfreighter/getTradeingFreighterDetail";

    /**
     * 提交投诉
     */
    public static final String SAVE_PUB_COMPLAIN_INFO_URL = getBaseUrl() + "/pubcomplaininfo/savePubComplainInfo";

    /**
     * 校验用户是否获取该货源的运费金额
     */
    public static final String VERIFY_SOURCE_FREIGHT_URL = getBaseUrl() + "/goodsource/verifySourceFreight";

    /**
     * 停止发布货源货物接口
     */
    public static final String STOP_TRADEING_MATERIAL_URL = getBaseUrl() + "/tradeingmaterial/stop";

    /**
     * 货源分配
     */
    public static final String DISTRIBUTION_SHIP_URL = getBaseUrl() + "/goodsource/distributionShip";

    /**
     * 保存crash信息
     */
    public static final String SAVE_CRASH_REPORT_URL = getBaseUrl() + "/crashreport/saveCrashReport";

    /**
     * 停止发布船货接口
     */
    public static final String STOP_TRADEING_FREIGHTER_URL = getBaseUrl() + "/tradeingfreighter/stop";

    /**
     * 实名认证
     */
    public static final String REAL_NAME_AUTH_URL = getBaseUrl() + "/user/getRealNameAuthURL";

    /**
     * 获取电签
     */
    public static final String SIGNATURE_LINK_URL = getBaseUrl() + "/user/getSignatureLink";

    /**
     * 检测实名认证的状态
     */
    public static final String AFFIRM_REAL_NAME_STATE_URL = getBaseUrl() + "/user/affirmRealNameState";

    /**
     * 检测签署合同是否成功
     */
    public static final String AFFIRM_SIGN_FLOW_URL = getBaseUrl() + "/user/affirmSignFlow";

    /**
     * 促单小二认证接口
     */
    public static final String AGENT_DRIVER_AUDIT_URL = getBaseUrl() + "/agent/driverAudit";

    /**
     * 获取促单小二数据列表
     */
    public static final String AGENT_LIST_URL = getBaseUrl() + "/agent/getAgentList";

    /**
     * 删除促单小二数据
     */
    public static final String DELETE_AGENT_URL = getBaseUrl() + "/agent/delAgent";

    /**
     * 删除促单小二下面的司机
     */
    public static final String DELETE_AGENT_DRIVER_URL = getBaseUrl() + "/agent/delAgentDriver";

    /**
     * 小二邀请司机接口
     */
    public static final String AGENT_INVITE_SHIP_LINK_URL = getBaseUrl() + "/agent/inviteShipLinkInfo";

    /**
     * 获取促单小二下的司机与船只列表
     */
    public static final String AGENT_DRIVER_SHIP_LIST_URL = getBaseUrl() + "/agent/getAgentDriverShipList";

    /**
     * 最终小二邀请司机
     */
    public static final String AGENT_INVITE_DRIVER_INFO_URL = getBaseUrl() + "/agent/inviteAgenLinkDriverInfo";

    /**
     * 发起更改配货
     */
    public static final String CHANGE_DISTRIBUTE_PRICE_URL = getBaseUrl() + "/order/changeDistributePrice";

    /**
     * 确认配货运费
     */
    public static final String CONFIRM_CHANGE_DISTRIBUTE_PRICE_URL = getBaseUrl() + "/order/confirmChangeDistributePrice";

    /**
     * 获取用户短信配置
     */
    public static final String USER_SMS_CONF_URL = getBaseUrl() + "/usersmsconf/getUserSmsConf";

    /**
     * 删除船货信息
     */
    public static final String DELETE_TRADEING_FREIGHTER_URL = getBaseUrl() + "/tradeingfreighter/del.cf";

    /**
     * 删除货源信息
     */
    public static final String DELETE_TRADEING_MATERIAL_URL = getBaseUrl() + "/tradeingmaterial/del.cf";

    /**
     * 保存用户短信配置信息
     */
    public static final String SAVE_USER_SMS_CONF_URL = getBaseUrl() + "/usersmsconf/saveUserSmsConf";


    /**
     * 用户上线接口
     */
    public static final String CUSTOMER_SERVICE_USER_ONLINE_URL = getBaseUrl() + "/customerServiceSystem/userOnline";

    /**
     * 获取客服会话链接
     */
    public static final String CUSTOMER_SERVICE_CONVERSATION_URL = getBaseUrl() + "/customerServiceSystem/conversationUrl";

    /**
     * 获取客服会话未处理的消息数量
     */
    public static final String CUSTOMER_SERVICE_UNREAD_MSG_COUNT_URL = getBaseUrl() + "/customerServiceSystem/unreadMsgCount";
    /**
     * 获取火巴我的工单的数量
     */
    public static final String CUSTOMER_EXCHANGE_ORDER_COUNT_URL = getBaseUrl() + "/currencyexchangegoods/getCustomerExchangeOrderCount";

    /**
     * 获取当前金额
     */
    public static final String CURRENT_AMOUNT_URL = getBaseUrl() + "/order/getCurrentAmount";

    /**
     * Starts a run of endpoints with no description, served under /shipLine, /sgmRecDriGoods,
     * /recDirShipLineGoods, /sgmRecommendGood and /sgmSeekGoodSourceApply. This one,
     * /shipLine/getHomePageShipLineList, is a separate call from SHIP_LINE_LIST_URL
     * (/shipLine/getShipLineList).
     */
    public static final String HOME_SHIP_LINE_LIST_URL = getBaseUrl() + "/shipLine/getHomePageShipLineList";

    /**
     * Goes to /sgmRecDriGoods/getHomePageSgmRecDriGoodsList. It sits in the same module as
     * SGM_REC_DRI_GOODS_LIST_URL but is a distinct home-page path, so the two names cannot be
     * swapped.
     */
    public static final String HOME_REC_DRI_GOODS_LIST_URL = getBaseUrl() + "/sgmRecDriGoods/getHomePageSgmRecDriGoodsList";

    /**
     * The path /shipLine/addOrUpdatetShipLine is sent exactly as written, so its letters must stay
     * identical to the route the server exposes. A single endpoint takes both the add and the
     * update request.
     */
    public static final String ADD_OR_UPDATE_SHIP_LINE_URL = getBaseUrl() + "/shipLine/addOrUpdatetShipLine";

    /**
     * Goes to /shipLine/getSgmLineNameTag in the same module as the other shipLine reads. Like
     * every base-URL field here, it is fixed at class initialization.
     */
    public static final String SGM_LINE_NAME_TAG_URL = getBaseUrl() + "/shipLine/getSgmLineNameTag";

    /**
     * The plain list call /shipLine/getShipLineList. The home-page variant is
     * HOME_SHIP_LINE_LIST_URL and the catalog variant is SHIP_LINE_CATALOG_LIST_URL; all three
     * share the /shipLine module prefix.
     */
    public static final String SHIP_LINE_LIST_URL = getBaseUrl() + "/shipLine/getShipLineList";

    /**
     * Goes to /shipLine/getShipLineCatalogList, a third list path in the shipLine module besides
     * the plain and home-page lists.
     */
    public static final String SHIP_LINE_CATALOG_LIST_URL = getBaseUrl() + "/shipLine/getShipLineCatalogList";

    /**
     * Single-record read, /shipLine/getShipLineDetails. It pairs with DELETE_SHIP_LINE_URL and
     * ADD_OR_UPDATE_SHIP_LINE_URL, which use the same module.
     */
    public static final String SHIP_LINE_DETAILS_URL = getBaseUrl() + "/shipLine/getShipLineDetails";

    /**
     * Uses its own module, /recDirShipLineGoods, rather than /shipLine. The full address is
     * therefore the base URL plus /recDirShipLineGoods/getRecDirShipLineGoodsList.
     */
    public static final String REC_DIR_SHIP_LINE_GOODS_LIST_URL = getBaseUrl() + "/recDirShipLineGoods/getRecDirShipLineGoodsList";

    /**
     * Goes to /shipLine/deleteShipLineById. Take care not to confuse it with DELETE_SHIP_LINK_URL,
     * which is /ship/deleteShipLinkById: the two differ in module and in one letter (Line versus
     * Link).
     */
    public static final String DELETE_SHIP_LINE_URL = getBaseUrl() + "/shipLine/deleteShipLineById";

    /**
     * Detail read under the /sgmRecommendGood module:
     * /sgmRecommendGood/getSgmRecommendGoodDetails.
     */
    public static final String SGM_RECOMMEND_GOOD_DETAILS_URL = getBaseUrl() + "/sgmRecommendGood/getSgmRecommendGoodDetails";

    /**
     * The non-home-page list in the /sgmRecDriGoods module. Its counterpart for the home page is
     * HOME_REC_DRI_GOODS_LIST_URL.
     */
    public static final String SGM_REC_DRI_GOODS_LIST_URL = getBaseUrl() + "/sgmRecDriGoods/getSgmRecDriGoodsList";

    /**
     * Goes to /user/getShipLinkList in the user module. It is a different endpoint from
     * SHIP_INFO_LIST_URL (/ship/getShipInfoList) and from AGENT_DRIVER_SHIP_LIST_URL
     * (/agent/getAgentDriverShipList).
     */
    public static final String USER_SHIP_LINK_LIST_URL = getBaseUrl() + "/user/getShipLinkList";

    /**
     * Lists under /goodsource/collectedSourceList. It is the read side of COLLECT_SOURCE_URL and
     * UNCOLLECT_SOURCE_URL, and all three sit in the goodsource module.
     */
    public static final String COLLECTED_SOURCE_LIST_URL = getBaseUrl() + "/goodsource/collectedSourceList" ;

    /**
     * The last field built directly from getBaseUrl() before the alias block. It goes to
     * /sgmSeekGoodSourceApply/doSeekGoodSourceApply, apart from WAYBILL_LOCATIONS further down,
     * which is also built directly.
     */
    public static final String SEEK_GOOD_SOURCE_APPLY_URL = getBaseUrl() + "/sgmSeekGoodSourceApply/doSeekGoodSourceApply";

    /*上传图片*/
    public static final String UPLOAD_IMAGE = SUBMIT_IMAGE_URL;
    /**
     * UPLOAD_IMAGE, this field, UPLOAD_URL and REQUEST_UPLOADFILE_URL all hold the same String
     * reference as SUBMIT_IMAGE_URL. Since that field is not a compile-time constant, each alias
     * must be declared below it. Java rejects a simple-name read of a static field in an earlier
     * initializer as an illegal forward reference.
     */
    public static final String UPLOAD_IMAGE_URL = SUBMIT_IMAGE_URL;
    /**
     * Moving uploads to another path means changing SUBMIT_IMAGE_URL, which moves all four aliases
     * together. Giving this field its own literal would split it from the other three.
     */
    public static final String UPLOAD_URL = SUBMIT_IMAGE_URL;
    public static final String REQUEST_UPLOADFILE_URL = SUBMIT_IMAGE_URL;

    /*校验AIS标识码(mmsi)*/
    public static final String REQCUEST_AUTH_AIS_VERIFY = TEST_MMSI_URL;

    /*已保存的证件信息*/
    public static final String IDENTITY_INFO = DRIVER_IDENTITY_DETAIL_URL;

    /*空船期列表*/
    public static final String EMPTY_SHIP_LIST = SHIP_FREE_TIME_LIST_URL;

    /*新增空船期*/
    public static final String ADD_EMPTY_SHIP = UPDATE_SHIP_FREE_TIME_URL;

    /*删除空船期*/
    public static final String DELETE_EMPTY_SHIP = DELETE_SHIP_FREE_TIME_URL;
    /**
     * This and DELETE_EMPTY_SHIP both alias DELETE_SHIP_FREE_TIME_URL, so each resolves to
     * /user/deleteShipFreeTime. Neither reaches /ship/deleteShipLinkById or
     * /shipLine/deleteShipLineById.
     */
    public static final String DELETE_SHIP = DELETE_SHIP_FREE_TIME_URL;

    /*运单列表*/
    public static final String ORDER_LIST = ORDER_LIST_URL;

    /*运单日志*/
    public static final String WAYBILL_LOGS = ORDER_LOGS_URL;

    /*运单轨迹点*/
    public static final String WAYBILL_LOCATIONS = getBaseUrl() + "/order/getLocations";

    /*我发布的商品交易列表 / 删除*/
    public static final String GOODS_TRADE_LIST = TRADEING_MATERIAL_PAGE_URL;
    public static final String GOODS_TRADE_DELETE = DELETE_TRADEING_MATERIAL_URL;

    /*我发布的船舶交易列表 / 删除*/
    public static final String SHIP_TRADE_LIST = TRADEING_FREIGHTER_PAGE_URL;
    /**
     * The ship-trade pair mirrors the goods pair above but uses the tradeingfreighter module.
     * Listing goes through /tradeingfreighter/findTradeingFreighterPage and this delete goes
     * through /tradeingfreighter/del.cf.
     */
    public static final String DELETE_SHIP_TRADE = DELETE_TRADEING_FREIGHTER_URL;

    /*交易记录*/
    public static final String TRADE_RECORD_LIST = TRANS_RECORDS_URL;

    /*消息列表*/
    public static final String MESSAGE_LIST = INFO_LIST_URL;

    /*回单规则列表 / 保存*/
    public static final String RULE_LIST = RECEIPT_RULE_LIST_URL;
    /**
     * Holds the same reference as MER_RECEIPT_RULE_URL, so it requests
     * /receiptrule/merMerchantReceiptRule. RULE_LIST, just above, requests /receiptrule/getList in
     * the same module.
     */
    public static final String SAVE_RULE = MER_RECEIPT_RULE_URL;

    /*代理的船舶列表*/
    public static final String AGENT_SHIP_LIST = AGENT_DRIVER_SHIP_LIST_URL;

}

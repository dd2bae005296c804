package com.tordaro.shipowner.common.entity;

/**
 * EventBus 消息(BaseEvent)的类型。code 用于在 Bundle 中传递类型(见 fromCode)。
 */
public enum EventType {
    UNKNOWN(0),
    // 关闭页面
    CLOSE(1),
    // 安装包下载进度 / 取消下载
    DownloadProgress(2),
    CancelDownload(3),
    // 服务升级维护
    UPGRAPE_SERVICE(4),
    // 切换底部标签 / 货源标签 / 运单标签
    BottomTabChanged(5),
    SupplyTabChanged(6),
    OrderTabChanged(7),
    GoodsTab(8),
    // 运单数量
    Order_Current_Amount(9),
    // 客服未读消息及其轮询
    ServiceCenterUnRead(10),
    ServiceMsgRunloopStart(11),
    ServiceMsgRunloopStop(12),
    // 常跑航线新增 / 修改
    ShipLineCreated(13),
    ShipLineEdit(14),
    // 推荐货源已申请
    Source_Send_Apply(15),
    // 认证船舶类型
    AddAuthShipType(16),
    // 认证信息更新
    UPDATEAUTHUSER(17),
    UPDATEAUTHCAPAINSHIP(18),
    // 微信授权码
    WX_CODE(19),
    // 货源大厅筛选:排序 / 吨位
    Supply_Room_sort(20),
    Supply_Room_size(21),
    // 收藏货源筛选:排序 / 吨位
    Supply_Collect_sort(22),
    Supply_Collect_size(23),
    // 推荐货源筛选:排序 / 吨位 / 关联船舶 / 申请状态
    Supply_Recmd_sort(24),
    Supply_Recmd_size(25),
    Supply_Recmd_Goods_sort(26),
    Supply_Recmd_Linked_Ship(27),
    Supply_Recmd_ApplyOrAcceptState(28),
    // 推荐货源筛选结果回传
    Supply_Recmd_Goods_FilterCallback(29),
    Supply_Recmd_Goods_Ship_FilterCallback(30);

    private final int code;

    EventType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * 由 code 得到类型,没有对应的类型时返回 UNKNOWN
     */
    public static EventType fromCode(int code) {
        for (EventType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

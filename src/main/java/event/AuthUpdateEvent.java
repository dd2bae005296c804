package event;

import java.io.Serializable;

/**
 * 身份、船舶或代理信息提交成功后发出的消息,收到的页面刷新或关闭。不带字段。
 */
public class AuthUpdateEvent implements Serializable {
}

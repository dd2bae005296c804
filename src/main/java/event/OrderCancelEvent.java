package event;

import java.io.Serializable;

/**
 * 验证码校验通过、运单取消后发出的消息,不带字段。
 */
public class OrderCancelEvent implements Serializable {
}

package event;

import java.io.Serializable;

/**
 * 月结确认框点击确认后发出的消息,不带字段。
 */
public class MonthlyEvent implements Serializable {
}

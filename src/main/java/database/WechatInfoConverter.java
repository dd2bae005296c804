package database;

public class WechatInfoConverter {
}

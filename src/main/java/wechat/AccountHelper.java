package wechat;

public class AccountHelper {
}

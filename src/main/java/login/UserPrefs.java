package login;

public class UserPrefs {
}

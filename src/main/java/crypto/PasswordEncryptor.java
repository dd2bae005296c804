package crypto;

public class PasswordEncryptor {
}

package crypto;

public class CryptoInit {
}

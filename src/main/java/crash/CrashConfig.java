package crash;

public class CrashConfig {
}

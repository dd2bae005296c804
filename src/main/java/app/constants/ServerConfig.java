package app.constants;

public class ServerConfig {
}

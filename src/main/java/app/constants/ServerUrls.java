package app.constants;

public class ServerUrls {
}

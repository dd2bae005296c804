package app.constants;

public class AppConstants {
}

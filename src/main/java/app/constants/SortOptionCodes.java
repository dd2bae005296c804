package app.constants;

public class SortOptionCodes {
}

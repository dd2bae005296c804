package stats;

public class StatsHelper {
}

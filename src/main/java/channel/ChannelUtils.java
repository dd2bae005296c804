package channel;

public class ChannelUtils {
}

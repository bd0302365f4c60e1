package unnamed;

// Sends events into channels.
public final class EventChannels {
    public static void dispatch(EventChannel channel, Object event) {
        channel.send(event);
    }
}

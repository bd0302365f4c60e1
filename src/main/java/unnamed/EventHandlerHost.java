package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

// Handles the events sent to it, keeping them in order.
public final class EventHandlerHost {
    public final List<HostEvent> events = new ArrayList<>();

    public static Object handleEvent(EventHandlerHost host, HostEvent event) {
        host.events.add(event);
        return Unit.INSTANCE;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

// Logs a React host's steps in order.
public final class StateLogger {
    public final List<String> entries = new ArrayList<>();

    public void log(String method, String message) {
        entries.add(message == null ? method : method + ": " + message);
    }
}

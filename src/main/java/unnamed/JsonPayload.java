package unnamed;

import org.json.JSONObject;

// A result's payload as JSON; handed in by the caller.
public interface JsonPayload {
    JSONObject toJson();
}

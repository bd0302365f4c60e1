// Stand-in for Expo's CodedException: an error that reaches JavaScript as the call's rejection, with its message.
package expo.modules.kotlin.exception;

public class CodedException extends Exception {
    public CodedException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Unchecked exception that carries the handler's failure as its cause.
 */
package channels;

/**
 * Thrown when the handler for an element that could not be delivered fails; the failure is the cause.
 */
public final class UndeliveredElementException extends RuntimeException {

    /**
     * The cause stays reachable through getCause() and shows in stack traces.
     */
    public UndeliveredElementException(String message, Throwable cause) {
        super(message, cause);
    }
}

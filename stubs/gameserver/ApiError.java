// Stand-in for the app's REST game server (the real one can't be had): an HTTP error answer.
package gameserver;

import java.util.Collections;

/** Thrown by the handlers; the server answers with its status and JSON body. */
final class ApiError extends RuntimeException {
    final int status;
    final Object body;

    ApiError(int status, String message) {
        this(status, message, Collections.singletonMap("message", message));
    }

    ApiError(int status, String message, Object body) {
        super(message);
        this.status = status;
        this.body = body;
    }
}

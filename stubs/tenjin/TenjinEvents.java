// Stand-in for the Tenjin attribution SDK (not served): the event sink behind AnalyticsTracker's
// Tenjin events.
package tenjin;

import com.ellenix.biblemania.domain.session.SessionStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the events of the current session in memory; clearing the session drops them.
 */
public final class TenjinEvents implements SessionStore {
    private final List<String> events = new ArrayList<>();

    @Override
    public synchronized void saveToken(String event) {
        events.add(event);
    }

    @Override
    public synchronized void clearSession() {
        events.clear();
    }
}

/*
 * Holds an application context, a wall clock, a monotonic clock and a kind number, all fixed at
 * construction; nothing here uses them.
 */
package backends;

import android.content.Context;

/** Builds creation contexts from an application context and its clocks. */
public class CreationContextFactory {
    public final Context context;
    public final time.ClockSource wallClock;
    public final time.ClockSource monotonicClock;
    /**
     * Stored as given, with no range check.
     */
    public final int kind;

    public CreationContextFactory(Context context, time.ClockSource wallClock, time.ClockSource monotonicClock, int kind) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.kind = kind;
    }
}

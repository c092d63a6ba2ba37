// Stand-in for the POS printer vendor SDK (not served by Maven Central): only the members this app and net/posprinter/connection call.
package net.posprinter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** What the ports share: the application context and the threads they run on. */
public final class SdkContext {

    /** Set by {@link PrinterPorts#init}. */
    public static Context appCtx;

    /** Runs status and data callbacks on the main thread. */
    public static final Executor mainThreadExecutor = command -> new Handler(Looper.getMainLooper()).post(command);

    /** One background thread, so opens, writes and closes run in the order they were asked for. */
    public static final Executor backgroundThreadExecutor = Executors.newSingleThreadExecutor();

    /** How long a closing port waits, in ms, after releasing its device and before stopping its write loop. */
    private static final int CLOSE_DELAY_MS = 100;

    private SdkContext() {
    }

    /** A text whose length less 120 is the close delay in ms (BasePort measures it that way). */
    public static String closeDelayText() {
        char[] text = new char[120 + CLOSE_DELAY_MS];
        Arrays.fill(text, ' ');
        return new String(text);
    }
}

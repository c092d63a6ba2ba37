/*
 * Turns a few device primitives (open, read one chunk, write one slice, release) into a full open,
 * write, read and close lifecycle with status callbacks. open stores the address and listener,
 * then runs openPort on the background executor; a successful result starts a WriteLoop thread
 * that drains writeQueue, which write fills in asynchronous mode. Every write goes out through
 * writeChunked in slices of at most 512 bytes. Status callbacks and read results are posted to the
 * main-thread executor unless synchronous is true, in which case they run on the caller's thread.
 * The opened flag is set by subclasses in openPort and cleared in releaseResources, and it gates
 * the write loop and the read and write paths.
 */
package net.posprinter.connection;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import net.posprinter.Port;
import net.posprinter.SdkContext;
import net.posprinter.StatusListener;
import net.posprinter.result.PortResult;
import net.posprinter.result.ResultCode;
import callback.DataReceiver;
import callback.ProgressListener;

public abstract class BasePort implements Port {

    /**
     * Writes of this many bytes or more are split into slices of this size; shorter arrays go out
     * in a single writeChunk call.
     */
    private static final int BATCH_THRESHOLD = 512;

    private DataReceiver receiver;
    /**
     * Set true by subclasses when openPort succeeds and cleared by their releaseResources;
     * WriteLoop exits once it sees false, and readSync and writeSync give up while it is false.
     */
    protected boolean opened = false;
    /**
     * While true, readSync and readData throw IllegalArgumentException instead of reading.
     */
    private boolean readLoopRunning = false;
    private Thread loopThread;
    /**
     * Unbounded queue of whole arrays, filled by write in asynchronous mode and drained one array
     * at a time by WriteLoop; it is cleared on write failure, release and shutdown so queued data
     * is not sent later.
     */
    protected final LinkedBlockingQueue<byte[]> writeQueue = new LinkedBlockingQueue<>();
    /**
     * Device string given to open; passed with every status callback.
     */
    protected String address = "";
    private StatusListener statusListener;
    /**
     * Held weakly so the port does not keep the listener alive; progress is skipped once it has
     * been collected.
     */
    private WeakReference<ProgressListener> progressRef;

    /**
     * Shared throttle for progress callbacks and "connect first" warnings: either fires only when
     * more than 2000 ms have passed since the last one of either kind.
     */
    private long lastToastTime = 0;


    private void dispatchStatus(int i, String msg) {
        if (statusListener != null)
            statusListener.onStatus(i, address, msg);
    }

    /**
     * Runs on the background executor: blocks in readSync for up to timeoutMs, then hands the
     * result to the receiver on the main thread (null if the port closed, an empty array on
     * timeout).
     */
    private void readAsync(int timeoutMs, DataReceiver receiver) {
        byte[] data = readSync(timeoutMs);
        SdkContext.mainThreadExecutor.execute(() -> deliver(receiver, data));
    }

    private static void deliver(DataReceiver receiver, byte[] data) {
        receiver.onReceive(data);
    }

    /**
     * Asynchronous teardown run from close on the background executor: drops the receiver,
     * releases the device, pauses, then interrupts the writer so a blocked writeQueue.take returns
     * and the loop ends, and finally empties the queue.
     */
    private void shutdown() {
        this.receiver = null;
        releaseResources();
        // Wait before stopping the write loop
        try {
            Thread.sleep(SdkContext.closeDelayText().length() - 120);
        } catch (InterruptedException ie) {
            throw new RuntimeException(ie);
        }
        if (loopThread != null) {
            loopThread.interrupt();
            loopThread = null;
        }
        writeQueue.clear();
    }

    /**
     * Main-thread half of fail: tells the listener first, then closes.
     */
    private void failAndClose(int statusCode, String msg) {
        if (statusListener != null)
            statusListener.onStatus(statusCode, address, msg);
        close();
    }

    private void openAsync(String info) {
        onOpenResult(openPort(info));
    }

    /**
     * Chooses whether status, writes, reads and close run on the calling thread (true) or through
     * the executors and the write queue (false); open resets it to false.
     */
    private boolean synchronous = false;

    /**
     * Body of the writer thread started by onOpenResult. It blocks on take, sends each array
     * through writeChunked, and stops when opened is false or the thread is interrupted. A failed
     * write drops everything still queued and reports status 4 through fail, which closes the
     * port.
     */
    class WriteLoop implements Runnable {
        /**
         * Called on the main thread with the array that was just sent; reports its length.
         */
        private void notifyProgress(byte[] data) {
            ((ProgressListener) progressRef.get()).onProgress(data.length);
        }

        @Override
        public void run() {

            while (true) {
                if (!opened)
                    break;
                try {
                    Object obj = writeQueue.take();

                    byte[] data = (byte[]) obj;
                    PortResult result = writeChunked(data);

                    if (result.getCode() != ResultCode.WriteDataSuccess) {
                        writeQueue.clear();
                        fail(4, result.getMessage());
                        continue;
                    }

                    // Report progress at most once every two seconds
                    if (progressRef != null && progressRef.get() != null) {
                        // Example: after a report at 10000 ms, a write finishing at 11500 ms is
                        // not reported and one finishing at 12001 ms is.
                        if (System.currentTimeMillis() - lastToastTime > 2000) {
                            lastToastTime = System.currentTimeMillis();
                            SdkContext.mainThreadExecutor.execute(() -> notifyProgress(data));
                        }
                    }
                } catch (InterruptedException ignored) {
                    break;
                }
            }
        }
    }

    /**
     * Sends the slices in order and returns the first failing result unchanged. Example: 1300
     * bytes go out as slices at offsets 0, 512 and 1024 with lengths 512, 512 and 276, while 511
     * bytes take the single-call path. An empty array also takes that path, with length 0.
     */
    private PortResult writeChunked(byte[] data) {
        if (data.length < BATCH_THRESHOLD)
            return writeChunk(data, 0, data.length);
        for (int offset = 0; offset < data.length; ) {
            int len = Math.min(data.length - offset, BATCH_THRESHOLD);
            PortResult result = writeChunk(data, offset, len);
            if (result.getCode() != ResultCode.WriteDataSuccess)
                return result;
            offset += len;
        }
        return new PortResult(ResultCode.WriteDataSuccess,
                "send " + data.length + " bytes.\n", data.length);
    }

    /**
     * Teardown on the calling thread, used by close in synchronous mode: releaseResources clears
     * opened, the interrupt unblocks the writer's take, and queued data is discarded.
     */
    public void release() {
        receiver = null;
        releaseResources();
        if (loopThread != null) {
            loopThread.interrupt();
            loopThread = null;
        }
        writeQueue.clear();
    }

    /**
     * Reports statusCode and closes. In asynchronous mode both steps run on the main thread, so
     * the listener hears the failure before close schedules the teardown.
     */
    protected void fail(int statusCode, String msg) {
        if (synchronous) {
            if (statusListener != null)
                statusListener.onStatus(statusCode, address, msg);
            close();
        } else {
            SdkContext.mainThreadExecutor.execute(() -> failAndClose(statusCode, msg));
        }
    }

    /**
     * Polls readChunk every 200 ms until it returns data or timeoutMs has elapsed. Returns null as
     * soon as the port is seen closed and an empty array on timeout; with timeoutMs of 0 or less
     * it returns the empty array without reading. An interrupt during the pause is printed and
     * polling continues.
     */
    public byte[] readSync(int timeoutMs) {
        if (readLoopRunning)
            throw new IllegalArgumentException("When using the startReadLoop method, the " +
                    "readSync method cannot be used");

        long start = System.currentTimeMillis();
        while ((System.currentTimeMillis() - start) < timeoutMs) {
            if (!opened)
                return null;
            PortResult resp = readChunk();
            if (resp.getCode() == ResultCode.ReadDataSuccess)
                return resp.getData();
            try {
                Thread.sleep(200);
            } catch (InterruptedException ie) {
                ie.printStackTrace();
            }
        }
        return new byte[0];
    }

    /**
     * Writes on the calling thread; returns data.length on success and -1 when closed or on any
     * other result. Only WriteDataFailed also reports status 4 and closes the port.
     */
    public int writeSync(byte[] data) {
        if (!opened)
            return -1;

        PortResult resp = writeChunked(data);

        if (resp.getCode() == ResultCode.WriteDataFailed) {
            reportStatus(4, resp.getMessage());
            close();
        }
        if (resp.getCode() == ResultCode.WriteDataSuccess)
            return data.length;
        else
            return -1;
    }

    /**
     * Sends each element, which must be a byte[], in list order through write or writeSync, so
     * each array is queued or written separately. While closed it clears the queue and gives a
     * throttled status 3 warning instead.
     */
    @Override
    public void writeBatch(List list) {
        if (!opened) {
            writeQueue.clear();

            if (System.currentTimeMillis() - lastToastTime > 2000) {
                lastToastTime = System.currentTimeMillis();
                reportStatus(3, "Please connect the device first");
            }
            return;
        }
        for (Object o : list) {
            if (synchronous)
                writeSync((byte[]) o);
            else
                write((byte[]) o);
        }
    }

    /**
     * Delivers one read to receiver: on the calling thread in synchronous mode, otherwise read on
     * a background thread and delivered on the main thread.
     */
    @Override
    public void readData(int timeoutMs, DataReceiver receiver) {
        if (readLoopRunning)
            throw new IllegalArgumentException("When using the startReadLoop method, the "
                    + "readData method cannot be used");
        if (synchronous) {
            receiver.onReceive(readSync(timeoutMs));
            return;
        }
        SdkContext.backgroundThreadExecutor.execute(() -> readAsync(timeoutMs, receiver));
    }

    /**
     * Returns at once; the outcome arrives later as status 1 (opened) or 2 (failed) through
     * onOpenResult. A connection that is already open is closed first, and in asynchronous mode
     * that close is itself only scheduled.
     */
    @Override
    public void open(String deviceName, StatusListener l) {
        synchronous = false;
        // If the device is currently open, close and clean up first
        if (opened)
            close();
        address = deviceName;
        statusListener = l;
        SdkContext.backgroundThreadExecutor.execute(() -> openAsync(deviceName));
    }

    /**
     * In asynchronous mode the array is queued by reference, so the caller must not change it
     * until it has been sent. While closed, a status 3 warning is given at most once per 2000 ms.
     */
    @Override
    public void write(byte[] data) {
        if (opened) {
            if (synchronous) {
                writeSync(data);
            } else {
                try {
                    writeQueue.put(data);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    reportStatus(3, e.getMessage());
                    close();
                }
            }
        } else if (System.currentTimeMillis() - lastToastTime > 2000) {
            lastToastTime = System.currentTimeMillis();
            reportStatus(3, "Please connect the device first");
        }
    }

    /**
     * Maps the open result to a status: OpenPortSuccess starts the writer thread and reports 1,
     * and any other code except OpenPortRequestPermission reports 2. A permission request reports
     * nothing here, because the subclass calls this method again once the permission answer
     * arrives.
     */
    protected void onOpenResult(PortResult result) {
        ResultCode code = result.getCode();
        int statusCode;
        String msg = result.getMessage();
        if (code == ResultCode.OpenPortSuccess) {
            statusCode = 1;
            loopThread = new Thread(new WriteLoop());
            loopThread.start();
        } else if (code == ResultCode.OpenPortRequestPermission) {
            return;
        } else {
            statusCode = 2;
        }
        reportStatus(statusCode, msg);
    }

    /**
     * A null listener is ignored in both modes.
     */
    protected void reportStatus(int i, String msg) {
        if (synchronous) {
            if (statusListener != null)
                statusListener.onStatus(i, address, msg);
        } else {
            SdkContext.mainThreadExecutor.execute(() -> dispatchStatus(i, msg));
        }
    }

    /**
     * In asynchronous mode the teardown runs later, so opened can still be true right after this
     * returns.
     */
    @Override
    public void close() {
        if (synchronous) {
            release();
        } else {
            SdkContext.backgroundThreadExecutor.execute(this::shutdown);
        }
    }

    /**
     * Must return ReadDataSuccess with data set, or ReadDataFailed when nothing was read; readSync
     * waits and retries after a failure.
     */
    public abstract PortResult readChunk();

    /**
     * Runs on the background executor from open; it must set opened on success.
     */
    public abstract PortResult openPort(String info);

    /**
     * Sends length bytes of data starting at offset; any result other than WriteDataSuccess stops
     * writeChunked.
     */
    public abstract PortResult writeChunk(byte[] data, int offset, int length);

    /**
     * Must clear opened so that WriteLoop and readSync stop.
     */
    public abstract void releaseResources();
}

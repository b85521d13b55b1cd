/*
 * Sends text commands over an AssistantConnection and holds at most one command until the
 * connection is ready. callAssistant parks the command in pendingCommand and sends it at once when
 * the connection state code is 3. Otherwise it asks the connection to connect with a
 * ConnectRequest, whose onConnected sends the parked command. If connect returns false, the parked
 * command is failed and a ConnectionRetryTask is scheduled one second later to try connecting
 * again. A command's callback gets true after sendRequest returns, and false on a RemoteException,
 * when a newer command replaces it, or when connect fails.
 */
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class AssistantIntegrationClientImpl implements AssistantIntegrationClient {
    /**
     * Shared with ConnectionRetryTask, which logs through it when reconnection attempts run out.
     */
    public static final Logger LOGGER;
    /**
     * Number of retry runs since the last callAssistant, which resets it to 0; ConnectionRetryTask
     * increments it and stops rescheduling once it reaches 5.
     */
    public int retryCount;
    private final ScheduledExecutorService scheduler;
    /**
     * Read and written only inside the synchronized cancelRetry and setScheduledRetry, so only the
     * most recently scheduled retry is tracked.
     */
    private ScheduledFuture scheduledRetry;
    private final TextToSpeechHelper voiceSpeaker;
    public final AssistantConnection connection;
    /**
     * Holds the single PendingCommand waiting for a connection, or null. Every reader empties it
     * with getAndSet, so callAssistant and ConnectRequest.onConnected can each take a given
     * command at most once and it is sent or failed only once.
     */
    public final AtomicReference pendingCommand = new AtomicReference();

    @Override
    public final void callAssistant(String text, boolean speak, AssistantCommandCallback callback) {
        if (TextUtils.isEmpty(text)) {
            if (callback != null) {
                callback.onResult(false);
            }

        } else {
            // A new request restarts the retry budget from zero.
            this.retryCount = 0;
            PendingCommand command = new PendingCommand(text, speak, callback);
            // Only the newest command is kept: an older one still waiting is failed with false
            // instead of being sent.
            PendingCommand previous = (PendingCommand) this.pendingCommand.getAndSet(command);
            if (previous != null) {
                LogRecord record = (LogRecord) LOGGER.atWarning();
                record.withInjectedLogSite(
                        "com/google/android/apps/accessibility/maui/actionblocks/playback/assistant/AssistantIntegrationClientBridgeImpl",
                        "callAssistantWithCommand", 139, "AssistantIntegrationClientBridgeImpl.java");
                record.log("Failed a previous pending request locally.");
                failCommand(previous);
            }

            if (this.isConnected()) {
                // The command is taken back out of the slot rather than using the local one, so
                // nothing is sent twice if onConnected has already taken it.
                PendingCommand pending = (PendingCommand) this.pendingCommand.getAndSet(null);
                if (pending != null) {
                    this.sendCommand(pending);
                }

            } else {
                // When connect returns false, the waiting command is failed right away; only the
                // connection is retried later, never the command.
                if (!this.connection.connect(new ConnectRequest(this))) {
                    PendingCommand pending = (PendingCommand) this.pendingCommand.getAndSet(null);
                    if (pending != null) {
                        failCommand(pending);
                    }

                    this.scheduleRetry();
                }

            }
        }
    }

    /**
     * Cancels without interrupting a task that is already running, then forgets the future.
     */
    private final synchronized void cancelRetry() {
        ScheduledFuture retry = this.scheduledRetry;
        if (retry != null) {
            retry.cancel(false);
            this.scheduledRetry = null;
        }

    }

    /**
     * Speaks the text first if requested, records an event on the connection, builds the request
     * parameters and sends them. The callback gets true after sendRequest returns and false on
     * RemoteException. If the connection state code is not 3, IllegalStateException is thrown and
     * no callback runs.
     */
    public final void sendCommand(PendingCommand command) {
        if (command.speak) {
            voiceSpeaker.speak(command.text);
        }

        // Base parameters are mode 1, flag true and the command text; extra and enabled are not
        // set here.
        ConnectionParamsParam connectionParamsBuilder = new ConnectionParamsParam((byte[]) null);
        connectionParamsBuilder.mode = 1;
        connectionParamsBuilder.flag = Optional.of(Boolean.valueOf(true));
        connectionParamsBuilder.text = Optional.of(command.text);
        ConnectionParams connectionParams = connectionParamsBuilder.build();

        AssistantConnection assistantConnection = this.connection;
        // There are two clock reads: the first stamps the request parameters and the second stamps
        // the recorded event.
        long timeInNanos = SystemClock.elapsedRealtimeNanos();
        long timeInNanos2 = SystemClock.elapsedRealtimeNanos();
        List events = assistantConnection.events;

        // Record the send event on the connection.
        MessageBuilder eventBuilder = AssistantEvent.DEFAULT_INSTANCE.newBuilder();
        // A builder that has already produced a message is copied before it is changed, so the
        // built instance is left as it was.
        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWrite();
            eventBuilder.isBuilt = false;
        }
        AssistantEvent event = (AssistantEvent) eventBuilder.instance;
        event.eventCode = 255;
        // Sets presence bits 1 and 2 for the fields assigned on the lines around it.
        event.bitField = event.bitField | 1 | 2;
        event.timestamp = timeInNanos2;
        events.add((AssistantEvent) eventBuilder.build());

        // Copies the base parameters and adds the elapsed-realtime timestamp.
        ConnectionParamsParam connectRequestBuilder = new ConnectionParamsParam(connectionParams);
        connectRequestBuilder.timestamp = Optional.of(Long.valueOf(timeInNanos));
        ConnectionParams timedParams = connectRequestBuilder.build();

        // The state check comes after the event was added, so a failed check still leaves that
        // event in events.
        if (assistantConnection.state.code != 3) {
            throw new IllegalStateException("Check connected state before use.");
        }

        assistantConnection.ensureConnected();
        MessageBuilder requestBuilder = AssistantRequest.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder paramsBuilder = AssistantParams.DEFAULT_INSTANCE.newBuilder();
        ConnectionParamsImpl params = (ConnectionParamsImpl) timedParams;

        // Copy the present values into the request parameters.
        if (params.text.isPresent()) {
            String text = (String) params.text.get();
            if (paramsBuilder.isBuilt) {
                paramsBuilder.copyOnWrite();
                paramsBuilder.isBuilt = false;
            }
            AssistantParams assistantParams = (AssistantParams) paramsBuilder.instance;
            text.getClass();
            // Each present optional sets its own presence bit: text 1, timestamp 2, extra 4, mode
            // 8, enabled 0x10, flag 0x20.
            assistantParams.bitField |= 1;
            assistantParams.text = text;
        }

        if (params.flag.isPresent()) {
            boolean flag = (Boolean) params.flag.get();
            if (paramsBuilder.isBuilt) {
                paramsBuilder.copyOnWrite();
                paramsBuilder.isBuilt = false;
            }
            AssistantParams assistantParams = (AssistantParams) paramsBuilder.instance;
            assistantParams.bitField |= 0x20;
            assistantParams.flag = flag;
        }

        if (params.extra.isPresent()) {
            BytesValue extra = (BytesValue) params.extra.get();
            if (paramsBuilder.isBuilt) {
                paramsBuilder.copyOnWrite();
                paramsBuilder.isBuilt = false;
            }
            AssistantParams assistantParams = (AssistantParams) paramsBuilder.instance;
            extra.getClass();
            assistantParams.bitField |= 4;
            assistantParams.extra = extra;
        }

        if (params.timestamp.isPresent()) {
            long timestamp = (Long) params.timestamp.get();
            if (paramsBuilder.isBuilt) {
                paramsBuilder.copyOnWrite();
                paramsBuilder.isBuilt = false;
            }
            AssistantParams assistantParams = (AssistantParams) paramsBuilder.instance;
            assistantParams.bitField |= 2;
            assistantParams.timestamp = timestamp;
        }

        // Mode is always written, with bit 8. For example, a toProtoValue result of 2 is stored as
        // 1, while a result of 0 throws NullPointerException before anything is stored.
        int mode = ModeCodes.toProtoValue(params.mode);
        if (paramsBuilder.isBuilt) {
            paramsBuilder.copyOnWrite();
            paramsBuilder.isBuilt = false;
        }
        AssistantParams modeParams = (AssistantParams) paramsBuilder.instance;
        int modeValue = mode - 1;
        if (mode == 0) {
            throw null;
        }
        modeParams.mode = modeValue;
        modeParams.bitField |= 8;

        if (params.enabled.isPresent()) {
            boolean enabled = (Boolean) params.enabled.get();
            if (paramsBuilder.isBuilt) {
                paramsBuilder.copyOnWrite();
                paramsBuilder.isBuilt = false;
            }
            AssistantParams assistantParams = (AssistantParams) paramsBuilder.instance;
            assistantParams.bitField |= 0x10;
            assistantParams.enabled = enabled;
        }

        AssistantParams assistantParams = (AssistantParams) paramsBuilder.build();
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWrite();
            requestBuilder.isBuilt = false;
        }
        AssistantRequest request = (AssistantRequest) requestBuilder.instance;
        assistantParams.getClass();
        // The finished parameters go into the request with presence bit 2.
        request.params = assistantParams;
        request.bitField |= 2;

        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The builder itself, not a built request, is handed to sendRequest.
            assistantConnection.sendRequest(requestBuilder);
        } catch (RemoteException e) {
            Log.w("AssistantIntegClient", "Sending command to service is failed", e);
            // Returning here makes the false result the only callback for this command.
            notifyCallback(command, false);
            return;
        }
        notifyCallback(command, true);
    }

    /**
     * Logs the command text at severe level and reports false; it is static because it needs no
     * client state.
     */
    public static void failCommand(PendingCommand command) {
        LogRecord record = (LogRecord) LOGGER.atSevere();
        record.withInjectedLogSite(
                "com/google/android/apps/accessibility/maui/actionblocks/playback/assistant/AssistantIntegrationClientBridgeImpl",
                "failCommand", 223, "AssistantIntegrationClientBridgeImpl.java");
        record.log("Failed to execute command %s", command.text);
        notifyCallback(command, false);
    }

    @Override
    public final boolean isConnected() {
        AssistantConnection connection = this.connection;
        // The formatted state message is discarded.
        String.format("#getConnectionState() - connectionState = %d",
                Integer.valueOf(connection.state.code));
        // Connected means state code 3, the same value sendCommand requires before sending.
        return connection.state.code == 3;
    }

    public AssistantIntegrationClientImpl(AssistantConnection connection, ScheduledExecutorService scheduler,
                                          TextToSpeechHelper voiceSpeaker) {
        this.scheduler = scheduler;
        this.connection = connection;
        this.voiceSpeaker = voiceSpeaker;
        // The formatted mode message is discarded.
        String.format("#setVoicePlateMode(%d)", Integer.valueOf(0));
    }

    private static void notifyCallback(PendingCommand command, boolean success) {
        AssistantCommandCallback callback = command.callback;
        // A null callback is allowed and simply skipped.
        if (callback != null) {
            callback.onResult(success);
        }

    }

    public final void scheduleRetry() {
        // Cancels any earlier scheduled retry so only the newest is tracked, then runs
        // ConnectionRetryTask after 1000 ms.
        this.cancelRetry();
        this.setScheduledRetry(scheduler.schedule(new ConnectionRetryTask(this), 1000L,
                TimeUnit.MILLISECONDS));
    }

    private final synchronized void setScheduledRetry(ScheduledFuture retry) {
        this.scheduledRetry = retry;
    }

    static {
        // Static logger shared with ConnectionRetryTask.
        Logger logger = Logger.forName("com/google/android/apps/accessibility/maui/actionblocks/playback/assistant/AssistantIntegrationClientBridgeImpl");
        LOGGER = logger;
    }
}

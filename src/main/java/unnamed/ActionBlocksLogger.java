/*
 * Builds an ActionBlockState message from one event's fields, wraps it in an ActionBlockWrapper,
 * serializes the wrapper to bytes and hands those bytes to the injected EventLogger with an event
 * code. The four helper methods fix the type, status and code arguments for common events and
 * forward to logEvent, so every log path runs through that one builder sequence.
 */
package unnamed;

/**
 * Logs Action Blocks events through the event logger.
 */
public final class ActionBlocksLogger {
  private final EventLogger logger;

  public ActionBlocksLogger(EventLogger logger) {
    this.logger = logger;
  }

  /** Enum arguments are one-based; zero-based values are stored in the message. */
  public void logEvent(
      int type,
      String eventInfo,
      int status,
      String details,
      int statusQuality,
      String detailsQuality,
      long latencyMs,
      int mode,
      int cuJ3ErrorType,
      ActionBlockList config,
      ActionBlockSettings cuJ3State) {
    // Each batch of writes below follows the same pattern: when the builder's isBuilt flag is set,
    // copyOnWrite is called and the flag cleared before the instance is cast and changed.
    MessageBuilder actionBlockStateBuilder = ActionBlockState.DEFAULT_INSTANCE.createBuilder();
    if (actionBlockStateBuilder.isBuilt) {
      actionBlockStateBuilder.copyOnWrite();
      actionBlockStateBuilder.isBuilt = false;
    }
    ActionBlockState state = (ActionBlockState) actionBlockStateBuilder.instance;
    // One-based arguments become zero-based here, so a type of 3 is stored as 2; each field also
    // sets its own presence bit in bitField0, from 1 for type up to 0x200 for mode.
    state.type = type - 1;
    state.bitField0 |= 1;
    // Calling getClass on a null reference throws NullPointerException, so eventInfo is required,
    // while details and detailsQuality below may be null and are then left unset.
    eventInfo.getClass();
    state.bitField0 |= 2;
    state.eventInfo = eventInfo;
    state.status = status - 1;
    state.bitField0 |= 4;
    state.statusQuality = statusQuality - 1;
    state.bitField0 |= 0x10;
    state.bitField0 |= 0x40;
    state.latencyMs = latencyMs;

    if (details != null) {
      details.getClass();
      state.bitField0 |= 8;
      state.details = details;
    }
    if (detailsQuality != null) {
      detailsQuality.getClass();
      state.bitField0 |= 0x20;
      state.detailsQuality = detailsQuality;
    }
    // Zero means no mode, so the field and its 0x200 bit stay unset; any other value goes to
    // ModeMapper.forNumber without the one-based shift.
    if (mode != 0) {
      state.mode = ModeMapper.forNumber(mode);
      state.bitField0 |= 0x200;
    }

    if (config != null) {
      if (actionBlockStateBuilder.isBuilt) {
        actionBlockStateBuilder.copyOnWrite();
        actionBlockStateBuilder.isBuilt = false;
      }
      ActionBlockState configState = (ActionBlockState) actionBlockStateBuilder.instance;
      config.getClass();
      configState.config = config;
      configState.bitField0 |= 0x80;
    }
    if (cuJ3State != null) {
      if (actionBlockStateBuilder.isBuilt) {
        actionBlockStateBuilder.copyOnWrite();
        actionBlockStateBuilder.isBuilt = false;
      }
      ActionBlockState settingsState = (ActionBlockState) actionBlockStateBuilder.instance;
      cuJ3State.getClass();
      settingsState.cuJ3State = cuJ3State;
      settingsState.bitField0 |= 0x100;
    }

    ActionBlockState actionBlockState =
        (ActionBlockState) actionBlockStateBuilder.build();

    MessageBuilder actionBlockWrapperBuilder =
        ActionBlockWrapper.DEFAULT_INSTANCE.createBuilder();
    if (actionBlockWrapperBuilder.isBuilt) {
      actionBlockWrapperBuilder.copyOnWrite();
      actionBlockWrapperBuilder.isBuilt = false;
    }
    ActionBlockWrapper wrapper = (ActionBlockWrapper) actionBlockWrapperBuilder.instance;
    actionBlockState.getClass();
    wrapper.state = actionBlockState;
    wrapper.bitField0 |= 4;

    ActionBlockWrapper actionBlockWrapper =
        (ActionBlockWrapper) actionBlockWrapperBuilder.build();

    LogEventBuilder logEvent =
        logger.newEvent(actionBlockWrapper.toByteArray());
    // The event code is cuJ3ErrorType minus two, so the 17 passed by logEventWithInfo gives 15.
    logEvent.setEventCode(cuJ3ErrorType - 2);
    logEvent.log();
  }

    public void logEventWithInfo(String eventInfo, int mode) {
        logEvent(2, eventInfo, 2, null, 2, "", 0L, mode, 17, null, null);
    }

    public void logBlockEvent(int blockId) {
        logEvent(3, Integer.toString(blockId), 2, null, 2, "", 0L, 0, 18, null, null);
    }

    public void logBlockPosition(int blockId, int x, int y, int orientation) {
        String blockIdString = Integer.toString(blockId);
        String orientationName;
        if (orientation == 1) {
            orientationName = "port";
        } else {
            orientationName = "land";
        }
        int length = orientationName.length();
        // Example: block 5 at x 10, y 20 with orientation 1 logs details "10,20,port"; any
        // orientation other than 1 gives "land".
        logEvent(3, blockIdString, 2,
                new StringBuilder(length + 24).append(x).append(",").append(y).append(",")
                        .append(orientationName).toString(),
                2, "", 0L, 0, 7, null, null);
    }

    public void logBlockResult(
            int blockId,
            String details,
            int mode,
            boolean success,
            String detailsQuality) {
        // statusQuality is 2 on success and 3 on failure, which logEvent stores as 1 and 2.
        logEvent(3, Integer.toString(blockId), 2, details, success ? 2 : 3, detailsQuality,
                0L, mode, 5, null, null);
    }
}

/*
 * Receives outcomes of the setup usage type update, whose parameter is the requested value string.
 * Success and pending have no effect.
 */
package unnamed;

final class PeerUpdateCallback implements FuturesMixinCallback
  {
    @Override
    public final void onPending(Object param)
      {
      }
    
    @Override
    public final void onSuccess(Object param, Object result)
      {
        String value = (String) param;
        Void voidResult = (Void) result;
      }
    
    @Override
    public final void onFailure(Object param, Throwable error)
      {
        // The parameter is the string given to listen(), so the severe log names the value that
        // could not be stored.
        String value = (String) param;
        LogRecord logApi = FirstWidgetCreatedPeer.LOGGER.atSevere();
        logApi.withInjectedLogSite("com/google/android/apps/accessibility/maui/actionblocks/navigation/impl/FirstWidgetCreatedDialogFragmentPeer$1",
            "onFailure", 53, "FirstWidgetCreatedDialogFragmentPeer.java");
        logApi.log("Failed to update the SetupUsageType setting in proto data store to: %s", value);
      }
    
    public PeerUpdateCallback()
      {
      }
  }

package unnamed;

/**
 * Callback for setting updates. Only the failure path acts, and it logs the value that could not
 * be stored.
 */
final class PeerUpdateCallback implements egk
  {
    @Override
    public final void a(Object param)
      {
      }
    
    @Override
    public final void a(Object param, Object result)
      {
        String value = (String) param;
        Void voidResult = (Void) result;
      }
    
    @Override
    public final void a(Object param, Throwable error)
      {
        String value = (String) param;
        fma logApi = (fma) FirstWidgetCreatedPeer.LOGGER.a();
        logApi.a("com/google/android/apps/accessibility/maui/actionblocks/navigation/impl/FirstWidgetCreatedDialogFragmentPeer$1",
            "onFailure", 53, "FirstWidgetCreatedDialogFragmentPeer.java");
        logApi.a("Failed to update the SetupUsageType setting in proto data store to: %s", value);
      }
    
    public PeerUpdateCallback()
      {
      }
  }

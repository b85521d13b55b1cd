/*
 * Declares no members and only gathers sixteen interfaces, so any concrete subclass must implement
 * every method they declare.
 */
package unnamed;

public abstract class AbstractPeerActivity implements ApplicationInjector, ActivityComponent2, AccountUiEntryPoint, AccountDataEntryPoint, SyncEntryPoint, ActivityEntryPoint, FragmentEntryPoint, ViewModelEntryPoint, WorkEntryPoint, TraceEntryPoint, LoggingEntryPoint, ClickLoggingEntryPoint, ExperimentEntryPoint, StartupEntryPoint, InjectionEntryPoint, ComponentMarker {
}

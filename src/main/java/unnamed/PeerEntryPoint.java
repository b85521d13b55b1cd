/*
 * Supplies the peer; the dialog fragment casts its generated component to this type.
 */
package unnamed;

public interface PeerEntryPoint
{
    FirstWidgetCreatedPeer getFirstWidgetCreatedPeer();
}

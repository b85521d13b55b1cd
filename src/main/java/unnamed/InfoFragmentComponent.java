/*
 * Component view that InfoFragment casts generatedComponent to in order to obtain its peer.
 */
package unnamed;

public interface InfoFragmentComponent {
  InfoFragmentPeer getInfoPeer();
}

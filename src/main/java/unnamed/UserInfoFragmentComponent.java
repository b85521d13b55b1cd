/*
 * Component view that UserInfoFragment casts generatedComponent to in order to obtain its peer.
 */
package unnamed;

public interface UserInfoFragmentComponent {
  UserInfoFragmentPeer getUserInfoPeer();
}

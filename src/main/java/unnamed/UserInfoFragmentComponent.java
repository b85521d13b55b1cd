package unnamed;

public interface UserInfoFragmentComponent {
  UserInfoFragmentPeer getPeer();
}

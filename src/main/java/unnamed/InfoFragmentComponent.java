package unnamed;

public interface InfoFragmentComponent {
  Preconditions2 getPeer();
}

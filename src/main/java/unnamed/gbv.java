package unnamed;

/** Owner of a component, in the short naming: a() is the component. */
public interface gbv extends FragmentContextMarker {
  Object a();

  @Override
  default Object generatedComponent() {
    return a();
  }
}

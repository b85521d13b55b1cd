package unnamed;

/** The second settings write after consent: keeps the settings as they are, written back to the file. */
final class ConsentFollowUpFunction implements ffo {
  @Override
  public final Object a(Object input) {
    return input;
  }
}

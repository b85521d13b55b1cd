package unnamed;

/** MessageBuilder under its short name. */
public final class fxp extends MessageBuilder {
  public fxp(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

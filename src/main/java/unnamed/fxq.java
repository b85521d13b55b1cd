package unnamed;

/** DefaultInstanceBasedParser under its short name. */
public final class fxq extends DefaultInstanceBasedParser implements fzg {
  public fxq(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

/*
 * Holds one ProtoList, made immutable while the class initializes and shared by every caller.
 */
package unnamed;

/** The shared empty list field value. */
public final class EmptyProtoList {
  public static final ProtoList EMPTY = new ProtoList();

  static {
    EMPTY.makeImmutable();
  }

  private EmptyProtoList() {}
}

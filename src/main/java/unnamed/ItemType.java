/*
 * Defines a proto enum with a single constant numbered 0. Lookup by number and the validator
 * accept only 0.
 */
package unnamed;

/** Type of an item in the action block settings; only the unspecified value is known. */
public enum ItemType implements ProtoEnum {
  UNSPECIFIED(0);

  public final int code;

  private ItemType(int code) {
    this.code = code;
  }

  @Override
  public final int getNumber() {
    return code;
  }

  public static ItemType fromCode(int code) {
    // Any code other than 0, for example 1 or -1, gives null.
    return code == 0 ? UNSPECIFIED : null;
  }

  public static IntPredicate validator() {
    // The validator accepts exactly the codes that fromCode maps to a constant, which today is
    // only 0.
    return code -> fromCode(code) != null;
  }
}

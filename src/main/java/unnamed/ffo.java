package unnamed;

/** ResultFunction under its short name, whose function is a(input). */
public interface ffo extends ResultFunction {
  Object a(Object input);

  @Override
  default Object apply(Object input) {
    return a(input);
  }
}

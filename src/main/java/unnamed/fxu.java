package unnamed;

/** GeneratedMessageLite under the short names: the operations are a(op, arg). */
public abstract class fxu extends GeneratedMessageLite {
  protected abstract Object a(int op, Object arg);

  @Override
  protected final Object dynamicMethod(int op, Object arg) {
    return a(op, arg);
  }

  protected static void a(Class<?> cls, fxu instance) {
    registerDefaultInstance(cls, instance);
  }

  protected static Object a(fxu instance, String info, Object[] objects) {
    return newMessageInfo(instance, info, objects);
  }
}

/*
 * Base class that routes GeneratedMessageLite's dynamicMethod to dispatch. It gives subclasses
 * protected static aliases for registering a default instance and building message info.
 */
package unnamed;

/** GeneratedMessageLite for the messages that declare their operations as dispatch(op, arg). */
public abstract class ProtoLists extends GeneratedMessageLite {
  protected Object dispatch(int op, Object arg) {
    // Subclasses must override this; the base throws for every operation.
    throw new UnsupportedOperationException();
  }

  @Override
  protected Object dynamicMethod(int op, Object arg) {
    return dispatch(op, arg);
  }

  protected static void registerDefault(Class<?> cls, GeneratedMessageLite instance) {
    registerDefaultInstance(cls, instance);
  }

  protected static Object messageInfo(GeneratedMessageLite instance, String info, Object[] objects) {
    return newMessageInfo(instance, info, objects);
  }
}

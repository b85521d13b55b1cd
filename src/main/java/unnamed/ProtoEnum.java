/*
 * Enum values implement this to give the number written for them in messages.
 */
package unnamed;

/** An enum stored in messages by its number. */
public interface ProtoEnum {
  int getNumber();
}

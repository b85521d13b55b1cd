/*
 * A parser built on a default instance, which it passes straight to DefaultInstanceBasedParser.
 */
package unnamed;

/** DefaultInstanceBasedParser under the name the dispatch(op, arg) messages use. */
public final class SchemaFactory extends DefaultInstanceBasedParser implements SchemaCache {
  public SchemaFactory(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

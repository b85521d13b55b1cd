package unnamed;

/** Event for when an image template is clicked. */
final class TemplateClickEvent extends TemplateEvent {
  private final ShortcutUsageStats template;

  public TemplateClickEvent(ShortcutUsageStats template) {
    this.template = template;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TemplateEvent with an equal template counts as equal.
    if (o instanceof TemplateEvent) {
      TemplateEvent other = (TemplateEvent) o;
      return template.equals(other.template());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    ProtoMessage message = this.template;
    int hash = message.cachedHashCode;
    // A cached value of 0 means not yet computed, so a real hash of 0 is recomputed on each call.
    if (hash == 0) {
      // The message hash is computed lazily and cached on the message.
      hash = ProtoSchemas.INSTANCE.schemaFor(message).hashCode(message);
      message.cachedHashCode = hash;
    }
    // Xor with 1000003 keeps it consistent with the other single-field events.
    return 1000003 ^ hash;
  }

  @Override
  public final String toString() {
    return "TemplateClickEvent{template=" + template + "}";
  }

  @Override
  public final ShortcutUsageStats template() {
    return template;
  }
}

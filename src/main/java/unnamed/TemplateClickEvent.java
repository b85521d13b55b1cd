/*
 * Value event carrying one template. equals accepts any TemplateEvent whose template() is equal,
 * and the hash is the template's hash XORed with 1000003.
 */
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
    if (o instanceof TemplateEvent) {
      TemplateEvent other = (TemplateEvent) o;
      // Compares through the accessor, so another TemplateEvent subclass with an equal template
      // counts as equal.
      return template.equals(other.template());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = template.hashCode();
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

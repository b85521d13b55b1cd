/*
 * Immutable row value for the list adapter; viewType picks the row kind and so decides which of
 * category or template the row uses.
 */
package unnamed;

/** A row of the template list: 0 a category header, 1 a template, 2 the "more templates" button. */
final class TemplateRow {
  final int viewType;
  final ShortcutCategory category;
  final ShortcutUsageStats template;

  TemplateRow(int viewType, ShortcutCategory category, ShortcutUsageStats template) {
    this.viewType = viewType;
    this.category = category;
    this.template = template;
  }
}

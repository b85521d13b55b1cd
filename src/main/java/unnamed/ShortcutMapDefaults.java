/*
 * Holds the default map entry that pairs string keys with Shortcut message values.
 */
package unnamed;

final class ShortcutMapDefaults {
    static final MapEntryLite DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, Shortcut.DEFAULT_INSTANCE);
}

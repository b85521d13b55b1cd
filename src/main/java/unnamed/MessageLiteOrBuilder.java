package unnamed;

/** Marks a message class. */
public interface MessageLiteOrBuilder {}

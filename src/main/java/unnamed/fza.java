package unnamed;

/** MessageLiteOrBuilder under its short name. */
public interface fza extends MessageLiteOrBuilder {}

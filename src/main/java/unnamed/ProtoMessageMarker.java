package unnamed;

/** MessageLiteOrBuilder under the name the dispatch(op, arg) messages use. */
public interface ProtoMessageMarker extends MessageLiteOrBuilder {}

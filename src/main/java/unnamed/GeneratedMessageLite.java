/*
 * Gives message classes reflective equality, hashing, copying, freezing and a binary stored form.
 * Each class's field list is computed once, cached, and walked in name order by every operation.
 * Builders come from dynamicMethod code 5, and new mutable instances from code 4. readValue uses
 * code 4 to rebuild a nested message from bytes; it then fills that message with readFields and
 * freezes it with makeImmutable.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the message classes. Builders copy on write; equality, copies and the stored form walk
 * the message's declared fields, which are written by name with a type tag each.
 */
public abstract class GeneratedMessageLite implements MessageLiteOrBuilder {
  /**
   * Cached per class, in a concurrent map so that calls on several threads can fill it at once.
   */
  private static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();

  /** The message operations: 4 new instance, 5 new builder, 6 default instance, 7 parser. */
  protected abstract Object dynamicMethod(int method, Object arg);

  public final Object dynamicMethod(int method) {
    return dynamicMethod(method, null);
  }

  /** Nothing to record: the stored form finds a class's default through its DEFAULT_INSTANCE. */
  protected static void registerDefaultInstance(Class<?> cls, GeneratedMessageLite instance) {}

  protected static Object newMessageInfo(GeneratedMessageLite instance, String info, Object[] objects) {
    return objects;
  }

  public final MessageBuilder createBuilder() {
    return (MessageBuilder) dynamicMethod(5);
  }

  public final MessageBuilder newBuilder() {
    return createBuilder();
  }

  public final MessageBuilder toBuilder() {
    return createBuilder().mergeFrom(this);
  }

  public final Parser getParserForType() {
    return (Parser) dynamicMethod(7);
  }

  final GeneratedMessageLite newMutableInstance() {
    return (GeneratedMessageLite) dynamicMethod(4);
  }

  private static Field[] fields(Class<?> cls) {
    return FIELDS.computeIfAbsent(cls, c -> {
      List<Field> list = new ArrayList<>();
      for (Field f : c.getDeclaredFields()) {
        // Static, transient and memoized fields are left out, so cached values never affect
        // equality, hashes or stored bytes.
        if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0
            && !f.getName().startsWith("memoized")) {
          f.setAccessible(true);
          list.add(f);
        }
      }
      // Sorting by name fixes an order that getDeclaredFields does not promise: fields age and
      // name are always written age first.
      list.sort(Comparator.comparing(Field::getName));
      return list.toArray(new Field[0]);
    });
  }

  private Object get(Field f) {
    try {
      return f.get(this);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private void set(Field f, Object value) {
    try {
      f.set(this, value);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Copies every field of other (same class) into this message, lists and maps as new copies. */
  final void copyFieldsFrom(GeneratedMessageLite other) {
    // other must be of this class. Lists and maps get new copies, so later edits to one message's
    // collections never reach the other; all other values, nested messages included, are shared by
    // reference.
    for (Field f : fields(getClass())) {
      Object value = other.get(f);
      if (value instanceof List) {
        value = ProtoList.copyOf((List<?>) value);
      } else if (value instanceof Map) {
        value = new LinkedHashMap<>((Map<?, ?>) value);
      }
      set(f, value);
    }
  }

  /** Freezes the list and map fields, once the message is built. */
  final void makeImmutable() {
    for (Field f : fields(getClass())) {
      Object value = get(f);
      // A LinkedHashMap is replaced by an unmodifiable view, so a second call finds no
      // LinkedHashMap and leaves the field alone; other map kinds stay as they are.
      if (value instanceof ProtoList) {
        ((ProtoList<?>) value).makeImmutable();
      } else if (value instanceof LinkedHashMap) {
        set(f, Collections.unmodifiableMap((Map<?, ?>) value));
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Classes must match exactly, so a subclass instance never equals its base.
    if (o == null || o.getClass() != getClass()) {
      return false;
    }
    for (Field f : fields(getClass())) {
      if (!Objects.equals(get(f), ((GeneratedMessageLite) o).get(f))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    Object[] values = new Object[fields(getClass()).length];
    for (int i = 0; i < values.length; i++) {
      values[i] = get(fields(getClass())[i]);
    }
    // Hashes the same fields that equals compares, so equal messages hash alike.
    return getClass().hashCode() * 31 + Arrays.hashCode(values);
  }

  public final byte[] toByteArray() {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      writeTo(bytes);
    } catch (IOException e) {
      // writeValue throws IOException for a value type it cannot store, such as a byte array, and
      // that surfaces here as IllegalStateException.
      throw new IllegalStateException(e);
    }
    return bytes.toByteArray();
  }

  public final void writeTo(OutputStream out) throws IOException {
    DataOutputStream data = new DataOutputStream(out);
    writeFields(data);
    data.flush();
  }

  private void writeFields(DataOutputStream out) throws IOException {
    Field[] fs = fields(getClass());
    // Layout: the field count, then for each field its name by writeUTF and its tagged value.
    out.writeInt(fs.length);
    for (Field f : fs) {
      out.writeUTF(f.getName());
      writeValue(out, get(f));
    }
  }

  /** Reads fields written by writeTo into this (new) message; names it doesn't have are skipped. */
  final void readFields(DataInputStream in) throws IOException {
    int count = in.readInt();
    // A negative count is rejected; a count of zero reads nothing.
    if (count < 0) {
      throw new IOException("Negative field count " + count);
    }
    for (int i = 0; i < count; i++) {
      String name = in.readUTF();
      // The value is read before the name is matched, so an unknown name still moves the stream
      // past its value.
      Object value = readValue(in);
      for (Field f : fields(getClass())) {
        if (f.getName().equals(name)) {
          set(f, value);
        }
      }
    }
  }

  private static void writeValue(DataOutputStream out, Object v) throws IOException {
    // One tag byte, then the payload: Integer 5 is 01 00 00 00 05, and String ab is tag 4, length
    // 2, then its two bytes, seven bytes in all.
    if (v == null) {
      out.writeByte(0);
    } else if (v instanceof Integer) {
      out.writeByte(1);
      out.writeInt((Integer) v);
    } else if (v instanceof Long) {
      out.writeByte(2);
      out.writeLong((Long) v);
    } else if (v instanceof Boolean) {
      out.writeByte(3);
      out.writeBoolean((Boolean) v);
    } else if (v instanceof String) {
      out.writeByte(4);
      // Written as UTF-8 with an int length rather than by writeUTF, so a string is not limited to
      // 65535 encoded bytes.
      byte[] utf8 = ((String) v).getBytes("UTF-8");
      out.writeInt(utf8.length);
      out.write(utf8);
    } else if (v instanceof Float) {
      out.writeByte(5);
      out.writeFloat((Float) v);
    } else if (v instanceof Double) {
      out.writeByte(6);
      out.writeDouble((Double) v);
    } else if (v instanceof Byte) {
      out.writeByte(7);
      out.writeByte((Byte) v);
    } else if (v instanceof GeneratedMessageLite) {
      out.writeByte(8);
      // A nested message stores its class name, then its own field count and fields, recursively.
      out.writeUTF(v.getClass().getName());
      ((GeneratedMessageLite) v).writeFields(out);
    } else if (v instanceof Map) {
      out.writeByte(9);
      out.writeInt(((Map<?, ?>) v).size());
      for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
        writeValue(out, e.getKey());
        writeValue(out, e.getValue());
      }
    } else if (v instanceof List) {
      out.writeByte(10);
      out.writeInt(((List<?>) v).size());
      for (Object item : (List<?>) v) {
        writeValue(out, item);
      }
    } else {
      throw new IOException("Cannot store " + v.getClass());
    }
  }

  private static Object readValue(DataInputStream in) throws IOException {
    int tag = in.readByte();
    switch (tag) {
      case 0:
        return null;
      case 1:
        return in.readInt();
      case 2:
        return in.readLong();
      case 3:
        return in.readBoolean();
      case 4:
        // The length comes from the stream; a negative one throws NegativeArraySizeException.
        byte[] utf8 = new byte[in.readInt()];
        in.readFully(utf8);
        return new String(utf8, "UTF-8");
      case 5:
        return in.readFloat();
      case 6:
        return in.readDouble();
      case 7:
        return in.readByte();
      case 8:
        GeneratedMessageLite message;
        try {
          Class<?> cls = Class.forName(in.readUTF());
          // The class must have a public static DEFAULT_INSTANCE field; a missing class or field
          // becomes an IOException.
          message = ((GeneratedMessageLite) cls.getField("DEFAULT_INSTANCE").get(null)).newMutableInstance();
        } catch (ReflectiveOperationException e) {
          throw new IOException(e);
        }
        message.readFields(in);
        // Frozen like a built message, so decoded nested messages have the same immutability.
        message.makeImmutable();
        return message;
      case 9:
        // A negative entry count, like a negative list size below, yields an empty result because
        // the loop never runs.
        int entries = in.readInt();
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < entries; i++) {
          // Arguments are evaluated left to right, so the key is read before its value, matching
          // the order they were written in.
          map.put(readValue(in), readValue(in));
        }
        return Collections.unmodifiableMap(map);
      case 10:
        int size = in.readInt();
        ProtoList<Object> list = new ProtoList<>();
        for (int i = 0; i < size; i++) {
          list.add(readValue(in));
        }
        list.makeImmutable();
        return list;
      default:
        throw new IOException("Unknown tag " + tag);
    }
  }
}

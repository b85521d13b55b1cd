package unnamed;

/** The source of an Observable's current value. */
public interface eeb {
  eea a();
}

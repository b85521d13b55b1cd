package unnamed;

/** Parser under its short name. */
public interface fzg extends Parser {}

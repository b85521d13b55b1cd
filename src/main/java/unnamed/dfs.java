package unnamed;

/** Preference screen fragment that components inject. */
public abstract class dfs extends aeu {}

package cn.zenmerio.jdwl;

/**
 * A final class with no members, so it has no state.
 */
public final class EmptyMarkerP {}

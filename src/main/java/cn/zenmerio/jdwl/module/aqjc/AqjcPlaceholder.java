/*
 * An empty final class with no members, state or behavior.
 */
package cn.zenmerio.jdwl.module.aqjc;

public final class AqjcPlaceholder {
}

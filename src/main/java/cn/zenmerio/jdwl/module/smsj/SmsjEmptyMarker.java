/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package cn.zenmerio.jdwl.module.smsj;

public final class SmsjEmptyMarker {
}

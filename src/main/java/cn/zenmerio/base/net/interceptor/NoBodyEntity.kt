/*
 * Declares an empty class with no fields or methods.
 */
package cn.zenmerio.base.net.interceptor

class NoBodyEntity

/*
 * Declares an empty marker interface with no members to implement.
 */
package cn.zenmerio.base.net.cookie.store

interface HasCookieStore

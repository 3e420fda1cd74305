/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package cn.zenmerio.base.net

interface NetProvider {
}

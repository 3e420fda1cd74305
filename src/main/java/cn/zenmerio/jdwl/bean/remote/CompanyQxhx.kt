/*
 * Declares CompanyQxhx as an empty class with no properties or behaviour.
 */
package cn.zenmerio.jdwl.bean.remote

class CompanyQxhx

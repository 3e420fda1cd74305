/*
 * Captures HashMap<String, Any> as a Gson type token for deserializing generic maps.
 */
package cn.zenmerio.jdwl.module.aqjc

import com.google.gson.reflect.TypeToken

class YjmMapTypeToken : TypeToken<HashMap<String, Any>>()

/*
 * Moshi adapter that lets models hold org.json JSONObject values. Reading keeps a parsed value
 * only when it is a JSON object; writing emits the object's text as raw JSON.
 */
package com.lanvifen.androidapp.utils.service

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

class ParamsAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): JSONObject? {
        // readJsonValue gives a Map for objects and a List, String, Double, Boolean or null
        // otherwise; only the Map case becomes a JSONObject.
        val value = reader.readJsonValue()
        return if (value is Map<*, *>) {
            try {
                // A map that JSONObject rejects yields null instead of failing the whole parse.
                JSONObject(value)
            } catch (e: JSONException) {
                null
            }
        } else {
            null
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: JSONObject?) {
        value?.let {
            val buffer = Buffer()
            buffer.writeUtf8(it.toString())
            // value(BufferedSource) writes the bytes as a raw JSON value, so the object appears
            // nested rather than as an escaped string.
            writer.value(buffer)
        }
    }
}

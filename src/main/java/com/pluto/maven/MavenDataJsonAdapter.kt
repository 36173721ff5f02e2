/*
 * Reads and writes MavenData as a JSON object whose single field, "response", is delegated to the
 * MavenResponse adapter from the same Moshi instance. Unknown keys are skipped. An explicit null
 * or an absent "response" raises a Moshi data exception.
 */
package com.pluto.maven

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class MavenDataJsonAdapter(moshi: Moshi) : JsonAdapter<MavenData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("response")

    /**
     * Looked up once at construction, so the nested adapter is resolved before any parsing and
     * reused for every read and write.
     */
    private val mavenResponseAdapter: JsonAdapter<MavenResponse> =
        moshi.adapter(MavenResponse::class.java, emptySet(), "response")


    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("MavenData").append(')')
        }

    override fun fromJson(reader: JsonReader): MavenData {
        var response: MavenResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> response = mavenResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("response", "response", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} is skipped inside the loop and leaves response null, so
        // missingProperty is thrown here.
        return MavenData(
            response ?: throw Util.missingProperty("response", "response", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MavenData?) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        mavenResponseAdapter.toJson(writer, value_.response)
        writer.endObject()
    }
}

/*
 * Converts the JSON object {id, latestVersion} to and from MavenArtifactDetails with Moshi's
 * streaming reader and writer. Both fields share one String adapter. Reading matches keys by index
 * against a prebuilt options table, skips unknown keys, and rejects null or absent fields with
 * Moshi's exceptions.
 */
package com.pluto.maven

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class MavenArtifactDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<MavenArtifactDetails>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "latestVersion")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")


    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("MavenArtifactDetails").append(')')
        }

    override fun fromJson(reader: JsonReader): MavenArtifactDetails {
        var id: String? = null
        var latestVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "id", 1 for "latestVersion" and -1 for any other key. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> latestVersion =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latestVersion",
                        "latestVersion",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are checked only after the whole object is consumed. For example,
        // {"id":"a"} fails here on latestVersion, not inside the loop.
        return MavenArtifactDetails(
            id ?: throw Util.missingProperty("id", "id", reader),
            latestVersion ?: throw Util.missingProperty("latestVersion", "latestVersion", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MavenArtifactDetails?) {
        if (value_ == null) {
            // Null is rejected rather than written as JSON null, so callers that need nullable
            // values must wrap the adapter with nullSafe().
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("latestVersion")
        stringAdapter.toJson(writer, value_.latestVersion)
        writer.endObject()
    }
}

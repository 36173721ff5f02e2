/*
 * Maps the JSON object {numFound, docs} to MavenResponse, which holds an Int count and a list of
 * MavenArtifactDetails. Each list element goes through whatever adapter Moshi resolves for
 * MavenArtifactDetails. Reading accepts extra keys and any key order, but it requires both fields
 * to be present and non-null.
 */
package com.pluto.maven

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class MavenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MavenResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("numFound", "docs")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "numFound")

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would erase,
     * so Moshi can pick the element adapter.
     */
    private val listOfMavenArtifactDetailsAdapter: JsonAdapter<List<MavenArtifactDetails>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MavenArtifactDetails::class.java),
            emptySet(),
            "docs")


    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("MavenResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): MavenResponse {
        var numFound: Int? = null
        var docs: List<MavenArtifactDetails>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> numFound =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numFound",
                        "numFound",
                        reader)
                // An empty array yields an empty list and is accepted; only JSON null fails here.
                1 -> docs =
                    listOfMavenArtifactDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("docs", "docs", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // numFound is not checked against docs.size. For example, {"numFound":5,"docs":[]} builds
        // a response with a count of 5 and no entries.
        return MavenResponse(
            numFound ?: throw Util.missingProperty("numFound", "numFound", reader),
            docs ?: throw Util.missingProperty("docs", "docs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MavenResponse?) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numFound")
        intAdapter.toJson(writer, value_.numFound)
        writer.name("docs")
        listOfMavenArtifactDetailsAdapter.toJson(writer, value_.docs)
        writer.endObject()
    }
}

/*
 * Moshi shapes of a Maven Central search reply. The generated adapters fail parsing when any of
 * these non-null fields is missing.
 */
package com.pluto.maven

import com.squareup.moshi.JsonClass

/** The Maven Central search answer: {"response":{"numFound":..,"docs":[{"id":..,"latestVersion":..}]}}. */
@JsonClass(generateAdapter = true)
data class MavenData(val response: MavenResponse)

@JsonClass(generateAdapter = true)
data class MavenResponse(val numFound: Int, val docs: List<MavenArtifactDetails>)

@JsonClass(generateAdapter = true)
data class MavenArtifactDetails(val id: String, val latestVersion: String)

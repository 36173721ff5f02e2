/*
 * Holds process-wide sync state. releaseUrl stays null until latestVersion is set, then embeds
 * that version.
 */
package com.pluto.maven

@Suppress("MemberVisibilityCanBePrivate")
internal object MavenSession {

    var alreadySynced: Boolean = false
    var latestVersion: String? = null

    val releaseUrl: String?
        get() = latestVersion?.let { "https://github.com/androidPluto/pluto/releases/tag/v$it" }
}

/*
 * Contract for a path-based file cache that stores byte data and an HTML content page, clears
 * selectively or fully, and checks whether a file exists.
 */
package com.pollfish.internal.data.cache

import android.net.Uri
import com.pollfish.internal.core.Result

internal interface PollfishCache {
    fun save(path: String, data: ByteArray): Result<Uri>

    fun save(contentPage: String, fileName: String): Result<Unit>

    fun readFrom(path: String): Result<ByteArray>

    fun clear(paths: List<String>): Result<Unit>

    fun clear(): Result<Unit>

    fun fileExists(path: String): Boolean
}

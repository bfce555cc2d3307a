/*
 * Common contract for asset storage, where every call returns a Result; the repository holds one
 * local and one API instance of it.
 */
package com.pollfish.internal.data.asset

import android.net.Uri
import com.pollfish.internal.core.Result
import com.pollfish.internal.model.Asset

internal interface AssetDataStore {
    fun save(asset: Asset, data: ByteArray): Result<Uri>

    fun save(contentPage: String): Result<Unit>

    fun fetch(asset: Asset): Result<ByteArray>

    fun clear(assets: List<Asset>): Result<Unit>

    fun clear(): Result<Unit>
}

/*
 * Backs asset storage with a PollfishCache, keying each asset by its cachePath and passing the
 * cache's Result straight back.
 */
package com.pollfish.internal.data.asset

import android.net.Uri
import com.pollfish.internal.core.Result
import com.pollfish.internal.data.cache.PollfishCache
import com.pollfish.internal.model.Asset

internal class AssetLocalDataStore(private val cache: PollfishCache) : AssetDataStore {

    override fun save(asset: Asset, data: ByteArray): Result<Uri> {
        return cache.save(asset.cachePath, data)
    }

    /**
     * The content page is always written under the fixed file name index.html.
     */
    override fun save(contentPage: String): Result<Unit> = cache.save(contentPage, "index.html")

    override fun fetch(asset: Asset): Result<ByteArray> = cache.readFrom(asset.cachePath)

    /**
     * Maps the given assets to their cache paths and hands that list to the cache's clear.
     */
    override fun clear(exclude: List<Asset>): Result<Unit> {
        return cache.clear(exclude.map { it.cachePath })
    }

    override fun clear(): Result<Unit> {
        return cache.clear()
    }
}

/*
 * Serves assets cache-first: the local store answers when it can, and the API store is asked only
 * to fill a cache miss, with the download then saved locally. Clearing and content-page saving go
 * only to the local store.
 */
package com.pollfish.internal.data.asset

import com.pollfish.internal.core.Result
import com.pollfish.internal.domain.assets.AssetRepository
import com.pollfish.internal.model.Asset

internal class AssetRepositoryImpl(
    private val localDataStore: AssetDataStore,
    private val apiDataStore: AssetDataStore,
) : AssetRepository {

    override fun cleanInvalidAssets(assets: List<Asset>): Result<Unit> {
        return localDataStore.clear(assets)
    }

    override fun clearCache(): Result<Unit> {
        return localDataStore.clear()
    }

    override fun saveContentPage(contentPage: String): Result<Unit> {
        return localDataStore.save(contentPage)
    }

    // Downloads and caches the asset when it is not already in the local cache
    override fun fetch(asset: Asset): Result<Unit> {
        // Only AssetNotFoundInCache leads to a download; any other cache error is returned as is,
        // without calling the API store.
        return when (val cachedFileResult = localDataStore.fetch(asset)) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error.AssetNotFoundInCache -> {
                when (val downloadedFileResult = apiDataStore.fetch(asset)) {
                    is Result.Success -> {
                        // The Uri returned by the save is dropped, so callers learn only success
                        // or the save error.
                        val result = localDataStore.save(asset, downloadedFileResult.data)

                        when (result) {
                            is Result.Success -> Result.Success(Unit)
                            is Result.Error -> result
                        }
                    }
                    is Result.Error -> downloadedFileResult
                }
            }
            is Result.Error -> cachedFileResult
        }
    }
}

/*
 * Keeps one shared PollfishCacheImpl, built lazily from a weakly held Context that inject must set
 * before provide is first called.
 */
package com.pollfish.internal.data.cache

import android.content.Context
import java.lang.ref.WeakReference

internal object CacheFactory {

    /**
     * Calling provide or update before inject throws, because this lateinit is still unset.
     */
    private lateinit var contextWeakReference: WeakReference<Context>

    private var cache: PollfishCacheImpl? = null

    fun inject(context: Context) {
        contextWeakReference = WeakReference(context)
    }

    fun provide(): PollfishCache? {
        if (cache == null) {

            // If the Context has been collected, nothing is built and null is returned, and the
            // next call tries again.
            val context = contextWeakReference.get()

            if (context != null) {
                cache = PollfishCacheImpl(context)
            }
        }

        return cache
    }

    fun update(context: Context) {
        contextWeakReference = WeakReference(context)

        // An already built cache receives the new Context as well.
        cache?.update(context)
    }
}

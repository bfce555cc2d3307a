/*
 * Links OkHttp's cookie handling to the Android WebView cookie store so that HTTP calls and
 * WebView pages share cookies. Requests read cookies only from the WebView. Each response cookie
 * is written to the WebView and, by name and value, to the in-memory store inherited from
 * java.net.CookieManager. The other methods pass through to one store or the other, removeAll
 * clears both, and the companion holds one shared instance.
 */
package com.report.app.utility.cookie

import java.net.HttpCookie
import java.net.URI
import java.net.URISyntaxException
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class CookieManager :java.net.CookieManager(),CookieJar {
    private val webviewCookieManager: android.webkit.CookieManager =
        android.webkit.CookieManager.getInstance()

    companion object {
        val instance: CookieManager = CookieManager()
    }


    fun getCookie(url: String): String {
    return try {
        webviewCookieManager.getCookie(url)
    } catch (e: Exception) {
        ""
    }
}


    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val urlString = url.toString()
        val cookies: String? = webviewCookieManager.getCookie(urlString)

        return if (cookies.isNullOrEmpty()) {
            emptyList()
        } else {
            // A value like "a=1; b=2" splits into two pieces, each parsed against the request url;
            // pieces that fail to parse are dropped.
            cookies.split(";".toRegex()).toTypedArray()
                .mapNotNull { Cookie.parse(url, it) }
        }
    }

    fun removeAll(): Boolean {
        webviewCookieManager.removeAllCookies(null)
        return cookieStore.run {
            removeAll()
        }

    }



    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val urlString: String = url.toString()
        for (cookie in cookies) {
            // A bad URI skips only the java.net copy; the WebView still receives the full cookie
            // string below.
            try {
                add(
                    URI(urlString),
                    HttpCookie(cookie.name(), cookie.value())
                )
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }
            webviewCookieManager.setCookie(urlString, cookie.toString())
        }
    }


    fun add(uri: URI, cookie: HttpCookie): Unit {
        cookieStore.run {
            add(uri, cookie)
        }
    }

    fun get(uri: URI): MutableList<HttpCookie> {
        return cookieStore.run {
            get(uri)
        }
    }

    fun getCookies(): MutableList<HttpCookie> {
        return cookieStore.run {
            cookies
        }
    }

    fun getURIs(): MutableList<URI> {
        return cookieStore.run {
            urIs
        }
    }

    fun remove(uri: URI, cookie: HttpCookie): Boolean {
        return cookieStore.run {
            remove(uri, cookie)
        }
    }

    fun setCookie(url: String,cookie: String){
        webviewCookieManager.setCookie(url,cookie)
    }




}

/*
 * TaggedCallback keeps one untyped target object plus an int kind and implements many unrelated
 * callback interfaces, each of which casts target to the type that interface needs and hands its
 * arguments to a call on it. So an instance works only through the interface that matches the type
 * of its target, and any other cast throws ClassCastException. Only apply reads kind: kind 5
 * collects cursor rows into a map, and any other kind passes each row to i on target. accept is
 * the largest path: it reads a result map and either shows a ticket list or fills a fragment's
 * empty-state screen from the Desk360SDK configuration.
 */
package androidx.core.view.inputmethod

import android.database.Cursor
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.NavController
import androidx.navigation.dynamicfeatures.fragment.ui.AbstractProgressFragment
import androidx.navigation.ui.NavigationUI

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.p
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.teldetro.desk360.helper.Desk360SDK
import com.teldetro.desk360.view.fragment.Desk360TicketListFragment

import io.reactivex.functions.Consumer

class TaggedCallback(val target: Any, val kind: Int) :
    InputConnectionCompat.OnCommitContentListener,
    ActivityResultCallback<Any>,
    NavigationBarView.OnItemSelectedListener,
    SynchronizationGuard.CriticalSection<Any?>,
    p.c,
    p.a,
    BinarySearchSeeker.SeekTimestampConverter,
    RequirementsWatcher.Listener,
    BreadcrumbSource,
    Deferred.DeferredHandler<Any>,
    Continuation<Any, Object?>, Consumer<Any> {
    /**
     * Expects t to be a HashMap; only the "sizeTicketList" entry changes the UI, and
     * "unReadSizeTicketList" is just read.
     */
    override fun accept(t: Any) {
        val fragment = target as Desk360TicketListFragment
        val result = t as HashMap<*, *>
        // Both checks must pass: the key must exist and its value, cast to Int?, must be non-null,
        // so a missing key or a null value leaves the screen unchanged; a non-Int value makes the
        // cast throw.
        if (result.keys.contains("sizeTicketList") && result["sizeTicketList"] as Int? != null) {
            if (result["sizeTicketList"] as Int > 0) {
                fragment.showTicketList()
            }else{
                // baseActivity and binding can be null, so the title is set only when a toolbar
                // title view is reachable.
                val toolbarTitle = fragment.baseActivity?.binding?.toolbarTitle
                if (toolbarTitle != null) {
                    // yapılandırma örneği yoksa oluşturulur
                    if (com.airbnb.lottie.c.c == null) {
                        com.airbnb.lottie.c.c = com.airbnb.lottie.c()
                    }
                    // The chain uses safe calls, so any null link sets the title text to null
                    // rather than throwing.
                    toolbarTitle.text =
                        com.airbnb.lottie.c.d?.getConfig()?.data?.first_screen?.title
                }
                // With no binding the whole empty-state setup is skipped, but the toolbar title
                // above may already have been changed.
                fragment.binding?.let{
                    // Swaps the visible layout: the list root and loading indicator are hidden,
                    // and the ticket layout and main background are shown.
                    it.ticketListRootLayout.visibility = View.INVISIBLE
                    it.layoutTicket.visibility = View.VISIBLE
                    it.loadingIndicator.visibility = View.INVISIBLE
                    it.mainBackground.visibility = View.VISIBLE
                    it.commonFooterText.setBackgroundColor(
                        Color.parseColor(
                            Desk360SDK.getConfig()?.data?.general_settings?.main_background_color
                        )
                    )
                    it.firstDescription.setTextColor(
                        Color.parseColor(
                            Desk360SDK.getConfig()?.data?.first_screen?.sub_title_color
                        )
                    )
                    it.firstDescription.text =
                        Desk360SDK.getConfig()?.data?.first_screen?.sub_title
                    // The font sizes are unwrapped with !!, so the config must carry them,
                    // otherwise a NullPointerException is thrown at this point.
                    it.firstDescription.textSize =
                        Desk360SDK.getConfig()?.data?.first_screen?.sub_title_font_size!!.toFloat()
                    it.secondDescription.setTextColor(
                        Color.parseColor(
                            Desk360SDK.getConfig()?.data?.first_screen?.description_color
                        )
                    )
                    it.secondDescription.text =
                        Desk360SDK.getConfig()?.data?.first_screen?.description
                    it.secondDescription.textSize =
                        Desk360SDK.getConfig()?.data?.first_screen?.description_font_size!!.toFloat()
                    it.commonButtonText.setTextColor(
                        Color.parseColor(
                            Desk360SDK.getConfig()?.data?.first_screen?.button_text_color
                        )
                    )
                    it.commonButtonText.textSize =
                        Desk360SDK.getConfig()?.data?.first_screen?.button_text_font_size!!.toFloat()
                    // Texts over 18 characters are cut to their first 15 plus "...", so a
                    // 20-character label shows 18 characters, while an 18-character label is kept
                    // whole.
                    val text = if (Desk360SDK.getConfig()?.data?.first_screen?.button_text!!.length > 18) {
                        Desk360SDK.getConfig()?.data?.first_screen?.button_text?.substring(
                            0,
                            15
                        ) + "..."
                    } else {
                        Desk360SDK.getConfig()?.data?.first_screen?.button_text
                    }
                    it.commonButtonText.text = text
                    // Comparing with == true treats a null flag as not hidden, whereas
                    // bottom_note_is_hidden below is unwrapped with !! and requires a value.
                    it.firstScreenButtonIcon.visibility =
                        if (Desk360SDK.getConfig()?.data?.first_screen?.button_icon_is_hidden == true) View.INVISIBLE else View.VISIBLE
                    it.commonFooterText.setTextColor(
                        Color.parseColor(
                            Desk360SDK.getConfig()?.data?.general_settings?.bottom_note_color
                        )
                    )
                    it.commonFooterText.textSize =
                        Desk360SDK.getConfig()?.data?.general_settings?.bottom_note_font_size!!.toFloat()
                    it.commonFooterText.text =
                        Desk360SDK.getConfig()?.data?.first_screen?.bottom_note_text
                    it.commonFooterText.visibility =
                        if (Desk360SDK.getConfig()?.data?.first_screen?.bottom_note_is_hidden!!) View.INVISIBLE else View.VISIBLE

                }

            }

        }
        if (result.keys.contains("unReadSizeTicketList")) {
            val unReadCount = result["unReadSizeTicketList"] as Int?
        }
    }

    /**
     * Reads the cursor from its current position to the end and returns null on both branches, so
     * callers get their result through target.
     */
    override fun apply(input: Any): Object? {
        return when {
        kind == 5 -> {
            // For kind 5, each row adds a p.b built from columns 1 and 2 to the set under the long
            // in column 0, creating an empty HashSet on first use. For example, rows (7,x,y),
            // (7,u,v) and (9,s,t) leave key 7 with two entries and key 9 with one.
            val map = target as MutableMap<Long, MutableSet<p.b>>
            val cursor = input as Cursor
            while (cursor.moveToNext()) {
                map.getOrPut(cursor.getLong(0)) { HashSet() }.add(
                    p.b(
                        cursor.getString(1), cursor.getString(2)
                    )
                )
            }
            null
        }
        else -> {

            (target as p).run {
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    i(
                        cursor.getInt(0), LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getString(1)
                    )
                }
                null
            }
        }
    }
    }


    /**
     * Returns whatever NavigationUI.b gives for this item and the target controller as the
     * selection result.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return NavigationUI.b(target as NavController, item)
    }

    /**
     * Runs d on the target and returns its value as the result of the critical section.
     */
    override fun execute(): Any? {
        return (target as com.google.android.datatransport.runtime.scheduling.persistence.c).d()
    }

    /**
     * Forwards the provider, once available, to the static a together with the target proxy.
     */
    override fun handle(provider: Provider<Any>) {
        CrashlyticsNativeComponentDeferredProxy.a(target as CrashlyticsNativeComponentDeferredProxy, provider)
    }

    /**
     * The result is cast to ActivityResult, so any other result type throws here.
     */
    override fun onActivityResult(result: Any) {
        AbstractProgressFragment.p(target as AbstractProgressFragment, result as ActivityResult)
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        // Whether the content was handled is the boolean InputConnectionCompat.a returns for the
        // target view.
        return InputConnectionCompat.a(target as View, inputContentInfo, flags, opts)
    }

    override fun onRequirementsStateChanged(
        requirementsWatcher: RequirementsWatcher,
        requirementsState: Int
    ) {
        // Each requirements change is passed on with the target download manager.
        DownloadManager.a(target as DownloadManager, requirementsWatcher, requirementsState)
    }

    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler) {
        // Handler registration is delegated to the target proxy through its static c.
        AnalyticsDeferredProxy.c(target as AnalyticsDeferredProxy, handler)
    }

    override fun then(task: Task<Any>): Object? {
        // The continuation's value is what Utils.a returns for the target completion source and
        // the finished task.
        return Utils.a(target as TaskCompletionSource<Any>, task)
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // Converts a microsecond time to the sample number computed by the target FLAC metadata,
        // so the seeker searches in samples rather than in microseconds.
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

}

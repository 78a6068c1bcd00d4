/*
 * Routes several unrelated callbacks through one class whose two untyped fields, primary and
 * secondary, change role with the method called. Each callback casts them to what it expects: a
 * cancellation flag and a pending result, a map and its cached read-only copy, or a search binding
 * and fragment. It also handles a locked object, a bitmap failure holder, or an HTTP callback and
 * call. The constructor must have stored matching objects, or the cast in the called method throws
 * ClassCastException. The search callbacks k and n drive the search view model and navigation.
 */
package app.network

import android.graphics.Bitmap
import app.countdown.SearchQueryTimer
import app.databinding.SearchTextBinding
import app.productlisting.SearchSource
import app.navigation.NavigationUtils
import app.productlisting.SearchNavigationAction
import search.SearchTextViewModel
import app.util.ViewUtils
import com.huawei.hms.support.api.PendingResultImpl
import com.lanvifen.androidapp.ui.search.searchtext.SearchTextFragment
import hf.X_2
import hf.y_2
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import n.O0_2
import y3.n_2
import y3.x_2
import ye.N_2
import ye.h
import ye.i_2

class CallbackDispatcher : O0_2, K7.a_2, i_2, n_2 {

    var primary: Any? = null
    var secondary: Any? = null

    constructor() {
        this.primary = HashMap<Any?, Any?>()
    }

    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    // Same fields as the two-argument constructor, but with the arguments in reverse order.
    constructor(secondary: Any?, primary: Any?, reversed: Boolean) {
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * The result is stored only while the flag is false, but countDown runs in both cases, so
     * anything waiting on countLatch is released even after cancellation.
     */
    override fun a(code: Int, entity: com.huawei.hms.core.aidl.g_2?) {
        val cancelled = primary as AtomicBoolean
        val pendingResultImpl = secondary as PendingResultImpl<*, *>
        if (!cancelled.get()) {
            pendingResultImpl.setResult(code, entity)
        }
        pendingResultImpl.countLatch.countDown()
    }

    /**
     * Copies primary into a read-only map on the first call and caches it in secondary, so later
     * changes to primary are not seen by callers; synchronization keeps two threads from building
     * separate copies. It needs the no-argument constructor's HashMap in primary.
     */
    @Synchronized
    fun getUnmodifiableMap(): Map<Any?, Any?> {
        val map = secondary as Map<Any?, Any?>?
        if (map == null) {
            val unmodifiableMap = java.util.Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
            this.secondary = unmodifiableMap
            return unmodifiableMap
        }
        return map
    }

    override fun h() {
        val stream = primary as x_2
        // Sets c to the size of a while holding the object's own lock, so both fields are read and
        // written under one monitor.
        synchronized(stream) {
            stream.c = stream.a.size
        }
    }

    /**
     * A non-blank text restarts the timer, so the view model holds at most one running timer at a
     * time. For example, "  shoe " starts a timer for "shoe", while null or all-blank text empties
     * results instead.
     */
    override fun k(newText: String?) {
        val searchTextFragment = secondary as SearchTextFragment
        searchTextFragment.updateVisibility()
        val searchTextViewModel = searchTextFragment.getViewModel() as SearchTextViewModel
        val trim = newText?.trim()
        val results = searchTextViewModel.results
        if (trim != null && !trim.isBlank()) {
            val countDownTimer = searchTextViewModel.searchTimer
            if (countDownTimer != null) {
                countDownTimer.cancel()
            }
            searchTextViewModel.searchTimer = null
            searchTextViewModel.searchTimer = SearchQueryTimer(searchTextViewModel, trim).start()
        } else {
            results.k(emptyList<Any>())
        }
    }

    override fun l(bitmap: Bitmap?, bitmapPool: s3.a_2) {
        val exception = (secondary as L3.f_2).b
        // When the holder carries an exception, a non-null bitmap goes to bitmapPool.b before the
        // exception is rethrown; with no exception the method does nothing.
        if (exception != null) {
            if (bitmap != null) {
                bitmapPool.b(bitmap)
            }
            throw exception
        }
    }

    override fun n(query: String?) {
        val searchView = (primary as SearchTextBinding).search
        // The keyboard is hidden even for a blank query. For a non-blank query, the untrimmed text
        // is saved in a coroutine that navigation does not wait for, and the trimmed text is
        // navigated with source MANUAL.
        ViewUtils.hideKeyboard(searchView)
        if (query != null && !query.isBlank()) {
            val searchTextFragment = secondary as SearchTextFragment
            val searchTextViewModel = searchTextFragment.getViewModel() as SearchTextViewModel
            searchTextViewModel.launch {
                searchTextViewModel.saveRecentSearch(query)
            }
            val trim = query.trim()
            val source = SearchSource.MANUAL
            NavigationUtils.navigate(searchTextFragment, SearchNavigationAction(trim, source, searchTextFragment))
        }
    }

    override fun onFailure(call: h?, iOException: IOException?) {
        try {
            (primary as hf.g_2).s(secondary as y_2, iOException)
        }
        catch (throwable: Throwable) {
            X_2.s(throwable)
            throwable.printStackTrace()
        }
    }

    /**
     * A failure in conversion by d is reported through s and ends the call, so o runs only with a
     * converted response. Each throwable from conversion or from the callbacks is passed to X_2.s
     * and kept from reaching the caller.
     */
    override fun onResponse(call: h?, rawResponse: N_2?) {
        val callback = primary as hf.g_2
        val okHttpCall = secondary as y_2
        val response = try {
            okHttpCall.d(rawResponse)
        }
        catch (throwable: Throwable) {
            X_2.s(throwable)
            try {
                callback.s(okHttpCall, throwable)
            }
            catch (inner: Throwable) {
                X_2.s(inner)
                inner.printStackTrace()
            }
            return
        }
        try {
            callback.o(okHttpCall, response)
        }
        catch (throwable: Throwable) {
            X_2.s(throwable)
            throwable.printStackTrace()
        }
    }

    constructor(size: Int)
}

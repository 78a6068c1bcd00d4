package app.ui

import android.util.SparseArray
import androidx.fragment.app.l0_2
import androidx.lifecycle.MutableLiveData as W_2
import app.analytics.AnalyticsTracker
import kotlin.jvm.internal.Ref
import z0.t_2

/**
 * Bottom navigation callback holding the state it shares with [BackStackChangeListener].
 */
class BottomNavSyncCallback(
  val fragmentManager: l0_2,
  val bottomNavTags: SparseArray<String>,
  val bottomNavNavHosts: Ref.ObjectRef<Any?>,
  val fragmentOptions: String?,
  val analyticsTracker: AnalyticsTracker,
  val skipBottomNavSelectionUpdate: Ref.BooleanRef,
  val pendingBottomNavState: W_2<t_2?>
) : N5.d_2

/*
 * Base for data-bound activities: the binding and the view model are built lazily, and onCreate
 * binds one to the other, observes the shared action signal, then calls setupViews.
 * attachBaseContext applies the locale saved in preferences. runIfConnected runs work only when
 * the network check passes; otherwise a non-cancelable dialog appears, and each press of its
 * button retries one second later.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.preference.PreferenceManager
import com.lanvifen.androidapp.BR
import app.bridge.FunctionObserver
import app.sync.handlers.CallbackHandler
import connectivity.ConnectivityUtils as NetworkUtils
import com.google.android.material.button.MaterialButton
import com.lanvifen.androidapp.R
import java.util.Locale

abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel>(mViewModelClass: Class<*>) : AppCompatActivity() {
    val viewModelClass: Class<*> = mViewModelClass
    @get:LayoutRes
    abstract val layoutId: Int
    /**
     * Both lazies run once, on first read, and call back into this activity's layoutId and view
     * model store, so a subclass's layoutId must be ready by then.
     */
    private val bindingLazy = lazy(LazyActivityInitializer(this, 0))
    private val viewModelLazy = lazy(LazyActivityInitializer(this, 1))
    @Suppress("UNCHECKED_CAST")
    val binding: B get() = bindingLazy.value as B
    @Suppress("UNCHECKED_CAST")
    val viewModel: VM get() = viewModelLazy.value as VM
    // getBinding()/getViewModel() as the decompiled callers name the properties
    @JvmName("bindingOf") fun getBinding(): B = binding
    @JvmName("viewModelOf") fun getViewModel(): VM = viewModel
    override fun attachBaseContext(newBase: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(newBase)
        val lang = prefs.getString("selectedLanguageCode", null)
        val locale = try {
            // Only the part before the first hyphen is used, so a saved code of "pt-BR" yields the
            // plain "pt" locale; with no saved code the device default stays.
            if (lang != null) Locale(lang.substringBefore("-")) else Locale.getDefault()
        } catch (_: Exception) {
            Locale("en")
        }
        val config = newBase.resources.configuration
        config.setLocale(locale)
        val ctx = newBase.createConfigurationContext(config)
        super.attachBaseContext(ctx)
    }
    /** What fragments hand their host (BaseFragment2.runOnActivity): runs while online, else offers a retry. */
    fun runAction(action: () -> Unit) = runIfConnected(action)

    fun runIfConnected(action: () -> Unit) {
        if (NetworkUtils.isNetworkAvailable(this)) action.invoke()
        else {
            showErrorDialog(getString(R.string.no_internet_title), getString(R.string.label_gems_no_internet_msg), getString(R.string.retry_button), R.drawable.ic_no_internet, DelayedActionRunner(this, action, 0))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here inflates and installs the layout, and reading viewModel creates or
        // reuses it; setLifecycleOwner lets LiveData in the layout refresh with this activity.
        binding.setVariable(BR.viewModel, viewModel)
        binding.setLifecycleOwner(this)
        BaseViewModel.actionSignal.observe(this, FunctionObserver(3, CallbackHandler(9, this, viewModel)))
        // Called last, so subclasses find the layout inflated and the view model already bound.
        setupViews(savedInstanceState)
    }

    abstract fun setupViews(savedInstanceState: Bundle?)
    fun showErrorDialog(
        title: String,
        description: String,
        buttonText: String,
        @DrawableRes image: Int,
        action: () -> Unit
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setView(R.layout.dialog_no_internet)
        // not cancelable
        builder.setCancelable(false)
        builder.create().apply {
            // The dialog's view from setView exists only once shown, so the lookups come after
            // show(), and each one tolerates a missing view.
            show()
            findViewById<ImageView>(R.id.ivDialogNoInternetImage)?.setImageResource(image)
            findViewById<TextView>(R.id.tvDialogSubTitle)?.text = title
            findViewById<TextView>(R.id.tvNoInternetDescription)?.run {
                text = description
            }
            val button = findViewById<MaterialButton>(R.id.btnNoInternetRetry)
            button?.text = buttonText
            button?.setOnClickListener {
                dismiss()
                action()
            }
        }
    }
}

// Copies library internals merged into DispatchLambda (the viewModels/navArgs producer lambdas of fragment-ktx, NavHostFragment's controller setup, paging's cache, OkHttp's certificate list, okio's class-path scanner, kotlin-reflect's scopes and renderer, androidx.sqlite's open helper): no public API builds them; left out of the build.
package app.bridge

import android.database.sqlite.SQLiteOpenHelper
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.R
import app.compat.FileUtils
import app.database.FlowOwner
import androidx.paging.PagingSource.LoadResult
import androidx.paging.LoadType
import app.flow.PagingCacheHolder
import app.flow.PagingEventHolder
import app.flow.PagingFlowHolder
import app.flow.RefreshLoadResult
import app.lambdas.ProducerLambda
import app.navigation.NavControllerViewModels
import app.navstate.SavedStateProviderLambda
import app.owners.OwnerProducerHolder
import app.reflect.binary.BinaryClass
import app.reflect.member.MemberLookupScope
import app.reflect.resolve.ResolverComponents
import app.reflect.scope.BinaryPackageFragment
import app.reflect.scope.PackageScopeProvider
import app.reflect.storage.StorageValues
import app.reflect.util.CollectionCompaction
import app.sqlite.SqliteCallbackHolder
import app.sqlite.SqliteDatabaseHelper
import app.sqlite.SqliteOpenHelperImpl
import app.support2.CertificateHolder
import app.types.CapturedTypeHolder
import app.viewmodelholder.ViewModelOwnerHolder
import app.viewmodelowner.ViewModelOwner
import app.viewmodels.OwnerProducerLambda
import core.bindpair.ClassLoaderScanner
import core.bindpair.JarClassPathResolver
import core.bindpair.JarFileFilter
import render.options.DescriptorRendererImpl
import render.options.RendererOptionValue
import render.options.RendererOptionsChange
import render.options.RendererOptionsImpl
import support.menu.UnsupportedRenderer
import java.io.File
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection

/**
 * Picks one body by kind and casts target to whatever that kind expects. Unlisted kinds, such as
 * 0, 1, 8, 9, 11 and 21 to 23, and any kind above 26 return null.
 */
internal fun DispatchLambda.libraryRoles(): Any? {
    return when (kind) {
            // Kinds 2, 17 and 18 run a producer and cast its result, so a producer that returns
            // anything else fails here with ClassCastException.
            2 -> (target as ProducerLambda).invoke() as ViewModelStoreOwner
            3 -> {
                val scopeProvider = target as PackageScopeProvider
                // The map is read through its delegated property, and only its values are used;
                // the keys are ignored.
                val binaryClasses = (StorageValues.getValue(
                    scopeProvider.packageFragment.binaryClassesValue,
                    BinaryPackageFragment.delegatedProperties[0],
                ) as Map<*, *>).values
                val scopes = ArrayList<MemberLookupScope>()
                for (partClass in binaryClasses) {
                    val components = scopeProvider.context.components as ResolverComponents
                    val packageFragment = scopeProvider.packageFragment
                    val scope = components.descriptorResolver.createPackagePartScope(packageFragment, partClass as BinaryClass)
                    // Part classes for which createPackagePartScope gives null are skipped, so the
                    // array can be shorter than the map.
                    if (scope != null) {
                        scopes.add(scope)
                    }
                }
                (CollectionCompaction.compact(scopes) as List<MemberLookupScope>).toTypedArray()
            }
            4 -> {
                val fragment = target as NavHostFragment
                // The fragment must already be attached: before attach its context is null, and
                // this throws.
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = NavHostController(context)
                val navigatorProvider = navController.navigatorProvider
                // Moves the lifecycle observer from any earlier owner to the fragment, so it is
                // never registered on two lifecycles; the move is skipped when the fragment
                // already owns it.
                if (fragment != navController.lifecycleOwner) {
                    val previousOwner = navController.lifecycleOwner
                    val lifecycleObserver = navController.lifecycleObserver
                    previousOwner?.lifecycle?.removeObserver(lifecycleObserver)
                    navController.lifecycleOwner = fragment
                    fragment.lifecycle.addObserver(lifecycleObserver)
                }
                val viewModelStore = fragment.viewModelStore
                // The view model may only change while the back queue is empty; if entries are
                // already there, this throws rather than swapping stores under them.
                if (navController.viewModel != NavControllerViewModels.getInstance(viewModelStore)) {
                    if (!navController.backQueue.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    navController.viewModel = NavControllerViewModels.getInstance(viewModelStore)
                }
                val dialogContext = fragment.requireContext()
                val dialogFragmentManager = fragment.childFragmentManager
                navigatorProvider.addNavigator(DialogFragmentNavigator(dialogContext, dialogFragmentManager))
                val navigatorContext = fragment.requireContext()
                val navigatorFragmentManager = fragment.childFragmentManager
                val id = fragment.id
                // A fragment id of 0 or -1 falls back to the default nav_host_fragment_container
                // id; any other id is the container the fragment navigator uses.
                val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
                navigatorProvider.addNavigator(FragmentNavigator(navigatorContext, navigatorFragmentManager, containerId))
                val navState = fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                // State is restored only when the registry holds saved state under this key; on a
                // first creation every restore step is skipped.
                if (navState != null) {
                    // The class loader is set before any parcelables are read so they can be
                    // unmarshalled with the app's classes.
                    navState.classLoader = context.classLoader
                    navController.navigatorStateToRestore = navState.getBundle("android-support-nav:controller:navigatorState")
                    navController.backStackToRestore = navState.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = navController.backStackStates
                    // Saved back stack states are cleared before they are refilled, so entries
                    // left from earlier are not kept.
                    backStackStates.clear()
                    val backStackDestIds = navState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = navState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Both arrays must be present, and they are paired by index: dest ids [3, 7]
                    // with ids [a, b] map 3 to a and 7 to b.
                    if (backStackDestIds != null && backStackIds != null) {
                        var index = 0
                        for (destId in backStackDestIds) {
                            navController.backStackMap.put(destId, backStackIds[index])
                            index++
                        }
                    }
                    val backStackStateIds = navState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackStateIds != null) {
                        for (stateId in backStackStateIds) {
                            // Each state id has its own key with the id appended; ids that have no
                            // saved array are skipped.
                            val states = navState.getParcelableArray("android-support-nav:controller:backStackStates:" + stateId)
                            if (states != null) {
                                val deque = ArrayDeque<NavBackStackEntryState>(states.size)
                                for (state in states) {
                                    deque.addLast(state as NavBackStackEntryState)
                                }
                                backStackStates.put(stateId, deque)
                            }
                        }
                    }
                    navController.deepLinkHandled = navState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // The provider is registered under the same key consumed above, so the next save
                // writes the controller's state again.
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    SavedStateProviderLambda(navController, 0),
                )
                val graphState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    fragment.graphId = graphState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId",
                    SavedStateProviderLambda(fragment, 1),
                )
                // A graph id restored from state takes precedence. Only when that id is 0 are the
                // arguments read, and a graph is set only when their id is non-zero, so with
                // neither the controller is returned without a graph.
                val graphId = fragment.graphId
                val navInflaterDelegate = navController.navInflaterDelegate
                if (graphId != 0) {
                    navController.setGraph((navInflaterDelegate.value as NavInflater).inflate(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    val argumentsGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentsGraphId != 0) {
                        navController.setGraph((navInflaterDelegate.value as NavInflater).inflate(argumentsGraphId), startDestinationArgs)
                    }
                }
                navController
            }
            5 -> {
                val pagingCache = (target as PagingFlowHolder).source.controller.pagingCache as PagingCacheHolder
                // Only the first cached result is checked. It is returned only when it is a
                // RefreshLoadResult whose type is REFRESH; otherwise, and for an empty cache, the
                // result is null.
                val first = pagingCache.snapshot().firstOrNull() as LoadResult?
                if (first != null && first is RefreshLoadResult) {
                    val refresh = LoadType.REFRESH
                    if (first.type == refresh) {
                        return first
                    }
                }
                null
            }
            6 -> {
                val refreshEvents = (target as PagingEventHolder).refreshEvents
                // tryEmit does not suspend, and this branch returns Unit whatever tryEmit returns.
                refreshEvents.tryEmit(Unit)
                Unit
            }
            7 -> {
                // !! throws NullPointerException when the holder has no certificate source.
                val certificateSource = (target as CertificateHolder).x509Certificate!!
                val certificates = certificateSource.certificates() as Iterable<*>
                // The list is presized to the collection's size when the source is a Collection,
                // and to 10 otherwise.
                val x509Certificates = ArrayList<X509Certificate>(if (certificates is Collection<*>) certificates.size else 10)
                for (certificate in certificates) {
                    // Every element must be an X509Certificate; any other element fails the cast.
                    x509Certificates.add(certificate as X509Certificate)
                }
                x509Certificates
            }
            10 -> (target as OwnerProducerHolder).owner.viewModelStore
            // Kinds 12 and 15 return the target itself, while 13 and 16 unwrap the nested
            // DispatchLambda's target first and return its store.
            12 -> target as ViewModelOwner
            13 -> ((target as DispatchLambda).target as ViewModelOwner).viewModelStore
            14 -> (target as FlowOwner).create()
            15 -> target as ViewModelOwnerHolder
            16 -> ((target as DispatchLambda).target as ViewModelOwnerHolder).viewModelStore
            17 -> (target as OwnerProducerLambda).invoke() as ViewModelStoreOwner
            18 -> (target as OwnerProducerLambda).invoke() as ViewModelStoreOwner
            19 -> {
                val change = RendererOptionsChange.INSTANCE
                val renderer = target as DescriptorRendererImpl
                val options = renderer.options
                // A fresh options object receives copies of the renderer's options, so the change
                // below never touches the original renderer.
                val copy = RendererOptionsImpl()
                val declaredFields = RendererOptionsImpl::class.java.declaredFields
                for (field in declaredFields) {
                    // static fields are not copied
                    if ((field.modifiers and 8) == 0) {
                        field.isAccessible = true
                        // Fields that don't hold a RendererOptionValue keep the copy's own
                        // defaults.
                        val property = field.get(options) as? RendererOptionValue
                        if (property != null) {
                            val name = field.name
                            name.startsWith("is", false)
                            val optionsClass = Reflection.getOrCreateKotlinClass(RendererOptionsImpl::class.java)
                            val propertyName = field.name
                            var capitalized = field.name
                            if (capitalized.length > 0) {
                                capitalized = Character.toUpperCase(capitalized[0]) + capitalized.substring(1)
                            }
                            PropertyReference1Impl(optionsClass, propertyName, "get" + capitalized)
                            // Each value is rewrapped with copy as its owner, so no value object
                            // is shared with the original options.
                            field.set(copy, RendererOptionValue(property.value, copy))
                        }
                    }
                }
                // The change is applied while the copy is still unlocked; only after that is it
                // locked and given to a new renderer.
                change.invoke(copy)
                copy.isLocked = true
                DescriptorRendererImpl(copy)
            }
            20 -> {
                val scanner = target as ClassLoaderScanner
                val classLoader = scanner.classLoader
                // getResources("") lists the class loader's directory roots; only file: URLs
                // become roots, and any other protocol is dropped.
                val directoryUrls = Collections.list(classLoader.getResources(""))
                val fileRoots = ArrayList<Any?>()
                for (url in directoryUrls) {
                    val fileSystem = scanner.fileSystem
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(fileSystem, FileUtils.toPath(File(url.toURI())))
                    }
                    if (root != null) {
                        fileRoots.add(root)
                    }
                }
                // Jar roots come from every META-INF/MANIFEST.MF the loader can see; only
                // jar:file: URLs that contain a ! separator are used.
                val manifestUrls = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                val jarRoots = ArrayList<Any?>()
                for (url in manifestUrls) {
                    val urlString = url.toString()
                    var root: Pair<Any?, Any?>? = null
                    if (urlString.startsWith("jar:file:", false)) {
                        val separatorIndex = urlString.lastIndexOf("!")
                        if (separatorIndex != -1) {
                            // Dropping the four-character jar: prefix and everything from the last
                            // ! turns jar:file:/a/b.jar!/META-INF/MANIFEST.MF into file:/a/b.jar.
                            val jarPath = urlString.substring(4, separatorIndex)
                            val zipFileSystem = JarClassPathResolver.openZip(
                                FileUtils.toPath(File(URI.create(jarPath))),
                                scanner.fileSystem,
                                JarFileFilter.INSTANCE,
                            )
                            root = Pair(zipFileSystem, ClassLoaderScanner.rootPath)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // The result lists the jar roots first, then the directory roots.
                jarRoots + fileRoots
            }
            24 -> (target as CapturedTypeHolder).type
            25 -> {
                val openHelper = target as SqliteOpenHelperImpl
                val helper: SQLiteOpenHelper
                // The no-backup directory is used only for a named database with the flag set; a
                // null name, which Android treats as an in-memory database, or a cleared flag
                // passes the name through unchanged.
                if (openHelper.name != null && openHelper.useNoBackupDirectory) {
                    val noBackupFilesDir = openHelper.context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, openHelper.name).absolutePath
                    helper = SqliteDatabaseHelper(
                        openHelper.context,
                        absolutePath,
                        SqliteCallbackHolder(),
                        openHelper.callback,
                        openHelper.allowDataLoss,
                    )
                } else {
                    helper = SqliteDatabaseHelper(
                        openHelper.context,
                        openHelper.name,
                        SqliteCallbackHolder(),
                        openHelper.callback,
                        openHelper.allowDataLoss,
                    )
                }
                // The write-ahead logging setting is applied to the new helper before it is
                // returned.
                helper.setWriteAheadLoggingEnabled(openHelper.writeAheadLoggingEnabled)
                helper
            }
            26 -> {
                // Kind 26 only checks the target's type and then always throws
                // NullPointerException; it never returns a value.
                target as UnsupportedRenderer
                throw NullPointerException()
            }
        else -> null
    }
}

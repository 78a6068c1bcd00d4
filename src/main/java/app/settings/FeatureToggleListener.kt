/*
 * Implements several callback interfaces in one class, with type choosing what each callback does.
 * The main work sits in e: for types 15 to 28, plus a fallback used by every other type, a true
 * token triggers one setup step. Most steps first require l4.a_2.b to return false for a guard
 * class and run inside try. They pass any Throwable to l4.a_2.a with that class instead of letting
 * it propagate. invoke acts only for type 0, and the task callbacks act only on success.
 */
package app.settings

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import g4.J_2
import g4.q
import g4.r_2
import g4.z_2
import java.io.IOException
import java.util.Objects
import org.json.JSONException

/**
 * Shared callback whose behaviour is selected by [type].
 */
class FeatureToggleListener(val type: Int) : C5.l_2, OnCompleteListener<String>, d.a_2, OnFailureListener, q {

    /**
     * Ignores every argument and builds an instance with type 0.
     */
    constructor(
        source: K4.a_2,
        loadInfo: n5.g_2,
        loadData: n5.l_2,
        error: IOException,
        flag: Boolean
    ) : this(0)

    /**
     * The cast to non-null Boolean throws for null as well as for any other type.
     */
    override fun b(task: Any?) {
        // Only the Boolean type of the result is checked.
        task as Boolean
    }

    /**
     * Every branch returns without effect when token is false.
     */
    override fun e(token: Boolean) {
        when (type) {
            15 -> {
                // All three t_2.a calls run only if N3.K_2.c() is also true, and each pairs a
                // fresh parser a_2 with a different r_2 constant.
                if (token && N3.K_2.c()) {
                    g4.t_2.a(com.optimizely.ab.config.parser.a_2(2), r_2.CrashReport)
                    g4.t_2.a(com.optimizely.ab.config.parser.a_2(3), r_2.ErrorReport)
                    g4.t_2.a(com.optimizely.ab.config.parser.a_2(4), r_2.AnrReport)
                }
            }
            16 -> {
                if (token && !l4.a_2.b(O3.p_2::class.java)) {
                    try {
                        // O3.o_2 is added to z_2.e before z_2.d() runs; a Throwable from either
                        // call goes to l4.a_2.a with O3.p_2.
                        z_2.e.add(O3.o_2())
                        z_2.d()
                    } catch (t: Throwable) {
                        l4.a_2.a(O3.p_2::class.java, t)
                    }
                }
            }
            // Types 17, 18 and 19 set the N3.t_2 flags l, m and n respectively, and a false token
            // never clears them.
            17 -> {
                if (token) {
                    N3.t_2.l = true
                }
            }
            18 -> {
                if (token) {
                    N3.t_2.m = true
                }
            }
            19 -> {
                if (token) {
                    N3.t_2.n = true
                }
            }
            20 -> {
                if (token && !l4.a_2.b(P3.a_2::class.java)) {
                    try {
                        try {
                            // The inner catch swallows any Exception from c() or execute, so only
                            // other Throwables, such as Errors, reach l4.a_2.a.
                            N3.t_2.c().execute(E4.a_2(5))
                        } catch (t: Exception) {
                            // Scheduling failures are ignored.
                        }
                    } catch (t: Throwable) {
                        l4.a_2.a(P3.a_2::class.java, t)
                    }
                }
            }
            21 -> {
                if (token && !l4.a_2.b(V3.g_2::class.java)) {
                    try {
                        V3.g_2.a.a()
                        val defaultParams = V3.g_2.c
                        // b ends false only when both c and d are null or empty; for example, c
                        // empty and d with one entry sets b to true.
                        if (defaultParams == null || defaultParams.isEmpty()) {
                            val scopedParams = V3.g_2.d
                            if (scopedParams == null || scopedParams.isEmpty()) {
                                V3.g_2.b = false
                                return
                            }
                        }
                        V3.g_2.b = true
                    } catch (t: Throwable) {
                        l4.a_2.a(V3.g_2::class.java, t)
                    }
                }
            }
            22 -> {
                if (token) {
                    val behavior = N3.G_2.APP_EVENTS
                    try {
                        // Builds a GET request on the cloudbridge_settings path under N3.t_2.b(),
                        // logs it, then calls d(). Only JSONException is caught and logged, so any
                        // other exception leaves e.
                        val request = N3.B_2(
                            null,
                            "${N3.t_2.b()}/cloudbridge_settings",
                            null,
                            N3.F_2.GET,
                            N3.y_2(1)
                        )
                        f0.a_2.x(behavior, "Q3.c", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                        request.d()
                    } catch (t: JSONException) {
                        f0.a_2.x(behavior, "Q3.c", " \n\nGraph Request Exception: \n=============\n%s\n\n ", Lc.a_2.b(t))
                    }
                }
            }
            23 -> {
                if (token && !l4.a_2.b(Z3.b_2::class.java)) {
                    try {
                        // As in types 25, 26 and 27, the flag is set before the follow-up call, so
                        // it stays true even if that call throws.
                        Z3.b_2.b = true
                        Z3.b_2.a.b()
                    } catch (t: Throwable) {
                        l4.a_2.a(Z3.b_2::class.java, t)
                    }
                }
            }
            24 -> {
                if (token && !l4.a_2.b(X3.e_2::class.java)) {
                    try {
                        // A Throwable here is handed to l4.a_2.a with X3.e_2, the same class
                        // checked above.
                        J_2.N(E4.a_2(11))
                    } catch (t: Throwable) {
                        l4.a_2.a(X3.e_2::class.java, t)
                    }
                }
            }
            25 -> {
                if (token && !l4.a_2.b(T3.b_2::class.java)) {
                    try {
                        T3.b_2.b = true
                        T3.b_2.a.a()
                    } catch (t: Throwable) {
                        l4.a_2.a(T3.b_2::class.java, t)
                    }
                }
            }
            26 -> {
                if (token && !l4.a_2.b(U3.j_2::class.java)) {
                    try {
                        U3.j_2.b.set(true)
                        U3.j_2.a()
                    } catch (t: Throwable) {
                        l4.a_2.a(U3.j_2::class.java, t)
                    }
                }
            }
            27 -> {
                if (token && !l4.a_2.b(V3.e_2::class.java)) {
                    try {
                        V3.e_2.b = true
                        V3.e_2.a.a()
                    } catch (t: Throwable) {
                        l4.a_2.a(V3.e_2::class.java, t)
                    }
                }
            }
            28 -> {
                if (token && !l4.a_2.b(V3.c_2::class.java)) {
                    try {
                        val manager = V3.c_2.a
                        if (!l4.a_2.b(manager)) {
                            try {
                                val settings = z_2.h(N3.t_2.b(), false)
                                if (settings != null) {
                                    V3.c_2.c = settings.n
                                }
                            } catch (t: Throwable) {
                                // A failure in z_2.h is handed to l4.a_2.a with the manager object
                                // rather than the class, and the check of c below still runs.
                                l4.a_2.a(manager, t)
                            }
                        }
                        // b becomes true whenever c holds a value, whether just read or kept from
                        // an earlier call.
                        if (V3.c_2.c != null) {
                            V3.c_2.b = true
                        }
                    } catch (t: Throwable) {
                        l4.a_2.a(V3.c_2::class.java, t)
                    }
                }
            }
            else -> {
                // Every type not listed above, including 0, lands here, so such instances also run
                // this step on a true token.
                if (token && !l4.a_2.b(V3.a_2::class.java)) {
                    try {
                        val manager = V3.a_2.a
                        if (!l4.a_2.b(manager)) {
                            try {
                                val settings = z_2.h(N3.t_2.b(), false)
                                if (settings != null) {
                                    // c is replaced only when J_2.g gives non-null, and b needs c
                                    // to be non-empty; an empty set leaves b as it was.
                                    val set = J_2.g(settings.o)
                                    if (set != null) {
                                        V3.a_2.c = set
                                    }
                                }
                            } catch (t: Throwable) {
                                l4.a_2.a(manager, t)
                            }
                        }
                        val names = V3.a_2.c
                        if (names != null && !names.isEmpty()) {
                            V3.a_2.b = true
                        }
                    } catch (t: Throwable) {
                        l4.a_2.a(V3.a_2::class.java, t)
                    }
                }
            }
        }
    }

    override fun invoke(t: Any?) {
        val listener = t as K4.b_2
        when (type) {
            // The first cast throws for anything that is not a K4.b_2, whatever the type; for type
            // 0 the value must also be a K4.j_2.
            0 -> (listener as K4.j_2).v = 1
            else -> {
                // Other events need no handling.
            }
        }
    }

    override fun onComplete(task: Task<String>) {
        // A failed task does nothing; on success Q.l is called with an empty argument array.
        if (task.isSuccessful) {
            Objects.toString(task.result)
            app.core.Q.l(*emptyArray<Any?>())
        }
    }

    override fun onFailure(e: Exception) {
        // Failures are ignored.
    }
}

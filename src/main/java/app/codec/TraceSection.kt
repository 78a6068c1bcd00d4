package app.codec

import android.os.Trace

/** Named trace sections around codec creation and configuration. */
object TraceSection {

    @JvmStatic
    fun begin(name: String) = Trace.beginSection(name)

    @JvmStatic
    fun end() = Trace.endSection()
}

package app.certificates

import app.databinding.CertificatesBindingBase
import kotlin.jvm.internal.Ref

/**
 * Posted to a certificate card's compositions view (kind 2): once the view is laid out, stores its
 * width into the IntRef that CertificatesAdapter.bindItem's composition layout reads.
 */
class CompositionsWidthTask(
    private val kind: Int,
    private val width: Ref.IntRef,
    private val binding: CertificatesBindingBase
) : Runnable {
    override fun run() {
        width.element = binding.compositions.width
    }
}

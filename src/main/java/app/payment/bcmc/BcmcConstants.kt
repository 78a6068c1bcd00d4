/*
 * Holds the bcmc log tag and its payment type list.
 */
package app.payment.bcmc

import app.logging.LogUtil

object BcmcConstants {
    val TAG: String = LogUtil.getTag()
    val PAYMENT_METHOD_TYPES: Array<String> = arrayOf("bcmc")
}

package callback

/** Receives the result of an HMS binder transaction: its status code and the response entity. */
interface ResultCallback2 {
    fun onTransactResult(statusCode: Int, entity: com.huawei.hms.core.aidl.g_2)
}

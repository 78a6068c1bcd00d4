// Stand-in for Google Pay's PaymentData, the result type of PaymentsClient.loadPaymentData (which never succeeds here).
package com.google.android.gms.wallet;

public final class PaymentData {
    private PaymentData() {}
}

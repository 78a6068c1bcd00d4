package app.result

/** The result ResultContracts (kind 0) parses from a finished payment screen: cancelled or completed. */
class PaymentResult

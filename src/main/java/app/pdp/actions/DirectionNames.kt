package app.pdp.actions

// The product detail screen's navigation directions under the other names its actions use.

typealias ActionProductDetailToVideo = ActionToVideo

typealias ActionProductDetailToSizeBottomSheet = ActionToProductDetailSizeBottomSheet

typealias ActionProductDetailToNotifyMe = ActionProductDetailFragmentToNotifyMeFragment

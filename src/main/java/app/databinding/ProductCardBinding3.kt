package app.databinding

/**
 * The card binding ClickableItemAdapter and ViewActionListener name ProductCardBinding3: the generated
 * binding of item_collab_sign_up_base_inner (container, subtitleText, an ItemViewModel with the
 * start-feed item in selection and its position), whose base is FeedItemBindingBase.
 */
typealias ProductCardBinding3 = FeedItemBindingBase

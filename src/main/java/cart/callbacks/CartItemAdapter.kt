/*
 * Binds cart lines to CartItemBinding3 rows and turns taps on those rows into CartEvent objects
 * sent to eventListener. Display settings are held as mutable fields: currency, two flags, label
 * texts and liked product ids. updateCartData replaces these settings and submits the list, and
 * bindItem applies them to each row. Each row's swipe layout is registered in a shared
 * SwipeManager under the item's variation id, so state and locks follow the item rather than the
 * recycled view. Like taps go through CartAdapterCallbackLambda kind 0, which toggles
 * likedProductIds here and redraws the row.
 */
package cart.callbacks

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.productlisting.CartEvent
import app.actions.ViewActionLambda
import app.databinding.CartItemBinding3
import app.drag.DragStateListener
import app.productlisting.ActionRunner
import app.productlisting.FilterAdapterHandler
import app.swipe.SwipeManager
import app.ui.base.TypedBindingListAdapter as BindingListAdapter
import extensions.getDrawableCompat
import extensions.layoutInflater
import app.util.view.setOnSafeClickListener
import app.view.setOnSafeViewClickListener
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.data.model.diff.CartItemDiffCallback
import com.lanvifen.androidapp.utils.helper.swiperelativelayout.SwipeRevealLayout

class CartItemAdapter constructor(val eventListener: (CartEvent) -> Unit):
    BindingListAdapter<CartItem, ViewDataBinding>(CartItemDiffCallback(), 0) {

  var currency: String = ""
  /**
   * Passed to each row's bind and to swipeManager.setLiked; the showPrice property reads and
   * writes this same field.
   */
  var lockSwipe: Boolean = false
  /**
   * Passed to each row's bind as its last flag; the priceRegulationEnabled property aliases it.
   */
  var extraFlag: Boolean = false
  /**
   * Matched by exact string equality; a null product id is stored and looked up as an empty string
   * by the toggle and by the callers in this package.
   */
  var likedProductIds: ArrayList<String> = arrayListOf()
  val swipeManager = SwipeManager()

  // Set by the cart screen from its feature decisions; price regulation is the rows' extra flag.
  var priceRegulationEnabled: Boolean
    get() = extraFlag
    set(value) {
      // Neither this setter nor the showPrice setter notifies the list, so existing rows change
      // only when they are next bound.
      extraFlag = value
    }
  var editProductEnabled: Boolean = false
  // Edit mode (the cart's Edit/Done buttons, CartActionRunner kinds 2 and 3): the rows' dropdown controls.
  var showPrice: Boolean
    get() = lockSwipe
    set(value) {
      lockSwipe = value
    }

  /**
   * Rebinds every row, which is how changes to the flags or the label texts reach rows already on
   * screen.
   */
  fun refresh() = notifyDataSetChanged()

  var outOfStockText: String = ""
  var sizeText: String = ""
  var quantityText: String = ""
  var discountPercentageText: String = ""

  fun toggleLikedProduct(productId: String?) {
    val id = productId ?: ""
    // An id is added only when it is absent, so toggling never creates duplicates; if a supplied
    // list holds an id twice, one toggle removes only one copy and the product stays liked.
    if (likedProductIds.contains(id)) {
      likedProductIds.remove(id)
    } else {
      likedProductIds.add(id)
    }
  }

  fun isLikedProduct(productId: String?): Boolean = likedProductIds.any { it == productId }

  fun setLabelTexts(
    outOfStockText: String,
    sizeText: String,
    quantityText: String,
    discountPercentageText: String
  ) {
    this.outOfStockText = outOfStockText
    this.sizeText = sizeText
    this.quantityText = quantityText
    this.discountPercentageText = discountPercentageText
  }

  /** [setLabelTexts] as the checkout edit sheet calls it (its fourth text is the "Save" label). */
  fun setLabels(outOfStockText: String, sizeText: String, quantityText: String, discountPercentageText: String) =
    setLabelTexts(outOfStockText, sizeText, quantityText, discountPercentageText)

  fun updateCartData(
    cartList: List<CartItem>?,
    likedProductIdList: ArrayList<String>,
    currency: String,
    lockSwipe: Boolean,
    extraFlag: Boolean
  ) {
    // The caller's list is kept by reference, so later toggles change that same list.
    this.likedProductIds = likedProductIdList
    this.currency = currency
    this.lockSwipe = lockSwipe
    this.extraFlag = extraFlag
    submitList(cartList)
    // Forces a full rebind so rows whose items are unchanged still pick up the new currency and
    // flags.
    notifyDataSetChanged()
  }

  /** The cart result's form of [updateCartData]: liked product ids of any type, as strings. */
  fun submit(cartList: List<CartItem>?, likedProductIds: List<*>, currency: String, lockSwipe: Boolean, extraFlag: Boolean) =
    updateCartData(cartList, ArrayList(likedProductIds.map { it.toString() }), currency, lockSwipe, extraFlag)

  override fun bindItem(holder: ViewDataBinding, position: Int) {
    if (holder is CartItemBinding3) {
      val item = getItem(position)

      if (lockSwipe) {
        // Records the lockSwipe flag for this row's variation id in the swipe manager.
        swipeManager.setLiked(true, item.variationIdentifier)
      } else {
        swipeManager.setLiked(false, item.variationIdentifier)
      }
      swipeManager.isScrolling = true

      // Register the swipe layout for this item and restore its open or closed state
      val swipeLayout = holder.swipeLayout
      val variationIdentifier = item.variationIdentifier
      if (swipeLayout.layoutCount < 2) {
        swipeLayout.requestLayout()
      }
      // A recycled layout may still be mapped to an earlier item's id, so it is unmapped before
      // being keyed to this item.
      swipeManager.layoutMap.values.remove(swipeLayout)
      swipeManager.layoutMap.put(variationIdentifier, swipeLayout)
      swipeLayout.aborted = true
      // Drops any drag still in progress on the recycled layout before its state is restored.
      swipeLayout.dragHelper.abort()
      val dragStateListener = DragStateListener()
      dragStateListener.helper = swipeManager
      dragStateListener.variationId = variationIdentifier
      dragStateListener.layout = swipeLayout
      swipeLayout.setDragStateChangeListener(dragStateListener)
      // An unseen variation starts at state 0 and closed; a known one opens for any stored state
      // other than 0, 1 or 4.
      if (!swipeManager.stateMap.containsKey(variationIdentifier)) {
        swipeManager.stateMap.put(variationIdentifier, 0)
        swipeLayout.close(false)
      } else {
        val state = swipeManager.stateMap.get(variationIdentifier) as Int
        if (state != 0 && state != 1 && state != 4) {
          swipeLayout.open(false)
        } else {
          swipeLayout.close(false)
        }
      }
      // Drag is disabled for rows whose variation id is in the manager's locked set.
      swipeLayout.setLockDrag(swipeManager.lockedIds.contains(variationIdentifier))

      // Close the item's swipe layout
      val closedVariationIdentifier = item.variationIdentifier
      // Under the manager's lock the state is then reset to 0 and the mapped layout closes with
      // animation, so each bind leaves the row's state at 0.
      synchronized(swipeManager.stateLock) {
        swipeManager.stateMap.put(closedVariationIdentifier, 0)
        if (swipeManager.layoutMap.containsKey(closedVariationIdentifier)) {
          (swipeManager.layoutMap.get(closedVariationIdentifier) as SwipeRevealLayout).close(true)
        }
      }

      // The like icon and the item view's like state are drawn from likedProductIds; the same pair
      // of drawables is used by the like callback.
      if (isLikedProduct(item.productIdentifier ?: "")) {
        holder.imgLike.setImageDrawable(
          holder.imgLike.context.getDrawableCompat(R.drawable.ic_liked_product))
        holder.cartItemView.setLike(true)
      } else {
        holder.imgLike.setImageDrawable(
          holder.imgLike.context.getDrawableCompat(R.drawable.ic_like_product))
        holder.cartItemView.setLike(false)
      }

      val cartItemView = holder.cartItemView
      val itemViewBinding = cartItemView.binding
      // The quantity text fills both the quantity label and its header.
      itemViewBinding.outOfStock.setText(outOfStockText)
      itemViewBinding.size.setText(sizeText)
      itemViewBinding.quantity.setText(quantityText)
      itemViewBinding.quantityHeader.setText(quantityText)
      cartItemView.discountPercentageText = discountPercentageText

      // The item view gets the currency and both flags before its listeners are attached.
      holder.cartItemView.bind(getItem(position), currency, lockSwipe, extraFlag)
      holder.cartItemView.setClearListener(CartItemEventLambda(this, 0))
      // The row's listeners are rebuilt on every bind so they capture the current item and holder.
      holder.cartItemView.setQuantityChangeListener(FilterAdapterHandler(this, 1))

      val editView = holder.cartItemView
      val editListener = CartItemEventLambda(this, 1)
      editView.binding.edit.setOnSafeViewClickListener(ViewActionLambda(20, editView, editListener))

      val likeView = holder.cartItemView
      // The holder is passed so the like callback can redraw this row's icon and close its swipe
      // layout.
      val likeListener = CartAdapterCallbackLambda(this, item, holder, 0)
      likeView.binding.like.setOnSafeViewClickListener(ViewActionLambda(19, likeView, likeListener))

      holder.cartItemView.setSizeDropdownListener(CartItemEventLambda(this, 2))

      // The delete icon sends a removal event, and a tap on the row sends a change event.
      holder.imgDelete.setOnSafeClickListener(CartItemClickLambda(this, item, 0))

      holder.imgLike.setOnSafeClickListener(ActionRunner(this, item, holder, 7))

      holder.rootView.setOnSafeClickListener(CartItemClickLambda(this, item, 1))
    }
  }

  /**
   * Every view type inflates the same row layout; viewType is not used.
   */
  override fun createItemBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
    val inflater = parent.context.layoutInflater()
    val binding = CartItemBinding3.inflate(inflater, parent, false)
    return binding
  }
}

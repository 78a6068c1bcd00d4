/*
 * Compares list entries for DiffUtil when one callback class serves many item types, with the kind
 * given at construction fixing which model class both items are cast to. areItemsTheSame decides
 * whether an old and a new entry are the same item, mostly by an identifier or id field.
 * areContentsTheSame decides whether a matched item needs rebinding, mostly by == equality. Both
 * methods cast without checks, so an item of a class other than the one its kind expects throws
 * ClassCastException.
 */
package app.feed

import androidx.recyclerview.widget.DiffUtil
import app.analytics.model.RecentSearchEntity
import com.lanvifen.androidapp.data.model.OutfitItemVariants
import com.lanvifen.androidapp.data.model.PowerReviewsResultReview
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.UspsItem
import com.lanvifen.androidapp.data.model.startFeed.CategoryItem
import com.lanvifen.androidapp.data.model.startFeed.ItemsItem
import com.lanvifen.androidapp.data.model.startFeed.MainBodyItem
import com.lanvifen.androidapp.ui.account.notification.NotificationItem
import com.lanvifen.androidapp.ui.pdp.origin.adapter.ProductDetailOriginDTO

class ItemDiffCallback(private val kind: Int) :
    DiffUtil.ItemCallback<Any>() {
    /**
     * DiffUtil calls this only for pairs that areItemsTheSame matched, and a false result makes
     * the adapter rebind that position; kinds with no listed branch fall through to
     * OutfitItemVariants.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            2 -> (oldItem as ItemsItem) == (newItem as ItemsItem)
            3 -> (oldItem as ItemsItem) == (newItem as ItemsItem)
            5 -> (oldItem as CategoryItem) == (newItem as CategoryItem)
            0 -> (oldItem as MainBodyItem) == (newItem as MainBodyItem)
            1 -> (oldItem as MainBodyItem) == (newItem as MainBodyItem)
            4 -> (oldItem as ItemsItem) == (newItem as ItemsItem)
            7 -> (oldItem as UspsItem) == (newItem as UspsItem)
            6 -> (oldItem as RecentSearchEntity) == (newItem as RecentSearchEntity)
            8 -> (oldItem as Product) == (newItem as Product)
            9 -> (oldItem as UspsItem) == (newItem as UspsItem)
            11 -> (oldItem as Pair<*,*>) == (newItem as Pair<*,*>)
            10 -> (oldItem as NotificationItem) == (newItem as NotificationItem)
            12 -> (oldItem as ProductDetailOriginDTO) == (newItem as ProductDetailOriginDTO)
            // Kind 13 compares only reviewId for contents, so a change to any other field of a
            // review with the same id does not cause a rebind.
            13 -> (oldItem as PowerReviewsResultReview).reviewId ==
                    (newItem as PowerReviewsResultReview).reviewId
            else -> (oldItem as OutfitItemVariants) == (newItem as OutfitItemVariants)
        }
    }

    /**
     * A true result makes DiffUtil go on to ask areContentsTheSame, and a false one makes it treat
     * the pair as a removal plus an insertion; kinds 7, 9, 12 and 13 use full equality here, so
     * any field change counts as a different item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            2 -> (oldItem as ItemsItem).identifier == (newItem as ItemsItem).identifier
            3 -> (oldItem as ItemsItem).identifier == (newItem as ItemsItem).identifier
            5 -> (oldItem as CategoryItem).identifier == (newItem as CategoryItem).identifier
            0 -> (oldItem as MainBodyItem).identifier == (newItem as MainBodyItem).identifier
            1 -> (oldItem as MainBodyItem).identifier == (newItem as MainBodyItem).identifier
            4 -> (oldItem as ItemsItem).identifier == (newItem as ItemsItem).identifier
            6 -> (oldItem as RecentSearchEntity).id == (newItem as RecentSearchEntity).id
            7 -> (oldItem as UspsItem) == (newItem as UspsItem)
            8 -> (oldItem as Product).identifier == (newItem as Product).identifier
            9 -> (oldItem as UspsItem) == (newItem as UspsItem)
            // Kind 11 matches Pairs by their first value converted to Int, so (3L, a) and (3, b)
            // both give 3 and match; a first value that is not a Number throws ClassCastException.
            11 -> ((oldItem as Pair<*,*>).first as Number).toInt() == ((newItem as Pair<*,*>).first as Number).toInt()
            12 -> (oldItem as ProductDetailOriginDTO) == (newItem as ProductDetailOriginDTO)
            13 -> (oldItem as PowerReviewsResultReview) == (newItem as PowerReviewsResultReview)
            10 -> (oldItem as NotificationItem).id == (newItem as NotificationItem).id
            else -> (oldItem as OutfitItemVariants).articleNumber ==
                    (newItem as OutfitItemVariants).articleNumber
        }
    }
}

/*
 * Reports a product click to the adapter as a ProductTypeItem, flagged false for kind 0 and true
 * otherwise; a null product throws.
 */
package app.product.action

class ProductClickAction2(private val adapter: ProductAdapter,private val item:ProductItem2 ,private val position: Int, private val actionKind:Int):(()->Unit) {


    override fun invoke() {

        when(actionKind) {
            0->adapter.onProductClick(ProductTypeItem(item.product!!,adapter.type,false,position))
            else->adapter.onProductClick(ProductTypeItem(item.product!!,adapter.type,true,position))

        }



    }
}

/*
 * Holds the logo and name views of one issuer row, found by id in the item view. When hideLogo is
 * true the logo is set GONE, so it takes no space in the layout.
 */
package app.zenvivel;

import recycler.BaseViewHolder;

import android.view.View;
import android.widget.TextView;

import com.adyen.checkout.components.ui.view.RoundCornerImageView;

public final class IssuerViewHolder extends BaseViewHolder {
    public final RoundCornerImageView logo;
    public final TextView name;

    public IssuerViewHolder(View itemView, boolean hideLogo) {
        super(itemView);
        this.logo = itemView.findViewById(R.id.imageView_logo);
        this.name = itemView.findViewById(R.id.textView_name);
        this.logo.setVisibility(hideLogo ? View.GONE : View.VISIBLE);
    }
}

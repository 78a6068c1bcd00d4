/*
 * Applies a chosen colour sibling to the detail screen. It stores the sibling on the view model as
 * selectedSibling, resets priceLabel to the size prompt, shows the colour's first name, fills the
 * swatch and tints the description and size texts. create copies the fragment and sibling into a
 * new instance, invoke runs it at once, and invokeSuspend finishes in one pass with Unit. The
 * colour steps run in a fixed order: tinting by luminance comes first, then a multi-colour step
 * that can replace that tint.
 */
package app.pdp.actions;

import com.lanvifen.androidapp.R;
import android.graphics.Color;
import android.widget.TextView;

import com.lanvifen.androidapp.data.model.ColorModel;
import com.lanvifen.androidapp.data.model.SiblingModel;
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment;
import com.lanvifen.androidapp.utils.widget.ProductColorView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.databinding.ProductDetailBinding2;
import androidx.core.graphics.ColorUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util2.ColorResolver;
import kotlin.ResultKt;

public final class SiblingSelectionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductDetailFragment fragment;
    /**
     * Drives every text and tint below; it must be non-null, since getColor is called on it
     * directly.
     */
    public final SiblingModel model;

    public SiblingSelectionUpdater(ProductDetailFragment fragment, SiblingModel siblingModel, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.model = siblingModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SiblingSelectionUpdater(this.fragment, this.model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SiblingSelectionUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProductDetailFragment productDetailFragment = this.fragment;
        ProductDetailViewModel productDetailViewModel = (ProductDetailViewModel) productDetailFragment.getViewModel();
        SiblingModel siblingModel = this.model;
        // Written before any view work, so the view model records the choice even when the binding
        // is null.
        productDetailViewModel.selectedSibling = siblingModel;
        ProductDetailBinding2 sizeLabelBinding = (ProductDetailBinding2) productDetailFragment.binding;
        // This is the same prompt the labels updater writes into priceLabel on its first run; it
        // is restored here on every selection.
        TextView sizeLabel = sizeLabelBinding != null ? sizeLabelBinding.priceLabel : null;
        if (sizeLabel != null) {
            sizeLabel.setText(((ProductDetailViewModel) productDetailFragment.getViewModel()).localizationUtil.translate("/Choose/Size"));
        }
        ProductDetailBinding2 descriptionBinding = (ProductDetailBinding2) productDetailFragment.binding;
        TextView descriptionView = descriptionBinding != null ? descriptionBinding.descriptionText : null;
        if (descriptionView != null) {
            ColorModel nameColor = siblingModel.getColor();
            List<String> names = nameColor != null ? nameColor.getNames() : null;
            // Shows the first colour name, or null text when the colour, its name list or the
            // first entry is missing.
            descriptionView.setText(names != null ? (String) CollectionsKt.getOrNull(names, 0) : null);
        }
        ColorModel hexColor = siblingModel.getColor();
        Collection collection = hexColor != null ? (Collection) hexColor.getHexCodes() : null;
        // The whole swatch and tint block runs only when the colour has at least one hex code;
        // otherwise the texts keep their previous colours.
        if (!(collection == null || collection.isEmpty())) {
            ColorModel firstHexColor = siblingModel.getColor();
            List<String> hexCodes = firstHexColor != null ? firstHexColor.getHexCodes() : null;
            // The list is known to be non-empty here, so getOrNull(0) yields its first hex code.
            String str = hexCodes != null ? (String) CollectionsKt.getOrNull(hexCodes, 0) : null;
            // Light colours are replaced by a fixed colour so the text stays readable
            if (ColorUtils.calculateLuminance(Color.parseColor(str)) > 0.6d) {
                // Example: "#FFFFFF" has luminance 1.0, which is above 0.6, so both texts get the
                // black_neon colour. "#000000" has luminance 0.0 and takes the else branch.
                int fallbackColor = ColorResolver.getColor(productDetailFragment.requireContext(), R.color.black_neon);
                ProductDetailBinding2 lightDescriptionBinding = (ProductDetailBinding2) productDetailFragment.binding;
                TextView lightDescriptionView = lightDescriptionBinding != null ? lightDescriptionBinding.descriptionText : null;
                if (lightDescriptionView != null) {
                    lightDescriptionView.setTextColor(fallbackColor);
                }
                ProductDetailBinding2 lightSizeBinding = (ProductDetailBinding2) productDetailFragment.binding;
                TextView lightSizeView = lightSizeBinding != null ? lightSizeBinding.sizeText : null;
                if (lightSizeView != null) {
                    lightSizeView.setTextColor(fallbackColor);
                }
            } else {
                ProductDetailBinding2 darkDescriptionBinding = (ProductDetailBinding2) productDetailFragment.binding;
                TextView darkDescriptionView = darkDescriptionBinding != null ? darkDescriptionBinding.descriptionText : null;
                if (darkDescriptionView != null) {
                    // Below the threshold, both texts are tinted with the parsed hex colour
                    // itself.
                    darkDescriptionView.setTextColor(Color.parseColor(str));
                }
                ProductDetailBinding2 darkSizeBinding = (ProductDetailBinding2) productDetailFragment.binding;
                TextView darkSizeView = darkSizeBinding != null ? darkSizeBinding.sizeText : null;
                if (darkSizeView != null) {
                    darkSizeView.setTextColor(Color.parseColor(str));
                }
            }
            // The swatch list holds at most one entry: the sibling's colour, when present.
            ArrayList arrayList = new ArrayList();
            ColorModel selectedColor = siblingModel.getColor();
            if (selectedColor != null) {
                arrayList.add(selectedColor);
            }
            ProductDetailBinding2 colorViewBinding = (ProductDetailBinding2) productDetailFragment.binding;
            ProductColorView productColorView = colorViewBinding != null ? colorViewBinding.colorView : null;
            if (productColorView != null) {
                int defaultOffset = ProductColorView.DEFAULT_OFFSET;
                productColorView.setColors(arrayList, R.dimen.size_color_swatch, R.dimen.size_color_swatch);
            }
            ProductDetailBinding2 sizeTextBinding = (ProductDetailBinding2) productDetailFragment.binding;
            TextView sizeTextView = sizeTextBinding != null ? sizeTextBinding.sizeText : null;
            if (sizeTextView != null) {
                ColorModel sizeNameColor = siblingModel.getColor();
                List<String> names = sizeNameColor != null ? sizeNameColor.getNames() : null;
                // sizeText gets the same first colour name as descriptionText.
                sizeTextView.setText(names != null ? (String) CollectionsKt.getOrNull(names, 0) : null);
            }
        }
        ColorModel countColor = siblingModel.getColor();
        List<String> allHexCodes = countColor != null ? countColor.getHexCodes() : null;
        // A null colour or null hex list counts as zero codes, so the step below is skipped.
        int size = allHexCodes != null ? allHexCodes.size() : 0;
        // Multi-colour items use the fixed colour as well
        if (size > 1) {
            // This check runs after the luminance branch, so its colour replaces that tint. For
            // example, with hex codes "#000000" and "#FFFFFF", the texts are first tinted black
            // from the first entry, then both are reset to black_neon because there are 2 codes.
            int multiColor = ColorResolver.getColor(productDetailFragment.requireContext(), R.color.black_neon);
            ProductDetailBinding2 multiDescriptionBinding = (ProductDetailBinding2) productDetailFragment.binding;
            TextView multiDescriptionView = multiDescriptionBinding != null ? multiDescriptionBinding.descriptionText : null;
            if (multiDescriptionView != null) {
                multiDescriptionView.setTextColor(multiColor);
            }
            ProductDetailBinding2 multiSizeBinding = (ProductDetailBinding2) productDetailFragment.binding;
            TextView multiSizeView = multiSizeBinding != null ? multiSizeBinding.sizeText : null;
            if (multiSizeView != null) {
                multiSizeView.setTextColor(multiColor);
            }
        }
        return Unit.INSTANCE;
    }
}

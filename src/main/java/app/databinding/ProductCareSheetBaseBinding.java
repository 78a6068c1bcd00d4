/*
 * Keeps fourteen views of a product-care sheet in public final fields. Among them are a toolbar,
 * two ViewPager2s, a RecyclerView, a care-instruction widget, four LinearLayoutCompat sections and
 * several text views. Twelve getters return those fields under other names; recyclerList and
 * toolbar have no getter and are read directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.CareInstructionView;
import com.lanvifen.androidapp.utils.widget.WidgetBottomSheetToolbar;

public abstract class ProductCareSheetBaseBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialTextView careStepOneDescription;
    public final MaterialTextView careStepOneLabel;
    public final CareInstructionView careWidget;
    public final MaterialTextView categoryLabel;
    public final MaterialTextView chipsecond;
    public final LinearLayoutCompat containerSizing;
    public final LinearLayoutCompat containerStep;
    public final LinearLayoutCompat containersafety;
    public final LinearLayoutCompat containerwarning;
    public final MaterialTextView countryLabel;
    public final RecyclerView recyclerList;
    public final WidgetBottomSheetToolbar toolbar;
    public final ViewPager2 viewCarePager;
    public final ViewPager2 viewPager;

    /**
     * Many parameters share a type (five MaterialTextView, four LinearLayoutCompat, two
     * ViewPager2), so a swapped argument compiles but lands in the wrong field; subclasses must
     * keep this order.
     */
    public ProductCareSheetBaseBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View view, final MaterialTextView careStepOneDescription, final MaterialTextView careStepOneLabel, final CareInstructionView careWidget, final MaterialTextView categoryLabel, final MaterialTextView chipsecond, final LinearLayoutCompat containerSizing, final LinearLayoutCompat containerStep, final LinearLayoutCompat containersafety, final LinearLayoutCompat containerwarning, final MaterialTextView countryLabel, final RecyclerView recyclerList, final WidgetBottomSheetToolbar toolbar, final ViewPager2 viewCarePager, final ViewPager2 viewPager) {
        // The 0 reserves no observable-field slots.
        super(_bindingComponent, view, 0);
        this.careStepOneDescription = careStepOneDescription;
        this.careStepOneLabel = careStepOneLabel;
        this.careWidget = careWidget;
        this.categoryLabel = categoryLabel;
        this.chipsecond = chipsecond;
        this.containerSizing = containerSizing;
        this.containerStep = containerStep;
        this.containersafety = containersafety;
        this.containerwarning = containerwarning;
        this.countryLabel = countryLabel;
        this.recyclerList = recyclerList;
        this.toolbar = toolbar;
        this.viewCarePager = viewCarePager;
        this.viewPager = viewPager;
    }

    // The care sheet's sections under the names the materials-and-care screen reads: care
    // instructions, composition, materials and certificates, each a block, its title and its list.
    public LinearLayoutCompat getSectionOne() {
        return containerStep;
    }

    /**
     * Returns careStepOneLabel, while getTitleText() returns careStepOneDescription, so each
     * getter name pairs with the other field's name.
     */
    public MaterialTextView getDescriptionText() {
        return careStepOneLabel;
    }

    public MaterialTextView getTitleText() {
        return careStepOneDescription;
    }

    public CareInstructionView getCareInstructions() {
        return careWidget;
    }

    /**
     * The section getters map composition to containerSizing, materials to containersafety,
     * certificates to containerwarning and getSectionOne() to containerStep.
     */
    public LinearLayoutCompat getLlComposition() {
        return containerSizing;
    }

    /**
     * Secondary text is categoryLabel, and getPrimaryText() returns countryLabel.
     */
    public MaterialTextView getSecondaryText() {
        return categoryLabel;
    }

    public LinearLayoutCompat getLlMaterials() {
        return containersafety;
    }

    /**
     * Returns chipsecond, which ProductCareSheetBinding fills from the R.id.chipsecond slot.
     */
    public MaterialTextView getFooterText() {
        return chipsecond;
    }

    /**
     * Returns viewCarePager; getPager() returns the other pager, viewPager.
     */
    public ViewPager2 getSecondaryPager() {
        return viewCarePager;
    }

    public LinearLayoutCompat getLlCertificates() {
        return containerwarning;
    }

    public MaterialTextView getPrimaryText() {
        return countryLabel;
    }

    public ViewPager2 getPager() {
        return viewPager;
    }
}

/*
 * View binding for the sort fragment, built on ButterKnife's Unbinder and Utils. The constructor
 * looks up each required view in the inflated layout, stores it in the fragment's matching field
 * and attaches the OK-button click handler. unbind later clears those fields and the handler. One
 * binding instance serves a single bind and unbind pair, since unbind refuses to run twice.
 */
package baseapp.dia.es.baseapp.app.sort_products;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public final class SortProductsDialogFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that null is what marks the bindings as cleared.
     */
    private SortProductsDialogFragment target;
    /**
     * Kept only so unbind can detach its click listener.
     */
    private View sortOkButton;

    public SortProductsDialogFragment_ViewBinding(SortProductsDialogFragment target, View source) {
        this.target = target;
        // Each required lookup fails with an exception naming the field if the id is missing from
        // the layout or has another view type. A renamed layout id therefore surfaces here.
        target.toolbarSort = Utils.findRequiredViewAsType(source, R.id.toolbar_sort, "field 'toolbarSort'", Toolbar.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_sort_products, "field 'radioGroup'", RadioGroup.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.svDisplayDetailContainer, "field 'scrollView'", ScrollView.class);
        target.flBtnSortCatalogueOk = Utils.findRequiredViewAsType(source, R.id.fl_btn_sort_catalogue_ok, "field 'flBtnSortCatalogueOk'", FrameLayout.class);
        target.radioSortDescriptionAsc = Utils.findRequiredViewAsType(source, R.id.radio_sort_description_asc, "field 'radioSortDescriptionAsc'", RadioButton.class);
        target.radioSortDescriptionDesc = Utils.findRequiredViewAsType(source, R.id.radio_sort_description_desc, "field 'radioSortDescriptionDesc'", RadioButton.class);
        target.radioSortDiscountDesc = Utils.findRequiredViewAsType(source, R.id.radio_sort_discount_desc, "field 'radioSortDiscountDesc'", RadioButton.class);
        target.radioSortPriceAsc = Utils.findRequiredViewAsType(source, R.id.radio_sort_price_asc, "field 'radioSortPriceAsc'", RadioButton.class);
        target.radioSortPriceDesc = Utils.findRequiredViewAsType(source, R.id.radio_sort_price_desc, "field 'radioSortPriceDesc'", RadioButton.class);
        target.radioSortCesionAsc = Utils.findRequiredViewAsType(source, R.id.radio_sort_cesion_asc, "field 'radioSortCesionAsc'", RadioButton.class);
        target.radioSortCesionDesc = Utils.findRequiredViewAsType(source, R.id.radio_sort_cesion_desc, "field 'radioSortCesionDesc'", RadioButton.class);
        target.radioSortSkuAsc = Utils.findRequiredViewAsType(source, R.id.radio_sort_sku_asc, "field 'radioSortSkuAsc'", RadioButton.class);
        target.radioSortSkuDesc = Utils.findRequiredViewAsType(source, R.id.radio_sort_sku_desc, "field 'radioSortSkuDesc'", RadioButton.class);
        target.radioTop = Utils.findRequiredViewAsType(source, R.id.radio_sort_top, "field 'radioTop'", RadioButton.class);
        target.radioBasket = Utils.findRequiredViewAsType(source, R.id.radio_sort_basket, "field 'radioBasket'", RadioButton.class);
        target.llSortAssortmentDate = Utils.findRequiredViewAsType(source, R.id.ll_sort_assortment_date, "field 'llSortAssortmentDate'", LinearLayout.class);
        target.swSortAssortmentDate = Utils.findRequiredViewAsType(source, R.id.cb_sort_assortment_date, "field 'swSortAssortmentDate'", CheckBox.class);
        // The source parameter is reused to hold the OK button, since the layout root is not
        // needed after the field lookups above.
        source = Utils.findRequiredView(source, R.id.btn_sort_catalogue_ok, "method 'onClick'");
        this.sortOkButton = source;
        // The click handler receives both this binding and the fragment.
        source.setOnClickListener(new SortProductsClickListener(this, target));
    }

    public void unbind() {
        SortProductsDialogFragment target = this.target;
        // A second unbind throws instead of nulling the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the target reference first is what makes a repeated unbind hit the
            // exception above.
            this.target = null;
            // Nulling every bound field drops the fragment's references to the old view hierarchy.
            target.toolbarSort = null;
            target.radioGroup = null;
            target.scrollView = null;
            target.flBtnSortCatalogueOk = null;
            target.radioSortDescriptionAsc = null;
            target.radioSortDescriptionDesc = null;
            target.radioSortDiscountDesc = null;
            target.radioSortPriceAsc = null;
            target.radioSortPriceDesc = null;
            target.radioSortCesionAsc = null;
            target.radioSortCesionDesc = null;
            target.radioSortSkuAsc = null;
            target.radioSortSkuDesc = null;
            target.radioTop = null;
            target.radioBasket = null;
            target.llSortAssortmentDate = null;
            target.swSortAssortmentDate = null;
            // Detaching the listener stops the button from calling back into a fragment whose
            // views are now null.
            this.sortOkButton.setOnClickListener(null);
            this.sortOkButton = null;
        }
    }
}

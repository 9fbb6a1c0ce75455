/*
 * Shared handler for every packaging checkbox. It maps the clicked view's id to a
 * Product.ProductType, then adds that type to the pager adapter's shared filter Product or removes
 * it from there. It reports the change to the adapter's listener, using the type's description as
 * the chip label. One instance can serve all the checkboxes because the type comes from the view
 * id, not from the constructor.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.widget.CompoundButton;

import app.data.order.Product;

import com.dia.comercial.franquicias.R;

class PackagingCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final FiltroPagerAdapter pagerAdapter;

    PackagingCheckedListener(FiltroPagerAdapter pagerAdapter) {

        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

        if (this.pagerAdapter.filterModel == null)
            this.pagerAdapter.filterModel = new Product();

        Product.ProductType productType;
        // Each checkbox id picks one type. For example, cb_semipalets yields SEMIPALETS_BULTOS,
        // whose name differs from the id.
        switch (compoundButton.getId()) {
            case R.id.cb_bultos:
                productType = Product.ProductType.BULTOS;
                break;
            case R.id.cb_capa_combi:
                productType = Product.ProductType.CAPA_COMBI;
                break;
            case R.id.cb_capa_palet:
                productType = Product.ProductType.CAPA_PALET;
                break;
            case R.id.cb_combis:
                productType = Product.ProductType.COMBIS;
                break;
            case R.id.cb_cuarto_palet:
                productType = Product.ProductType.CUARTO_PALET;
                break;
            case R.id.cb_medio_palet:
                productType = Product.ProductType.MEDIO_PALET;
                break;
            case R.id.cb_palet_bandejas:
                productType = Product.ProductType.PALET_BANDEJAS;
                break;
            case R.id.cb_palets:
                productType = Product.ProductType.PALETS;
                break;
            case R.id.cb_semipalet_bandeja:
                productType = Product.ProductType.SEMIPALET_BANDEJA;
                break;
            case R.id.cb_semipalets:
                productType = Product.ProductType.SEMIPALETS_BULTOS;
                break;
            case R.id.cb_unidades:
                productType = Product.ProductType.UNIDADES;
                break;
            // An id not listed falls back to BULTOS, so a new checkbox wired here without a case
            // would toggle the bultos filter.
            default:
                productType = Product.ProductType.BULTOS;
                break;
        }
        // Checking adds this one type and passes its description as the label. Unchecking removes
        // only this type, leaving other packaging selections alone.
        if (checked) {
            this.pagerAdapter.filterModel.addProductType(productType);
            if (this.pagerAdapter.listener != null)
                this.pagerAdapter.listener.onTypeFilterAdded(productType, productType.getDescription());
        } else {
            this.pagerAdapter.filterModel.removeProductType(productType);
            if (this.pagerAdapter.listener != null)
                this.pagerAdapter.listener.onTypeFilterRemoved(productType);
        }
    }
}

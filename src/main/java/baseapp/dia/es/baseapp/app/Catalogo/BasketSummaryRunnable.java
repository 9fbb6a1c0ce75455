/*
 * Writes basket totals into the fragment's three summary views and shows or hides its restrict
 * button based on the product count. It uses only the values captured at construction. Because it
 * changes views, it must run on the thread that owns them.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import app.di.LocaleResources;
import baseapp.dia.es.baseapp.app.utils.GeneralUtils;

class BasketSummaryRunnable implements Runnable {

    final CatalogoFragment fragment;
    final double totalBultos;
    final int totalProducts;
    final double totalPrice;

    BasketSummaryRunnable(CatalogoFragment fragment, double totalBultos, int totalProducts, double totalPrice) {
        this.fragment = fragment;
        this.totalBultos = totalBultos;
        this.totalProducts = totalProducts;
        this.totalPrice = totalPrice;
    }

    @Override
    public void run() {
        // The bulk total gets three decimals and thousands grouping in the createSpanishLocale
        // locale, e.g. 1234.5 becomes 1234.500 with that locale's separators, and the text then
        // passes through GeneralUtils.formatDecimal.
        fragment.basketSummaryTotalBultos.setText(GeneralUtils.formatDecimal(String.format(LocaleResources.createSpanishLocale(), "%,.3f", totalBultos)));
        fragment.basketSummaryTotalProducts.setText(String.valueOf(totalProducts));
        fragment.basketSummaryTotalPrice.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", totalPrice));
        fragment.showHideRestrictBtn(totalProducts);
    }
}

/*
 * Writes a basket summary (bulk total, product count and price) into the fragment's three summary
 * views. It then has the fragment update its basket button from the product count. All values are
 * captured when the runnable is built, so running it later still shows the totals from that
 * moment.
 */
package baseapp.dia.es.baseapp.app.favourites;

import app.di.LocaleResources;

import baseapp.dia.es.baseapp.app.utils.GeneralUtils;

class BasketSummaryUpdater implements Runnable {

    final FavouritesFragment fragment;
    final double totalBultos;
    final int productCount;
    final double totalPrice;

    BasketSummaryUpdater(FavouritesFragment fragment, double totalBultos, int products, double price) {
        this.fragment = fragment;
        this.totalBultos = totalBultos;
        this.productCount = products;
        this.totalPrice = price;
    }


    @Override
    public void run() {
        // The bulk total keeps three decimals and the price keeps two. Both use grouping
        // separators from the locale that LocaleResources supplies, and the price gets a trailing
        // euro sign.
        fragment.basketSummaryTotalBultos.setText(GeneralUtils.formatDecimal(String.format(LocaleResources.createSpanishLocale(),
                "%,.3f", totalBultos)));
        fragment.basketSummaryTotalProducts.setText(String.valueOf(productCount));
        fragment.basketSummaryTotalPrice.setText(String.format(LocaleResources.createSpanishLocale(),
                "%,.2f€", totalPrice));

        fragment.updateBasketButton(productCount);
    }
}

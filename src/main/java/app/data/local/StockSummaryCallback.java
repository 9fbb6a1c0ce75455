/*
 * Turns the basket's product lines into an OrderSummary of line count, price sums, and quantities
 * split by format. Unit-format lines add to position and weight, while other lines add to
 * per-article-type totals. A null response or null item list still calls onResult, with a default
 * OrderSummary.
 */
package app.data.local;

import app.api.response.EmptyResponse;
import app.api.response.OrderSummary;
import app.cache.sync.ApiCallbacks;
import app.data.order.Product;
import app.response.wrap.BaseWrapper;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import java.util.List;

/**
 * Transforma la respuesta remota de stock en un {@link OrderSummary} con pesos, precios y
 * cantidades agrupadas por tipo de artículo antes de entregarlo al listener.
 */
class StockSummaryCallback implements ApiCallbacks.BasketProductsListener {

    final LocalDataSource owner;
    final ApiCallbacks.BasketInfoListener callback;

    StockSummaryCallback(LocalDataSource owner, ApiCallbacks.BasketInfoListener callback) {

        this.owner = owner;
        this.callback = callback;

    }

    @Override
    public void onResult(EmptyResponse data) {
        if (data != null && data.getItems() != null) {
            List<ProductDetail> products = data.getItems();
            int producsCount = products.size();
            double totalPrice = 0;
            double totalDiscount = 0;
            double totalWeight = 0;
            int s = 0, c = 0, r = 0;
            int position = 0;
            for (int n = 0; n < products.size(); n++) {
                ProductDetail product = products.get(n);
                // Prices arrive as strings; a non-numeric or null one makes parseDouble throw, so
                // the listener is never called.
                double unitDiscount = Double.parseDouble(product.getCessionPriceFormat());
                // With amount 3, cession price "1.50" and VAT price "1.65", totalDiscount grows by
                // 4.5 and totalPrice by 4.95.
                double linePrice = product.getAmount().intValue() * unitDiscount;
                double unitPrice = Double.parseDouble(product.getCessionPriceFormatVat());
                int amountSum = product.getAmount();
                totalDiscount += linePrice;
                totalPrice += unitPrice * amountSum;
                // For unit-format lines, e.g. amount 6, 4 units per format and "12" per bulk,
                // position grows by 24 and weight by 0.5.
                if (product.getServiceFormat().equals(Product.ProductType.UNIDADES.getCode())) {
                    position += product.getUnitsPerFormat().intValue() * product.getAmount().intValue();
                    totalWeight += product.getAmount().intValue() / Double.parseDouble(product.getUnitsPerBulk());
                } else {
                    // For other formats, bulk count times amount is added to s, c or r by article
                    // type, e.g. "5" and 2 of type "C" add 10 to c; any other type code is counted
                    // nowhere.
                    int qtyProduct = Integer.parseInt(product.getBulkCount()) * product.getAmount().intValue();
                    switch (product.getArticleType()) {
                        case "S":
                            s += qtyProduct;
                            break;
                        case "C":
                            c += qtyProduct;
                            break;
                        case "R":
                            r += qtyProduct;
                            break;
                    }
                }
            }
            OrderSummary summary = new OrderSummary();
            summary.setPrice(totalPrice);
            summary.setDiscount(totalDiscount);
            summary.setQuantity(c);
            summary.setCount(r);
            summary.setRank(s);
            summary.setPosition(position);
            summary.setIndex(producsCount);
            summary.setWeight(totalWeight);
            callback.onResult(summary);
        } else {
            callback.onResult(new OrderSummary());
        }
    }

    @Override
    public void onError(BaseWrapper error) {
        callback.onError(error);
    }
}

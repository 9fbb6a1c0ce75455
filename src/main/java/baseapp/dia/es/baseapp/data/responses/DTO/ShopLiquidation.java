/*
 * Pairs a ProductDetail with its LiquidationData so that both travel together; the constructor
 * sets the two references and only getters expose them.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

public class ShopLiquidation {

  private ProductDetail entry;
  private LiquidationData liquidation;

  public ShopLiquidation(ProductDetail entry, LiquidationData liquidation) {
    this.entry = entry;
    this.liquidation = liquidation;
  }

  public ProductDetail getEntry() {
    return entry;
  }

  public LiquidationData getLiquidation() {
    return liquidation;
  }
}

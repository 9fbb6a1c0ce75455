/*
 * Bundles the views of one clicked row for the item-click listener. Image and veil are always set.
 * Discount and devolucion stay null unless the row actually shows those badges.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Guardamos la info relevante a mantener en un item.
 */
class DisplayItemInfo {
    private ImageView image;
    private View veil;

    private
    TextView discount;
    private
    TextView devolucion;

    public DisplayItemInfo(ImageView image, View veil, TextView discount, TextView devolucion) {
        this.image = image;
        this.veil = veil;
        this.discount = discount;
        this.devolucion = devolucion;
    }

    TextView getDiscount() {
        return discount;
    }

    TextView getDevolucion() {
        return devolucion;
    }

    ImageView getImage() {
        return image;
    }

    View getVeil() {
        return veil;
    }

    /**
     * Null here means the row shows no discount badge; DisplayListViewHolder.onClick passes null
     * in that case.
     */
    void setDiscount(TextView discount) {
        this.discount = discount;
    }

    void setDevolucion(TextView devolucion) {
        this.devolucion = devolucion;
    }
}

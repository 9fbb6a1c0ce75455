/*
 * Binds a ChipViewHolder's text label and delete icon from its inflated chip view, and clears both
 * references on unbind. findRequiredViewAsType looks up each view by id and type, and fails when
 * that view is absent.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

import android.support.design.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChipsSurtidoAdicionalRVAdapter$ChipViewHolder_ViewBinding implements Unbinder
{
  private ChipsSurtidoAdicionalRVAdapter.ChipViewHolder target;

  public ChipsSurtidoAdicionalRVAdapter$ChipViewHolder_ViewBinding(
          ChipsSurtidoAdicionalRVAdapter.ChipViewHolder target, View source)
  {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, com.dia.comercial.franquicias.R.id.delete, "field 'delete'",
            ImageView.class);
  }

  @Override
  public void unbind()
  {
    ChipsSurtidoAdicionalRVAdapter.ChipViewHolder target = this.target;
    // unbind may run only once per binding, because a second call finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.delete = null;
  }
}

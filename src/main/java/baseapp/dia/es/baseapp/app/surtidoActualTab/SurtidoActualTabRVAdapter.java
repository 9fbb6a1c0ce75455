package baseapp.dia.es.baseapp.app.surtidoActualTab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.LocaleResources;
import app.session.SessionData;

import baseapp.dia.es.baseapp.app.utils.PicassoProvider;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.data.responses.DTO.OrderItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.RequestCreator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Adapter que contiene los items que se vana  mostrar en la lista del {@link SurtidoActualTabFragment}
 */
class SurtidoActualTabRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Loading rows are stored as null entries in items, and the view type is derived from that.
   */
  private final int viewTypeItem = 0;
  private final int viewTypeLoading = 1;

  /**
   * SimpleDateFormat is not thread-safe; these formatters are used only while binding rows. Dates
   * must arrive as day/month/year.
   */
  private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", LocaleResources.createSpanishLocale());
  /**
   * Gives the full month name in the Spanish locale.
   */
  private final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", LocaleResources.createSpanishLocale());

  List<OrderItem> items;

  private SelectionListener selectionListener;
  /**
   * Codigos de los items seleccionados.
   */
  private List<String> selectedCodes = new ArrayList<>();

   int pageSize;

   int pageCount;

   boolean loadingInProgress;
  /**
   * Referencia del recycler view para poder quitar los listeners.
   */
  private RecyclerView recyclerView;
  /**
   * Referencia del scroll listener.
   */
  private RecyclerView.OnScrollListener scrollListener;
  /**
   * Referencia del contexto del recycler view.
   */
  private Context context;
  /**
   * Declaracion del listener para cuando se vacia la lista
   */
    EmptyListener emptyListener;
  /**
   * Color verde que va a ser usado en el texto.
   */
  private int greenColor;
  /**
   * Color del titulo que va a ser usado en el texto.
   */
  private int titleColor;
  /**
   * Regular Typeface para usar dentro del {@link TextView}.
   */
  private Typeface regularTypeface;

  /**
   * Medium Typeface para usar dentro del {@link TextView}.
   */
  private Typeface mediumTypeface;

  /**
   * Constructor para obtener la lista de items.
   */
  SurtidoActualTabRVAdapter() {
    // items is never null after construction; loading rows are null elements inside it.
    this.items = new ArrayList<>();
  }

  @Override
  public int getItemCount() {
    return (items == null) ? 0 : items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // A null element is the loading row, and every other element is a product row.
    return (items.get(position) == null) ? viewTypeLoading : viewTypeItem;
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
    // Binding depends on the context, colours and typefaces set here, so rows can only be bound
    // after the adapter is attached.
    this.context = recyclerView.getContext();
    greenColor = ContextCompat.getColor(this.context, R.color.green);
    titleColor = ContextCompat.getColor(this.context, R.color.black_title);

    regularTypeface = Typeface.create("sans-serif", Typeface.NORMAL);
    mediumTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Loading rows have nothing to bind.
    if (holder instanceof SurtidoActualItemViewHolder) {
      SurtidoActualItemViewHolder surtidoActualItemHolder = (SurtidoActualItemViewHolder) holder;
      OrderItem item = items.get(position);

      surtidoActualItemHolder.name.setText((item.getName() != null) ? item.getName() : context.getString(R.string.product_null));
      String productCode = item.getSku();
      if (productCode != null) {
        surtidoActualItemHolder.code.setText(productCode);
        surtidoActualItemHolder.checkBox.setVisibility(View.VISIBLE);
        // Holders are recycled, so the check state is rebuilt from selectedCodes on every bind.
        surtidoActualItemHolder.checkBox.setChecked(selectedCodes.contains(productCode));
      } else {
        surtidoActualItemHolder.code.setText(context.getString(R.string.product_null));
        surtidoActualItemHolder.checkBox.setVisibility(View.GONE);
      }

      if (item.getTopAssortment() != null) {
        // Both "0" and null mean no top-category badge.
        if (!"0".equals(item.getTopAssortment())) {
          surtidoActualItemHolder.categoryTop.setVisibility(View.VISIBLE);
          surtidoActualItemHolder.categoryTopNumber.setText(item.getTopAssortment());
        } else { //"0" category top.
          surtidoActualItemHolder.categoryTop.setVisibility(View.GONE);
        }
      } else { //null category top.
        surtidoActualItemHolder.categoryTop.setVisibility(View.GONE);
      }

      if (item.getDate() != null) {
        Date isoDate = null;
        try {
          // A date that cannot be parsed leaves isoDate null, and the date row is hidden.
          isoDate = dateFormat.parse(item.getDate());
        } catch (ParseException ex) {
          // Fecha con formato invalido: no se muestra
        }

        if (isoDate != null) {
          String date;
          // Today's date shows the "today" text in green medium type. Other dates show a two-digit
          // day, the Spanish month name and a four-digit year in the title colour.
          if (DateUtils.isToday(isoDate.getTime())) {
            date = context.getString(R.string.surtido_today);
            surtidoActualItemHolder.addedText.setTextColor(greenColor);
            surtidoActualItemHolder.date.setTextColor(greenColor);
            surtidoActualItemHolder.addedText.setTypeface(mediumTypeface);
            surtidoActualItemHolder.date.setTypeface(mediumTypeface);
          } else {
            date = String.format("%s %s %s",
                DateFormat.format("dd", isoDate),
                monthFormat.format(isoDate),
                DateFormat.format("yyyy", isoDate).toString());
            surtidoActualItemHolder.addedText.setTextColor(titleColor);
            surtidoActualItemHolder.date.setTextColor(titleColor);
            surtidoActualItemHolder.addedText.setTypeface(regularTypeface);
            surtidoActualItemHolder.date.setTypeface(regularTypeface);
          }
          surtidoActualItemHolder.date.setText(date);
          surtidoActualItemHolder.linearLayoutDate.setVisibility(View.VISIBLE);
        } else {
          surtidoActualItemHolder.linearLayoutDate.setVisibility(View.GONE);
        }
      } else {
        surtidoActualItemHolder.linearLayoutDate.setVisibility(View.GONE);
      }

      if (item.getDiscount() != null) {
        surtidoActualItemHolder.discount.setText(String.format("%s%s", item.getDiscount(),
            context.getString(R.string.product_porcentaje)));
      } else {
        surtidoActualItemHolder.discount.setText("");
      }

      if (item.getCessionPrice() != null) {
        // Prices come as numeric strings; a non-numeric value makes parseDouble throw. For
        // example, 12345.5 prints as "12.345,50€".
        surtidoActualItemHolder.precioCesion.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f\u20ac", (Double.parseDouble(item.getCessionPrice()))));
      } else {
        surtidoActualItemHolder.precioCesion.setText(context.getString(R.string.product_null));
      }

      if (item.getPvpIva() != null) {
        surtidoActualItemHolder.precioPvp.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f\u20ac", (Double.parseDouble(item.getPvpIva()))));
      } else {
        surtidoActualItemHolder.precioPvp.setText(context.getString(R.string.product_null));
      }

      // String.valueOf turns a null image into the text "null".
      RequestCreator imageRequest = PicassoProvider.getInstance(context).load(String.valueOf(item.getImage()));
      imageRequest.placeholder(R.drawable.product_image_default);
      imageRequest.error(R.drawable.product_image_default);
      imageRequest.into(surtidoActualItemHolder.image);

      // The empty state array matches every state, so it must stay last. Checked boxes take the
      // session's tint and the rest are gray.
      int[][] states = new int[][]{new int[]{android.R.attr.state_checked}, new int[]{},};
      int[] colors = new int[]{
          ContextCompat.getColor(context, StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())),
          Color.GRAY
      };

      CompoundButtonCompat.setButtonTintList(surtidoActualItemHolder.checkBox, new ColorStateList(states, colors));

    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == viewTypeItem) {
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.surtido_actual_list_item, parent, false);
      return new SurtidoActualItemViewHolder(v);
    } else if (viewType == viewTypeLoading) {
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_list_item, parent, false);
      return new LoadingItemViewHolder(v);
    }
    // Unknown view types get no holder.
    return null;
  }

  /**
   * Cambia el estado de carga a no cargando.
   */
  private void resetLoading() {
    loadingInProgress = false;
  }

  /**
   * Agrega el scroll listener a la vista.
   */
  private void attachScrollListener() {
    // Requires a LinearLayoutManager; the fragment installs one in setupView.
    LinearLayoutManager lmr = (LinearLayoutManager) recyclerView.getLayoutManager();
    scrollListener = new ActualTabScrollListener(this, lmr);
    recyclerView.addOnScrollListener(scrollListener);
  }

  /**
   * Retorna todos los elementos seleccionados
   *
   * @return El listado de elementos seleccionados
   */
  public List<String> getSelectedCodes() {
    // Returns the live list, so callers see and cause later changes.
    return selectedCodes;
  }

  public int getSelectedCount() {
    return selectedCodes.size();
  }

  /**
   * Remueve un item de cargando.
   */
  public void removeLoadingItem() {
    // Clears every scroll listener on the RecyclerView, and nulling scrollListener lets the next
    // addItems attach a fresh one.
    recyclerView.clearOnScrollListeners();
    scrollListener = null;
    if (!this.items.isEmpty()) {
      // Only a trailing null entry is treated as the loading row.
      if (this.items.get(items.size() - 1) == null) {
        this.items.remove(this.items.size() - 1);
        // After the removal, size() equals the removed row's old index.
        notifyItemRemoved(this.items.size());
      }
    }
  }

  /**
   * Limpia todos los elementos seleccionados
   */
  public void clearSelection() {
    // No notify here: the checkboxes are only redrawn the next time their rows are bound.
    selectedCodes.clear();
  }

  void setSelectionListener(SelectionListener listener) {
    this.selectionListener = listener;
  }
  void setEmptyListener(EmptyListener listener) {
    this.emptyListener = listener;
  }

  /**
   * Agrega nuevos items a la lista
   *
   * @param items Items que se agregan a la lista
   */
  public void addItems(List<OrderItem> items) {
    // A trailing loading row is dropped before the new page is appended after it.
    if (!this.items.isEmpty()) { //Si el adapter tiene elementos
      if (this.items.get(this.items.size() - 1) == null) {//El ultimo item es un item de cargando
        this.items.remove(this.items.size() - 1);//quitamos el item de cargando
        notifyItemRemoved(this.items.size());
      }
    }
    // items must not be null; the fragment passes only non-empty lists.
    this.items.addAll(items);// Adicionamos los items solicitados
    this.notifyDataSetChanged();
    if (scrollListener == null) {//Si no hay un listener lo agrego
      attachScrollListener();
    }
    // Lets the scroll listener request the next page.
    resetLoading();
  }

  /**
   * Remueve todos los items de la lista.
   */
  public void clearItems() {
    // With the list already empty, removeLoadingItem only detaches the scroll listeners.
    items.clear();
    removeLoadingItem();
    notifyDataSetChanged();
  }

  /**
   * Interfaz para el listener del selection changed.
   */
    interface SelectionListener {
    void onSelectionChanged(int selected);
  }
  interface EmptyListener {
    void onEmpty();
  }

/**
   * Clase para mostrar el item de cargando cuando se vayan a mostrar la siguiente pagina de items
 */
  public class LoadingItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Constructor que va a obtener la vista a mostrar.
     *
     * @param v la vista a mostrar.
     */
    public LoadingItemViewHolder(View v) {
      super(v);

    }
  }
  /**
   * Clase que obtiene los valores del item
   */
  class SurtidoActualItemViewHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener {
    @BindView(R.id.iv_surtido_image)
    ImageView image;
    @BindView(R.id.tv_surtido_name)
    TextView name;
    @BindView(R.id.tv_surtido_code)
    TextView code;
    @BindView(R.id.tv_surtido_add_or_delete)
    TextView addedText;
    @BindView(R.id.tv_surtido_date)
    TextView date;
    @BindView(R.id.ll_surtido_date)
    LinearLayout linearLayoutDate;
    @BindView(R.id.ll_surtido_actual_item_clickable)
    LinearLayout clickableContainer;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tv_surtido_discount)
    TextView discount;
    @BindView(R.id.tv_surtido_precio_cesion)
    TextView precioCesion;
    @BindView(R.id.tv_surtido_precio_pvp)
    TextView precioPvp;
    @BindView(R.id.surtido_category_top)
    LinearLayout categoryTop;
    @BindView(R.id.product_category_top_number)
    TextView categoryTopNumber;


    /**
     * Constructor for the SurtidoActualItemViewHolder.
     *
     * @param view The view which is used within the adapter
     */
    SurtidoActualItemViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      clickableContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

      // The selection is keyed by product code, not by position, so it survives reloads and
      // reordering.
      int position = getAdapterPosition();
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      String code = items.get(position).getSku();
      if (code == null) {
        return;
      }

      // Toggles from the checkbox's current state, then reports the new selection count.
      if (checkBox.isChecked()) {
        checkBox.setChecked(false);
        selectedCodes.remove(code);
      } else {
        checkBox.setChecked(true);
        selectedCodes.add(code);
      }
      if (selectionListener != null) {
        selectionListener.onSelectionChanged(selectedCodes.size());
      }
    }
  }

}

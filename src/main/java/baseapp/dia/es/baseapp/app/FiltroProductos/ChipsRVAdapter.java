/*
 * Shows filter chips in a RecyclerView as one flat list made of five keyed groups in a fixed order
 * (first, second, third, enum, integer), followed by an optional footer row. Each group is a map
 * from key to chip label, paired with a list of its keys so that a row index can be turned into a
 * key. Every add or remove rebuilds that list and notifies the single row that changed. Tapping a
 * row's delete icon removes that chip and reports its key to the ChipListener. saveState and
 * restoreState move the five maps and the footer label through a FilterState.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.order.Product;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;

public class ChipsRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Integer-keyed chips form the last chip group, placed after the enum group.
     */
    private LinkedHashMap<Integer, String> integerChips;
    private LinkedHashMap<String, String> firstChips;
    private LinkedHashMap<String, String> secondChips;
    private LinkedHashMap<String, String> thirdChips;
    /**
     * An EnumMap iterates in the enum's declaration order, not insertion order, so enum chips are
     * listed in that order.
     */
    private EnumMap<Product.ProductType, String> enumChips;
    /**
     * Each key list follows its map's iteration order and is rebuilt after every change to that
     * map, so that position minus group offset indexes it.
     */
    private ArrayList<String> firstKeys;
    private ArrayList<String> secondKeys;
    private ArrayList<String> thirdKeys;
    private ArrayList<Product.ProductType> enumKeys;
    private ArrayList<Integer> integerKeys;
    /**
     * Only told about removals made by tapping a chip; the remove methods called from code do not
     * notify it.
     */
    private ChipListener listener;

    /**
     * Label of the extra last row; when it is null or empty no footer row is counted.
     */
    private String footerText;

    /**
     * All groups start empty, so every count starts at zero and the null checks elsewhere pass.
     */
    public ChipsRVAdapter() {
        firstChips = new LinkedHashMap<>();
        secondChips = new LinkedHashMap<>();
        thirdChips = new LinkedHashMap<>();
        integerChips = new LinkedHashMap<>();
        enumChips = new EnumMap<>(Product.ProductType.class);
        firstKeys = new ArrayList<>();
        secondKeys = new ArrayList<>();
        thirdKeys = new ArrayList<>();
        integerKeys = new ArrayList<>();
        enumKeys = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Sums the group sizes and adds one for a non-empty footer; for example 2 first, 1 second,
        // 0 third, 1 enum, 3 integer and a footer give 8 rows.
        int count = 0;
        if (firstChips != null) {
            count += firstChips.size();
        }
        if (secondChips != null) {
            count += secondChips.size();
        }
        if (thirdChips != null) {
            count += thirdChips.size();
        }
        if (enumChips != null) {
            count += enumChips.size();
        }
        if (integerChips != null) {
            count += integerChips.size();
        }

        if (!TextUtils.isEmpty(footerText)) {
            count += 1;
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // viewType is not read here; every row, the footer included, uses the chip_view layout.
        View v = inflater.inflate(R.layout.chip_view, parent, false);
        return new ChipsRVAdapter.ChipViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each group covers the positions from the sum of the earlier group sizes up to that sum
        // plus its own size minus one. For example, with 2 first and 3 second chips, position 3
        // falls in the second group at index 3 - 2 = 1, which is secondKeys.get(1).
        ChipViewHolder chipHolder = (ChipViewHolder) holder;
        if (position >= 0 && position <= firstChips.size() - 1) {
            chipHolder.text.setText(firstChips.get(firstKeys.get(position)));
        }  else if (position >= firstChips.size() && position <= firstChips.size() + secondChips.size() - 1) {
            chipHolder.text.setText(secondChips.get(secondKeys.get(position - firstChips.size())));
        }  else if (position >= firstChips.size() + secondChips.size() && position <= firstChips.size() + secondChips.size() + thirdChips.size() - 1) {
            chipHolder.text.setText(thirdChips.get(thirdKeys.get(position - firstChips.size() - secondChips.size())));
        }  else if (position >= firstChips.size() + secondChips.size() + thirdChips.size()&& position <= firstChips.size() + secondChips.size() + thirdChips.size() + enumChips.size() - 1) {
            chipHolder.text.setText(enumChips.get(enumKeys.get(position- firstChips.size() - secondChips.size() - thirdChips.size())));
        } else if (position >= firstChips.size() + secondChips.size() + enumChips.size() && position <= firstChips.size() + secondChips.size() + thirdChips.size() + enumChips.size() + integerChips.size() - 1) {
            chipHolder.text.setText(integerChips.get(integerKeys.get(position -  firstChips.size() - secondChips.size() - thirdChips.size() - enumChips.size())));

        } else if (position >= firstChips.size() + secondChips.size() + enumChips.size() + thirdChips.size()+ integerChips.size()) {
            // Positions past every chip group show the footer label.
            chipHolder.text.setText(footerText);
        }
    }

    /**
     * Inner class, so a holder reads and changes the adapter's maps and key lists directly; it
     * also serves as the click listener for its own delete icon.
     */
    public class ChipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(android.support.design.R.id.text) TextView text;
        @BindView(R.id.delete) ImageView delete;

        public ChipViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition reflects updates already sent to the adapter, so the index
            // matches the current maps.
            int position = getAdapterPosition();
            // A holder already being removed has no position; nothing is left to remove.
            if (position == RecyclerView.NO_POSITION) return;
            // Uses the same group ranges as onBindViewHolder to find which group and key the
            // tapped row holds.
            if (position >= 0 && position <= firstChips.size() - 1) {
                // The key is read before the map changes; the key list is then rebuilt so that
                // later rows map to the right keys.
                String key = firstKeys.get(position);
                firstChips.remove(key);
                firstKeys = new ArrayList<>(firstChips.keySet());
                if (listener != null) listener.onFirstChipRemoved(key);
            } else if (position >= firstChips.size() && position <= firstChips.size() + secondChips.size() - 1) {
                String key = secondKeys.get(position - firstChips.size());
                secondChips.remove(key);
                secondKeys = new ArrayList<>(secondChips.keySet());
                if (listener != null) listener.onSecondChipRemoved(key);
            } else if (position >= firstChips.size() + secondChips.size() && position <= firstChips.size() + secondChips.size() + thirdChips.size() - 1) {
                String key = thirdKeys.get(position - firstChips.size() - secondChips.size());
                thirdChips.remove(key);
                thirdKeys = new ArrayList<>(thirdChips.keySet());
                if (listener != null) listener.onThirdChipRemoved(key);
            } else if (position >= firstChips.size() + secondChips.size() + thirdChips.size() && position <= firstChips.size() + secondChips.size() + thirdChips.size() + enumChips.size() - 1) {
                Product.ProductType key = enumKeys.get(position - firstChips.size() - secondChips.size() - thirdChips.size());
                enumChips.remove(key);
                enumKeys = new ArrayList<>(enumChips.keySet());
                if (listener != null) listener.onEnumChipRemoved(key);
            } else if (position >= firstChips.size() + secondChips.size() + thirdChips.size() + enumChips.size() && position <= firstChips.size() + secondChips.size() + thirdChips.size() + enumChips.size() + integerChips.size() - 1) {
                Integer key = integerKeys.get(position - firstChips.size() - secondChips.size() - thirdChips.size() - enumChips.size());
                integerChips.remove(key);
                integerKeys = new ArrayList<>(integerChips.keySet());
                if (listener != null) listener.onIntegerChipRemoved(key);
            } else if (position >= firstChips.size() + secondChips.size() + thirdChips.size() + enumChips.size() + integerChips.size()) {
                // Tapping the footer only drops its label, which lowers the count by one; the chip
                // maps keep their contents while the listener gets onAllChipsRemoved.
                footerText = null;
                if (listener != null) listener.onAllChipsRemoved();
            }
            // The count has already dropped by one through the change above, matching this
            // single-row removal.
            notifyItemRemoved(position);
        }
    }

    /**
     * A LinkedHashMap puts a new key last in its group, so the new row is the first group's size
     * plus the new second size minus one; with 2 first chips and the second group grown to 3, row
     * 4 is inserted.
     */
    public void addSecondChip(String key, String chipText) {
        if (secondChips == null) secondChips = new LinkedHashMap<>();
        secondChips.put(key, chipText);
        secondKeys = new ArrayList<>(secondChips.keySet());
        notifyItemInserted(
                0
                        + (firstChips == null ? 0 : firstChips.size())
                        + secondChips.size() -1
        );
    }

    /**
     * A new key goes last in the third group, so the inserted row follows every first and second
     * chip and the earlier third chips.
     */
    public void addThirdChip(String key, String chipText) {
        if (thirdChips == null) thirdChips = new LinkedHashMap<>();
        thirdChips.put(key, chipText);
        thirdKeys = new ArrayList<>(thirdChips.keySet());
        notifyItemInserted(
                0
                        + (firstChips == null ? 0 : firstChips.size())
                        + (secondChips == null ? 0 : secondChips.size())
                        + thirdChips.size() - 1
        );
    }

    public void setListener(ChipListener listener) {
        this.listener = listener;
    }

    /**
     * The first group starts at row 0, so a new key appended last lands on row size - 1.
     */
    public void addFirstChip(String key, String chipText) {
        if (firstChips == null) firstChips = new LinkedHashMap<>();
        firstChips.put(key, chipText);
        firstKeys = new ArrayList<>(firstChips.keySet());
        notifyItemInserted(firstChips.size() - 1);
    }

    /**
     * Does nothing when the key is not shown.
     */
    public void removeSecondChip(String key) {
        if(secondChips != null && secondChips.containsKey(key)){
            secondChips.remove(key);
            // The index is taken from the old key list before it is rebuilt, since the key is
            // missing from the new list and indexOf would return -1. With 2 first chips and second
            // keys [a, b, c], removing b notifies row 2 + 1 = 3.
            int index = 0
                    + (firstChips == null ? 0 : firstChips.size())
                    + secondKeys.indexOf(key);
            secondKeys = new ArrayList<>(secondChips.keySet());
            notifyItemRemoved(index);
        }
    }

    /**
     * Because the EnumMap keeps enum order, a new chip can land in the middle of the group, so its
     * row is found with indexOf on the rebuilt key list.
     */
    public void addEnumChip(Product.ProductType key, String chipText) {
        if (enumChips == null) enumChips = new EnumMap<>(Product.ProductType.class);
        enumChips.put(key, chipText);
        enumKeys = new ArrayList<>(enumChips.keySet());
        notifyItemInserted(
                0
                        + (firstChips == null ? 0 : firstChips.size())
                        + (secondChips == null ? 0 : secondChips.size())
                        + (thirdChips == null ? 0 : thirdChips.size())
                        + enumKeys.indexOf(key)
        );
    }

    /**
     * As with the other removes, the row is computed from the key list as it was before the key
     * was removed.
     */
    public void removeThirdChip(String key) {
        if(thirdChips != null && thirdChips.containsKey(key)){
            thirdChips.remove(key);
            int index = 0
                    + (firstChips == null ? 0 : firstChips.size())
                    + (secondChips == null ? 0 : secondChips.size())
                    + thirdKeys.indexOf(key);
            thirdKeys = new ArrayList<>(thirdChips.keySet());
            notifyItemRemoved(index);
        }
    }


    /**
     * The key lists keep their old entries, but with every map empty and no footer the count is
     * zero; each add rebuilds its list before use.
     */
    public void clearChips() {
        firstChips.clear();
        secondChips.clear();
        thirdChips.clear();
        enumChips.clear();
        integerChips.clear();
        footerText = null;
        notifyDataSetChanged();
    }

    /**
     * A new integer key is appended last, making it the last chip row just before the footer, if
     * any.
     */
    public void addIntegerChip(Integer key, String chipText) {
        if (integerChips == null) integerChips = new LinkedHashMap<>();
        integerChips.put(key, chipText);
        integerKeys = new ArrayList<>(integerChips.keySet());
        notifyItemInserted(0
                + (firstChips == null ? 0 : firstChips.size())
                + (secondChips == null ? 0 : secondChips.size())
                + (thirdChips == null ? 0 : thirdChips.size())
                + (enumChips == null ? 0 : enumChips.size())
                + integerKeys.size() - 1
        );
    }

    /**
     * The first group has no offset, so the old key index is the row itself.
     */
    public void removeFirstChip(String key) {
        if(firstChips != null && firstChips.containsKey(key)){
            firstChips.remove(key);
            int index = firstKeys.indexOf(key);
            firstKeys = new ArrayList<>(firstChips.keySet());
            notifyItemRemoved(index);
        }
    }

    /**
     * The row is the sizes of the first three groups plus the key's place in the old enum key
     * list.
     */
    public void removeEnumChip(Product.ProductType key) {
        if(enumChips != null && enumChips.containsKey(key)){
            enumChips.remove(key);
            int index = 0
                    + (firstChips == null ? 0 : firstChips.size())
                    + (secondChips == null ? 0 : secondChips.size())
                    + (thirdChips == null ? 0 : thirdChips.size())
                    + enumKeys.indexOf(key);
            enumKeys = new ArrayList<>(enumChips.keySet());
            notifyItemRemoved(index);
        }
    }

    /**
     * The offset covers all four earlier groups, and the key's place comes from the old integer
     * key list.
     */
    public void removeIntegerChip(Integer key) {
        if(integerChips != null && integerChips.containsKey(key)){
            integerChips.remove(key);
            int index = 0
                    + (firstChips == null ? 0 : firstChips.size())
                    + (secondChips == null ? 0 : secondChips.size())
                    + (thirdChips == null ? 0 : thirdChips.size())
                    + (enumChips == null ? 0 : enumChips.size())
                    + integerKeys.indexOf(key);
            integerKeys = new ArrayList<>(integerChips.keySet());
            notifyItemRemoved(index);
        }
    }

    /**
     * One callback per chip group for taps on a chip, plus onAllChipsRemoved for a tap on the
     * footer row.
     */
    public interface ChipListener {
        void onEnumChipRemoved(Product.ProductType type);
        void onThirdChipRemoved(String s);
        void onAllChipsRemoved();
        void onFirstChipRemoved(String key);
        void onSecondChipRemoved(String key);
        void onIntegerChipRemoved(Integer integer);
    }

    /**
     * Puts the adapter's maps into a new FilterState: first as chips, second as top filters, third
     * as order type chips, enum as enum filters and integer as warehouses, along with the footer
     * label.
     */
    public FilterState saveState() {
        FilterState state =  new FilterState();
        state.setChips(firstChips);
        state.setWarehouses(integerChips);
        state.setEnumFilters(enumChips);
        state.setTopFilters(secondChips);
        state.setLabel(footerText);
        state.setOrderTypeChips(thirdChips);
        return state;
    }

    /**
     * Takes the maps back from the state and rebuilds every key list from them, since rows are
     * mapped to keys through those lists, then redraws the whole list.
     */
    public void restoreState(FilterState state) {
        firstChips =  state.getChips();
        secondChips =  state.getTopFilters();
        enumChips =  state.getEnumFilters();
        integerChips =  state.getWarehouses();
        thirdChips =  state.getOrderTypeChips();
        firstKeys =  new ArrayList<>(firstChips.keySet());
        secondKeys =  new ArrayList<>(secondChips.keySet());
        enumKeys =  new ArrayList<>(enumChips.keySet());
        integerKeys =  new ArrayList<>(integerChips.keySet());
        thirdKeys =  new ArrayList<>(thirdChips.keySet());
        footerText = state.getLabel();
        notifyDataSetChanged();
    }
}

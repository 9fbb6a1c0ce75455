/*
 * Backs a RecyclerView of removable chips drawn from three keyed groups shown in order, followed
 * by an optional footer chip. Each LinkedHashMap holds chip labels by key. A parallel key list
 * copies that map's insertion order so a list position can be mapped back to a key. Positions run
 * first group, second, third, then footer, and every adapter notification uses the same offsets.
 * Tapping a chip's delete icon removes it inside the holder and reports its key to a
 * ChipRemovalListener, while setState loads all three groups and the footer from a FilterState.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ChipsSurtidoAdicionalRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Chip labels of the three groups. LinkedHashMap keeps insertion order, which fixes each
     * chip's position within its group.
     */
    private LinkedHashMap<String, String> firstItems = new LinkedHashMap<>();
    private LinkedHashMap<Integer, String> secondItems = new LinkedHashMap<>();
    private LinkedHashMap<String, String> thirdItems = new LinkedHashMap<>();

    /**
     * Label of the trailing footer chip, counted only when it is not empty.
     */
    private String footerText;

    private ChipRemovalListener listener;

    /**
     * Ordered copies of each map's keys, used to turn a position into a key. They are rebuilt
     * after every put or remove so positions never map to stale keys.
     */
    private ArrayList<String> firstKeys = new ArrayList<>();
    private ArrayList<Integer> secondKeys = new ArrayList<>();
    private ArrayList<String> thirdKeys = new ArrayList<>();

    public ChipsSurtidoAdicionalRVAdapter() {
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (firstItems != null) {
            count += firstItems.size();
        }
        if (secondItems != null) {
            count += secondItems.size();
        }
        if (thirdItems != null) {
            count += thirdItems.size();
        }
        if(!TextUtils.isEmpty(footerText)) {
            count ++;
        }
        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChipViewHolder viewHolder = ((ChipViewHolder) holder);
        // With group sizes 2, 3 and 1, position 4 maps to second-group index 4 - 2 = 2, position 5
        // to third-group index 0, and position 6 to the footer. An empty group has an empty range
        // because size - 1 falls below its start.
        if (position >= 0 && position <= firstItems.size() - 1) {
            viewHolder.text.setText(firstItems.get(firstKeys.get(position)));
        } else if (position >= firstItems.size() && position <= firstItems.size() + secondItems.size() - 1) {
            viewHolder.text.setText(secondItems.get(secondKeys.get(position - firstItems.size())));
        } else if(position >= firstItems.size() + secondItems.size()
                && position <= firstItems.size() + secondItems.size() + thirdItems.size() - 1){
            viewHolder.text.setText(thirdItems.get(thirdKeys.get(position - firstItems.size() - secondItems.size())));
        } else if(position >= firstItems.size() + secondItems.size() + thirdItems.size()) {
            viewHolder.text.setText(footerText);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chip_view, parent, false);
        return new ChipViewHolder(view);
    }

    void addFirstItem(String key, String value) {
        if (firstItems == null) {
            firstItems = new LinkedHashMap<>();
        }
        firstItems.put(key, value);
        // A new key goes last in insertion order, so the inserted position is the group's last
        // index.
        firstKeys = new ArrayList<>(firstItems.keySet());
        notifyItemInserted(firstItems.size() - 1);
    }

    void addSecondItem(Integer key, String value) {
        if (secondItems == null) {
            secondItems = new LinkedHashMap<>();
        }
        secondItems.put(key, value);
        secondKeys = new ArrayList<>(secondItems.keySet());
        // The second group starts after the first, so with 2 first items, adding a third
        // second-group item notifies position 2 + 3 - 1 = 4.
        notifyItemInserted(((firstItems == null) ? 0 : firstItems.size()) + secondItems.size() - 1);
    }

    public void removeThirdItem(String key) {
        int position;
        if (thirdItems != null && thirdItems.containsKey(key)) {
            thirdItems.remove(key);
            // The index is read from thirdKeys before it is rebuilt, because the removed key is
            // absent from the rebuilt list and indexOf would return -1.
            position = ((firstItems == null) ? 0 : firstItems.size())
                    + ((secondItems == null) ? 0 : secondItems.size())
                    + thirdKeys.indexOf(key);
            thirdKeys = new ArrayList<>(thirdItems.keySet());
            notifyItemRemoved(position);
        }
    }

    void removeFirstItem(String key) {
        int position;
        if (firstItems != null && firstItems.containsKey(key)) {
            firstItems.remove(key);
            // Read from the old key list before rebuilding, for the same reason as in
            // removeThirdItem.
            position = firstKeys.indexOf(key);
            firstKeys = new ArrayList<>(firstItems.keySet());
            notifyItemRemoved(position);
        }
    }

    void removeSecondItem(Integer key) {
        if (secondItems != null && secondItems.containsKey(key)) {
            secondItems.remove(key);
            int position = (((firstItems == null) ? 0 : firstItems.size()) + secondKeys.indexOf(key));
            secondKeys = new ArrayList<>(secondItems.keySet());
            notifyItemRemoved(position);
        }
    }

    /**
     * Passes the adapter's three maps to a new FilterState. No footer text is set on it.
     */
    FilterState getState() {
        FilterState state = new FilterState();
        state.setNames(firstItems);
        state.setIdNames(secondItems);
        state.setExtras(thirdItems);
        return state;
    }

    /**
     * Replaces all three groups and rebuilds every key list, so each map from the state must be
     * non-null because keySet is called on it. The footer comes from getSelectedId, and the whole
     * list is redrawn.
     */
    public void setState(FilterState filterState) {
        this.firstItems = filterState.getNames();
        this.secondItems = filterState.getIdNames();
        this.thirdItems = filterState.getExtras();

        firstKeys = new ArrayList<>(firstItems.keySet());
        secondKeys = new ArrayList<>(secondItems.keySet());
        thirdKeys = new ArrayList<>(thirdItems.keySet());

        this.footerText = filterState.getSelectedId();
        notifyDataSetChanged();
    }

    public void setListener(ChipRemovalListener listener) {
        this.listener = listener;
    }

    public void addThirdItem(String key, String value) {
        if (thirdItems == null) {
            thirdItems = new LinkedHashMap<>();
        }
        thirdItems.put(key, value);
        thirdKeys = new ArrayList<>(thirdItems.keySet());
        notifyItemInserted(((firstItems == null) ? 0 : firstItems.size())
                + ((secondItems == null) ? 0 : secondItems.size())
                + thirdItems.size() - 1);
    }

    /**
     * Called after a chip has already left the adapter, with the key or id that went away, or with
     * no argument for the footer.
     */
    public interface ChipRemovalListener {

        void onSecondItemRemoved(Integer id);

        void onThirdItemRemoved(String key);

        void onFooterRemoved();

        void onFirstItemRemoved(String name);
    }

    /**
     * Reads and changes the adapter's maps and key lists directly, so a tap acts on the adapter's
     * current contents.
     */
    public class ChipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(android.support.design.R.id.text)
        TextView text;
        @BindView(R.id.delete)
        ImageView delete;

        public ChipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder itself handles delete taps, so one listener serves whichever chip the
            // holder is bound to.
            delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            String tag;
            Integer idTag;
            int adapterPosition = getAdapterPosition();
            // A holder already being removed has no position; nothing is left to remove.
            if (adapterPosition == RecyclerView.NO_POSITION) return;
            // Uses the same position ranges as onBindViewHolder. The key is read from the current
            // key list, the entry is dropped from its map and the key list is rebuilt, and only
            // then is the listener told.
            if (adapterPosition >= 0 && adapterPosition <= firstItems.size() - 1) {
                tag = firstKeys.get(adapterPosition);
                firstItems.remove(tag);
                firstKeys = new ArrayList<>(firstItems.keySet());
                if (listener != null) {
                    listener.onFirstItemRemoved(tag);
                }
            } else if (adapterPosition >= firstItems.size()
                    && adapterPosition <= firstItems.size() + secondItems.size() - 1) {
                idTag = secondKeys.get(adapterPosition - firstItems.size());
                secondItems.remove(idTag);
                secondKeys = new ArrayList<>(secondItems.keySet());
                if (listener != null) {
                    listener.onSecondItemRemoved(idTag);
                }
            } else if (adapterPosition >= firstItems.size() + secondItems.size()
                    && adapterPosition <= firstItems.size() + secondItems.size() + thirdItems.size() -1) {
                tag = thirdKeys.get(adapterPosition - firstItems.size() - secondItems.size());
                thirdItems.remove(tag);
                thirdKeys = new ArrayList<>(thirdItems.keySet());
                if(listener != null) {
                    listener.onThirdItemRemoved(tag);
                }
            } else if(adapterPosition >= firstItems.size() + secondItems.size() + thirdItems.size()) {
                // Clearing the text drops the footer from getItemCount.
                footerText = null;
                if(listener != null) {
                    listener.onFooterRemoved();
                }
            }
            // A single notification covers every branch, because any non-negative position falls
            // into one range and each branch removes exactly the chip at that position.
            notifyItemRemoved(adapterPosition);
        }
    }
}

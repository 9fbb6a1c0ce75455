/*
 * Adapter for the horizontal strip of FAQ categories, with single selection. Tapping a row toggles
 * it as the selected one and redraws every row so that only its name is enabled. The tap then
 * reports the chosen category id to the listener, or 0 when the selection is cleared.
 * setCategories replaces the whole list.
 */
package baseapp.dia.es.baseapp.app.help.faqs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import baseapp.dia.es.baseapp.data.responses.DTO.FaqCategory;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;

import java.util.ArrayList;

public class FaqsCategoriesRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<FaqCategory> categories;
    private Context context;
    private OnCategorySelectedListener listener;
    /**
     * Index of the selected row, or -1 for none; setCategories does not reset it.
     */
    private int selectedPosition;

    FaqsCategoriesRVAdapter() {
        this.categories = new ArrayList<>();
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView xView) {
        super.onAttachedToRecyclerView(xView);
        // The context is captured on attach and not read elsewhere in this adapter.
        this.context = xView.getContext();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder xHeroViewHolder, int i) {
        FaqCategoryItemViewHolder hero = (FaqCategoryItemViewHolder) xHeroViewHolder;
        FaqCategory category = categories.get(xHeroViewHolder.getAdapterPosition());

        hero.name.setText(category.getName() != null ? category.getName() : "");


        // The enabled state marks the selected row; for example, with selectedPosition 2, only row
        // 2's name is enabled and all other rows are disabled.
        if (i == selectedPosition) {
            hero.name.setEnabled(true);
        } else {
            hero.name.setEnabled(false);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup xHeroViewHolder, int i) {
        View item = LayoutInflater
                .from(xHeroViewHolder.getContext())
                .inflate(R.layout.item_help_faqs_category, xHeroViewHolder, false);
        return new FaqsCategoriesRVAdapter.FaqCategoryItemViewHolder(item);
    }

    public void setCategoryListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }

    class FaqCategoryItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_faq_category_list_item_name) TextView name;
        @BindView(R.id.rl_faq_category_list_item_clickable) RelativeLayout clickableContainer;

        FaqCategoryItemViewHolder(View xHeroViewHolder) {
            super(xHeroViewHolder);
            // Binding must come before the click listener is set, since clickableContainer is null
            // until ButterKnife fills it.
            ButterKnife.bind(this, xHeroViewHolder);
            clickableContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Tapping the selected row clears the selection; tapping any other row moves the
            // selection there.
            if (selectedPosition == getAdapterPosition()) {
                selectedPosition = -1;
            } else {
                selectedPosition = getAdapterPosition();
            }
            // Every row is redrawn, so the previously selected row also loses its enabled state.
            notifyDataSetChanged();
            // Example: tapping row 1, whose category id is 7, reports 7; tapping it again reports
            // 0. The id is narrowed to int.
            int categoryId = (selectedPosition == -1)
                    ? 0
                    : (int)categories.get(selectedPosition).getCategoryId();
            if (listener != null)
                listener.onCategorySelected(categoryId);
        }
    }

    void setCategories(ArrayList<FaqCategory> categories) {
        // The adapter stores a fresh list, so later changes to the caller's list don't reach it; a
        // null argument throws in addAll.
        this.categories = new ArrayList<>();
        this.categories.addAll(categories);
        this.notifyDataSetChanged();
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(int categoryId);
    }
}

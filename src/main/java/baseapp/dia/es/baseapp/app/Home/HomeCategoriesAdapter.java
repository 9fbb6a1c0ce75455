/*
 * Shows a list of section tiles, each with a name and an image loaded through Picasso. Each holder
 * keeps its Section, so a tap reports the whole Section object. The first holder created measures
 * its own height after layout, reports the section count times that height to the count listener,
 * and then stops listening. setCategories swaps in the caller's list and rebinds everything, but
 * it does not recompute the height total.
 */
package baseapp.dia.es.baseapp.app.Home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import baseapp.dia.es.baseapp.app.utils.PicassoProvider;
import baseapp.dia.es.baseapp.data.responses.DTO.Section;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class HomeCategoriesAdapter extends RecyclerView.Adapter<HomeCategoriesAdapter.CategoryViewHolder> {
    private Context context;
    List<Section> categories;
    CategoryCountListener countListener;
    CategorySelectListener categoryClickListener;

    /**
     * Measured height of one tile in pixels, 0 until the first layout; it is the per-item size in
     * the reported total, e.g. 5 sections of 120 px report 600.
     */
    int spacing = 0;
    /**
     * Lets only the first holder created register the measuring listener; nothing resets it.
     */
    private boolean layoutListenerAdded = false;


    HomeCategoriesAdapter(Context context){
        this.context = context;
        this.categories = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Section category = categories.get(position);
        // The holder keeps the Section itself, so the click handler sends the object most recently
        // bound to this recycled view.
        holder.setCategory(category);
        holder.categoryName.setText(category.getName());

        // Same loading setup as the banner cards: the default drawable for placeholder and error,
        // fit once the view is measured, and centerCrop to fill it.
        RequestCreator requestCreator = PicassoProvider.getInstance(context).load(category.getImageUrl());
        requestCreator.placeholder(R.drawable.banner_image_default);
        requestCreator.error(R.drawable.banner_image_default);
        requestCreator.fit();
        requestCreator.centerCrop();
        requestCreator.into(holder.categoryImage);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.category_item) FrameLayout clickableContainer;
        @BindView(R.id.category_image) ImageView categoryImage;
        @BindView(R.id.category_name) TextView categoryName;
        Section category;

        CategoryViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
            if (!layoutListenerAdded) {
                view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Without a count listener nothing is measured and the observer stays
                        // attached, trying again on each later layout; categories.size() is read
                        // at that moment, so a list set before the first layout is counted.
                        if(countListener != null && spacing == 0){
                            spacing = itemView.getHeight();
                            countListener.onCategoriesCountChanged(categories.size() * spacing);
                            itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                });
                layoutListenerAdded = true;
            }
            clickableContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(categoryClickListener != null)
                        categoryClickListener.onCategoryTapped(category);
                }
            });
        }

        void setCategory(Section category){
            this.category = category;
        }
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, and reports no new total, so the
     * count listener only gets the value from the first measurement.
     */
    void setCategories(List<Section> categories){
        this.categories = categories;
        notifyDataSetChanged();
    }

    void setCountListener(CategoryCountListener listener){
        this.countListener = listener;
    }

    void setCategoryClickListener(CategorySelectListener listener){
        this.categoryClickListener = listener;
    }

    interface CategorySelectListener{
        void onCategoryTapped(Section category);
    }

    interface CategoryCountListener{
        /**
         * Receives the total height in pixels, which is the section count times the tile height.
         */
        void onCategoriesCountChanged(int count);
    }
}

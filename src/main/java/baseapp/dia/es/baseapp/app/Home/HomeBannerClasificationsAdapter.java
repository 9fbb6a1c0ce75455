/*
 * Shows one row per banner classification on the home screen, and each row holds its own nested
 * banner list taken from a map of banners keyed by classification id. The caller sets the
 * classification list first and the banner map second. Setting the map drops rows that have no
 * banners, may add an extra "Otros" row for key -1, and rebinds every row. The first row holder
 * created measures its own height once, and the category listener receives the row count times
 * that height. Taps on a row's "view more" text and on single banners go out through the two
 * listeners.
 */
package baseapp.dia.es.baseapp.app.Home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import baseapp.dia.es.baseapp.data.responses.DTO.Banner;
import baseapp.dia.es.baseapp.data.responses.DTO.BannerClassification;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeBannerClasificationsAdapter extends RecyclerView.Adapter<HomeBannerClasificationsAdapter.BannerCategoryViewHolder> {
    private List<BannerClassification> categories;
    /**
     * Keyed by classification id; key -1 holds the banners shown under the added "Otros" row.
     */
    private HashMap<Integer, List<Banner>> bannersByCategory;
    private Context context;
    BannerCategoryListener categoryListener;
    private HomeBannersAdapter.BannerListener bannersListener;

    /**
     * Height in pixels of one row, 0 until the first holder has been laid out; the reported total
     * is rows times this, e.g. 3 rows of 200 px report 600.
     */
    int itemHeight = 0;
    /**
     * Lets only the first holder created register the measuring layout listener; nothing resets
     * it, clear() included.
     */
    private boolean layoutListenerAdded = false;


    HomeBannerClasificationsAdapter(Context context) {
        this.context = context;
        this.categories = new ArrayList<>();
        this.bannersByCategory = new HashMap<>();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public BannerCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_banner_category, parent, false);
        return new BannerCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BannerCategoryViewHolder holder, int position) {
        BannerClassification category = categories.get(position);

        holder.setCategoryId(category.getClassificationId());
        holder.setCategoryName(category.getTitle());
        holder.setPosition(category.getPosition());
        // A missing entry becomes an empty list, so the row still binds, with an empty nested
        // list.
        List<Banner> banners = bannersByCategory.get(category.getClassificationId());

        if(banners == null)
            banners = new ArrayList<>();

        holder.bannerTitle.setText(category.getTitle());
        holder.recyclerView.setHasFixedSize(true);
        // A new nested adapter is made on every bind, so addBanners below always appends to an
        // empty list and a recycled row never keeps the previous category's banners.
        holder.bannersAdapter = new HomeBannersAdapter(context, category.getTitle());
        holder.recyclerView.setAdapter(holder.bannersAdapter);
        holder.bannersAdapter.setListener(bannersListener);
        holder.bannersAdapter.addBanners(banners);
    }

    void setCategories(List<BannerClassification> categories) {
        // Stores the caller's list itself; setBannersByCategory later removes from it and adds to
        // it, so the list must be mutable and the caller sees those changes.
        this.categories = categories;
    }

    void setBannersByCategory(HashMap<Integer, List<Banner>> bannersByCategory) {
        this.bannersByCategory = bannersByCategory;
        // Drop the categories that have no banners
        for(int i = 0; i < categories.size();){
            if (bannersByCategory.get(categories.get(i).getClassificationId()) == null || bannersByCategory.get(categories.get(i).getClassificationId()).isEmpty()) {
                categories.remove(i);
            } else
                i++;
        }
        // Only the key is checked, so the "Otros" row is added even when the list under -1 is
        // empty, and it then binds with no banners.
        if (this.bannersByCategory.containsKey(-1))
            categories.add(new BannerClassification(-1, "Otros"));

        // Skipped until the first row has been measured; before that the layout listener reports
        // the total instead.
        if(categoryListener != null && itemHeight != 0) {
            categoryListener.onCountChanged(categories.size() * itemHeight);
        }
        notifyDataSetChanged();
    }

    void clear(){
        // Replaces the collections instead of emptying them, so a list handed to setCategories is
        // left as it is; itemHeight keeps its measured value.
        this.categories = new ArrayList<>();
        this.bannersByCategory = new HashMap<>();
        notifyDataSetChanged();
    }

    class BannerCategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_category_title) TextView bannerTitle;
        @BindView(R.id.view_more_banners) TextView viewMoreBanners;
        @BindView(R.id.rv_banners) RecyclerView recyclerView;
        HomeBannersAdapter bannersAdapter;

        int categoryId;
        String categoryName = "";
        int position;

        BannerCategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Snaps the nested banner list so that, after a scroll, an item's start edge settles
            // at the list's start.
            GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
            snapHelper.attachToRecyclerView(recyclerView);

            if (!layoutListenerAdded) {
                itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // With no listener set yet, the observer stays registered and tries again
                        // on later layout passes; after measuring, it removes itself so this path
                        // reports only once.
                        if (categoryListener != null && itemHeight == 0) {
                            itemHeight = itemView.getHeight();
                            categoryListener.onCountChanged(categories.size() * itemHeight);
                            itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                });
                layoutListenerAdded = true;
            }
            // Reads the id, name and position stored at the last bind, so the callback matches
            // whichever category this recycled holder shows now.
            viewMoreBanners.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (categoryListener != null)
                        categoryListener.onCategorySelected(categoryId, categoryName, position);
                }
            });
        }

        void setCategoryId(int id){
            this.categoryId = id;
        }

        /**
         * Holds the classification's own position value, not the adapter position of the row.
         */
        void setPosition(int position){
            this.position = position;
        }

        void setCategoryName(String name) { this.categoryName = name; }


    }

    void setBannersListener(HomeBannersAdapter.BannerListener listener){
        this.bannersListener = listener;
    }

    interface BannerCategoryListener {
        void onCategorySelected(int categoryId, String categoryName, int position);
        /**
         * Receives the total height in pixels of all rows, which is row count times the measured
         * row height.
         */
        void onCountChanged(int count);
    }

    void setCategoryListener(BannerCategoryListener listener){
        this.categoryListener = listener;
    }
}

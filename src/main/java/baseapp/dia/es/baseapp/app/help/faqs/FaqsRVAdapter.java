/*
 * Adapter for an accordion list of FAQ questions. Each row shows a title. Tapping it flips that
 * Faq's expanded flag and redraws only that row, which then shows or hides the HTML-rendered
 * answer and swaps the arrow. The expansion state lives on the Faq objects themselves, so it
 * survives rebinding and recycling. setItems replaces the whole list.
 */
package baseapp.dia.es.baseapp.app.help.faqs;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import baseapp.dia.es.baseapp.app.utils.view.HtmlImageGetter;
import baseapp.dia.es.baseapp.data.responses.DTO.Faq;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;

import java.util.ArrayList;

public class FaqsRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Faq> items;
    /**
     * Taken from the RecyclerView on attach; holders read it when they build their
     * HtmlImageGetter, so the adapter must be attached before any row is created.
     */
    private Context context;

    FaqsRVAdapter() {
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView xView) {
        super.onAttachedToRecyclerView(xView);
        this.context = xView.getContext();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder xHeroViewHolder, int i) {
        FaqItemViewHolder hero = (FaqItemViewHolder) xHeroViewHolder;
        Faq faq = items.get(xHeroViewHolder.getAdapterPosition());

        hero.title.setText(faq.getTitle() != null ? faq.getTitle() : "");
        // For example, a collapsed Faq shows arrow_down and sets its content to GONE, so the
        // answer takes no space in the row.
        if (faq.getExpanded()) {
            hero.arrowIndicator.setImageResource(R.drawable.arrow_up);
            hero.content.setVisibility(View.VISIBLE);
        } else {
            hero.arrowIndicator.setImageResource(R.drawable.arrow_down);
            hero.content.setVisibility(View.GONE);
        }

        Spannable spannableContent;
        // From Android N on, the overload that takes flags is used, and older releases use the
        // earlier one; both pass the holder's HtmlImageGetter for images and no tag handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannableContent = (Spannable)Html.fromHtml(faq.getDescription(), Html.FROM_HTML_MODE_LEGACY, hero.linkHandler, null);
        } else {
            spannableContent = (Spannable)Html.fromHtml(faq.getDescription(), hero.linkHandler, null);
        }
        // The answer is set even while hidden, so expanding needs only a rebind.
        hero.content.setText(spannableContent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup xHeroViewHolder, int i) {
        View item = LayoutInflater
                .from(xHeroViewHolder.getContext())
                .inflate(R.layout.item_help_faqs_question, xHeroViewHolder, false);
        return new FaqItemViewHolder(item);
    }

    class FaqItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_item_help_faq_question_title) TextView title;
        @BindView(R.id.tv_item_help_faq_question_content) TextView content;
        @BindView(R.id.iv_item_help_faq_question_arrow) ImageView arrowIndicator;
        @BindView(R.id.rl_faq_list_item_clickable) RelativeLayout clickableContainer;
        HtmlImageGetter linkHandler;

        FaqItemViewHolder(View xHeroViewHolder) {
            super(xHeroViewHolder);
            ButterKnife.bind(this, xHeroViewHolder);
            // Each holder's getter is tied to its own content view and to the adapter's context.
            linkHandler = new HtmlImageGetter(content, context);
            clickableContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A row that has been removed or is awaiting layout reports NO_POSITION, which
            // items.get cannot take.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            Faq faq = items.get(getAdapterPosition());
            faq.setExpanded(!faq.getExpanded());
            // Only this row is notified, so other rows keep their state and their layout.
            notifyItemChanged(getAdapterPosition());
        }
    }

    void setItems(ArrayList<Faq> items) {
        // The adapter stores a copied list; a null argument throws in addAll.
        this.items = new ArrayList<>();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }
}

/*
 * RecyclerView adapter that shows a list of strings, one inflated listitem_app_upgrade_new row per
 * entry, with the text placed in the row's TextView. The list passed in is stored as given, so
 * item count and row text follow its current contents whenever rows bind.
 */
package baseapp.dia.es.baseapp.app.VersionUpgrade;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;

import java.util.List;

/**
 * One row per news line of the new version.
 */
class VersionUpgradeRVAdapter extends RecyclerView.Adapter<VersionUpgradeRVAdapter.VersionUpgradeNewViewHolder> {

    /**
     * Must be non-null, since getItemCount and onBindViewHolder read it directly.
     */
    private final List<String> news;

    VersionUpgradeRVAdapter(List<String> news) {
        this.news = news;
    }

    @Override
    public VersionUpgradeNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while passing the
        // parent still lets the row's layout params resolve.
        return new VersionUpgradeNewViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_app_upgrade_new, parent, false));
    }

    @Override
    public void onBindViewHolder(VersionUpgradeNewViewHolder holder, int position) {
        holder.tvListitemAppUpgradeNewText.setText(news.get(position));
    }

    @Override
    public int getItemCount() {
        return news.size();
    }

    /**
     * Holds one news line, whose text view is filled by its ViewBinding.
     */
    static class VersionUpgradeNewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_listitem_app_upgrade_new_text) TextView tvListitemAppUpgradeNewText;

        VersionUpgradeNewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Forwards a tap on a banner row to the adapter's listener, with the holder's bound banner id and
 * its adapter position read at tap time.
 */
package baseapp.dia.es.baseapp.app.BannerList;

import android.view.View;

class BannerItemClickListener implements View.OnClickListener {

    final BannersAdapter.BannerViewHolder holder;
    final BannersAdapter adapter;

    BannerItemClickListener(BannersAdapter.BannerViewHolder holder, BannersAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while no listener is registered or while the bound banner id is empty.
        if (adapter.clickListener != null && !holder.bannerId.isEmpty()) {
            adapter.clickListener.onBannerClick(holder.bannerId, holder.getAdapterPosition());
        }
    }
}

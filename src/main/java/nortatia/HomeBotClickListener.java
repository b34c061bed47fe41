/*
 * Forwards a home bot row click to one of two static HomeBotViewHolder handlers, picked by an
 * action code fixed at construction.
 */
package nortatia;

import android.view.View;

import com.lorrinia.home.ui.bots.HomeBotsRecyclerViewAdapter.HomeBotViewHolder;

public final class HomeBotClickListener implements View.OnClickListener {
    public final HomeBotViewHolder holder;
    public final int action;

    public HomeBotClickListener(HomeBotViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches onItemClick; every other value, negatives included, reaches
        // onActionClick.
        switch (action) {
            case 0:
                HomeBotViewHolder.onItemClick(holder, view);
                return;
            default:
                HomeBotViewHolder.onActionClick(holder, view);
                return;
        }
    }
}

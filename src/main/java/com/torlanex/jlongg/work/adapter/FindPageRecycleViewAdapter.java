/*
 * Shows a vertical list in which each row holds its own nested RecyclerView, one row per inner
 * list in infoList. onCreateViewHolder inflates the row layout once per holder. onBindViewHolder
 * then builds a fresh SmoothScrollLayoutManager and HomePageFIndInfoAdapter for that row's group,
 * passing in the current unread_work_count, so each inner adapter gets the count as it stood when
 * the row was bound.
 */
package com.torlanex.jlongg.work.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.torlanex.jlongg.R;
import com.torlanex.jlongg.main.bean.HomePageFindInfoBean;
import com.torlanex.jongg.widget.SmoothScrollLayoutManager;

import java.util.List;

//发现
public class FindPageRecycleViewAdapter extends RecyclerView.Adapter<FindPageRecycleViewAdapter.RecyclerHolder> {

    private Activity activity;
    /**
     * Outer list of groups: row N shows infoList.get(N) in its nested list, and a null outer list
     * gives zero rows.
     */
    private List<List<HomePageFindInfoBean>> infoList;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClicked(int pos);
    }

    /**
     * Handed to every inner adapter at bind time. Changing it does not reach rows that are already
     * bound until they are bound again.
     */
    private int unread_work_count;

    public FindPageRecycleViewAdapter(Activity activity, List<List<HomePageFindInfoBean>> homePageList, int unread_work_count) {
        this.activity = activity;
        this.infoList = homePageList;
        this.unread_work_count = unread_work_count;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_find_recyclerview, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // position indexes the outer list directly; getItemCount keeps it within 0 to size - 1.
        List<HomePageFindInfoBean> list = infoList.get(position);
        // A new vertical, non-reversed layout manager per bind replaces whatever the recycled
        // holder kept from its previous row.
        SmoothScrollLayoutManager linearLayoutManager = new SmoothScrollLayoutManager(activity, RecyclerView.VERTICAL, false);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) holder.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);//消除刷新闪动效果
        // A new inner adapter per bind means the nested list always shows this row's group. Stable
        // ids are turned on before setAdapter because RecyclerView rejects setHasStableIds once
        // the adapter has observers.
        HomePageFIndInfoAdapter homePageFIndInfoAdapter = new HomePageFIndInfoAdapter(activity, list, unread_work_count);
        homePageFIndInfoAdapter.setHasStableIds(true);
        holder.recyclerView.setAdapter(homePageFIndInfoAdapter);
    }

    @Override
    public int getItemCount() {
        return infoList == null ? 0 : infoList.size();
    }

    /**
     * Only stores the value; rows pick it up when onBindViewHolder runs again, for example after
     * notifyDataSetChanged.
     */
    public void setUnread_work_count(int unread_work_count) {
        this.unread_work_count = unread_work_count;
    }

    static class RecyclerHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;

        public RecyclerHolder(View itemView) {
            super(itemView);
            // The row layout must contain a RecyclerView with id recyclerView, or this cast fails.
            this.recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }


}

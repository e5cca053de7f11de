package com.torlanex.jlongg.work.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanex.jlongg.R;
import com.torlanex.jlongg.main.bean.HomePageFindInfoBean;

import java.util.List;

/** The entries of one group of the "find" page; an entry that asks for it shows the unread work count. */
public class HomePageFIndInfoAdapter extends RecyclerView.Adapter<HomePageFIndInfoAdapter.InfoHolder> {

    private final Activity activity;
    private final List<HomePageFindInfoBean> list;
    private final int unread_work_count;

    public HomePageFIndInfoAdapter(Activity activity, List<HomePageFindInfoBean> list, int unread_work_count) {
        this.activity = activity;
        this.list = list;
        this.unread_work_count = unread_work_count;
    }

    @Override
    public InfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InfoHolder(LayoutInflater.from(activity).inflate(R.layout.item_home_page_find_info, parent, false));
    }

    @Override
    public void onBindViewHolder(InfoHolder holder, int position) {
        HomePageFindInfoBean bean = list.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvContent.setText(bean.getContent());
        boolean showUnread = bean.isShow_unread() && unread_work_count > 0;
        holder.tvUnread.setVisibility(showUnread ? View.VISIBLE : View.GONE);
        holder.tvUnread.setText(String.valueOf(unread_work_count));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class InfoHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvContent;
        final TextView tvUnread;

        InfoHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvUnread = itemView.findViewById(R.id.tv_unread);
        }
    }
}

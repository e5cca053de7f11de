/*
 * Binds a list of MyMenuBean entries to a list view using two row layouts. getItemViewType maps
 * each bean's type to a layout: type 2 gets the feedback layout and every other value gets the
 * close-record layout. getViewTypeCount reports those two types, so a recycled view always comes
 * back carrying the matching holder in its tag. getView then fills icon, title, content, unread
 * badge, label tag and divider visibility from the bean. The backing list is held by reference and
 * swapped through setList.
 */
package com.torlanex.jlongg.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hcs.uclient.utils.Utils;
import com.torlanex.jlongg.R;
import com.torlanex.jlongg.work.bean.MyMenuBean;

import java.util.List;

public class MyMenuAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared with the caller. getCount treats null as empty, but getItem, getView and
     * getItemViewType index it directly.
     */
    private List<MyMenuBean> list;

    /**
     * Only VIEW_TYPE - 1 is used, which gives the two type ids TYPE_1 and TYPE_2.
     */
    final int VIEW_TYPE = 3;// 总共有多少种
    final int TYPE_1 = 0; // 关闭记录
    final int TYPE_2 = 1; //反馈


    public MyMenuAdapter(Context context, List<MyMenuBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        TypeTwoViewHolder twoholder = null;
        TypeThreeViewHolder threeholder = null;
        //判断当前对象的类型
        int type = getItemViewType(position);

        // A new view stores its holder as its tag. A recycled view already carries a holder of the
        // same type, because the list only reuses views whose getItemViewType matches, so the cast
        // in the else branch lines up.
        if (convertView == null) {
            switch (type) {
                case TYPE_1: // 关闭记录类型
                    convertView = inflater.inflate(R.layout.item_find_close_activity, viewGroup, false);
                    twoholder = new TypeTwoViewHolder(convertView);
                    convertView.setTag(twoholder);
                    break;

                case TYPE_2:// 反馈
                    convertView = inflater.inflate(R.layout.item_find_none, viewGroup, false);
                    threeholder = new TypeThreeViewHolder(convertView);
                    convertView.setTag(threeholder);
                    break;
            }
        } else {
            switch (type) {
                case TYPE_1:
                    twoholder = (TypeTwoViewHolder) convertView.getTag();
                    break;
                case TYPE_2:
                    threeholder = (TypeThreeViewHolder) convertView.getTag();
                    break;
            }
        }

        // Exactly one of the two holders is non-null at this point, the one that matches type.
        MyMenuBean bean = list.get(position);
        switch (type) {
            case TYPE_1: //关闭记录类型

                twoholder.img_menu.setImageDrawable(bean.getDrawableLeft());
                twoholder.txt_close.setText(bean.getMenu());

                // Styled content wins when it is non-empty. An empty builder falls back to the
                // plain getContent string; for example, a builder of length 0 with content set
                // shows the content text.
                if (bean.getContentStringBuilder() != null && !TextUtils.isEmpty(bean.getContentStringBuilder())) {
                    twoholder.tv_content.setText(bean.getContentStringBuilder());
                } else {
                    twoholder.tv_content.setText(bean.getContent());
                }

                // item_divider picks the separator: 1 shows the thin one, 10 the thick one, and
                // any other value hides both, so at most one is visible.
                twoholder.view_driver_1px.setVisibility(bean.getItem_divider() == 1 ? View.VISIBLE : View.GONE);
                // Any nonzero count, negative values included, shows the badge with the number as
                // its text; zero hides it. Both branches set visibility because the view may be
                // recycled from a row that had a badge.
                if (bean.getUnread_count()!=0) {
                    twoholder.tv_close_unread.setVisibility(View.VISIBLE);
                    twoholder.tv_close_unread.setText(String.valueOf(bean.getUnread_count()));
                } else {
                    twoholder.tv_close_unread.setVisibility(View.GONE);
                }

                twoholder.view_driver_10px.setVisibility(bean.getItem_divider() == 10 ? View.VISIBLE : View.GONE);

                // Labels are matched by exact string. "免费领T恤" gets the text "火爆", the other two
                // labels get "新", and every other label hides the tag.
                if (bean.getMenu().equals("免费领T恤") || bean.getMenu().equals("游戏中心") || bean.getMenu().equals("小说")) {
                    twoholder.img_new.setVisibility(View.VISIBLE);
                    twoholder.img_new.setText(bean.getMenu().equals("免费领T恤") ? "火爆" : "新");
                } else {
                    twoholder.img_new.setVisibility(View.GONE);
                }


                break;
            case TYPE_2://反馈


                threeholder.tv_menu.setText(bean.getMenu());

                if (bean.getContentStringBuilder() != null && !TextUtils.isEmpty(bean.getContentStringBuilder())) {
                    threeholder.tv_content.setText(bean.getContentStringBuilder());
                } else {
                    threeholder.tv_content.setText(bean.getContent());
                }

                threeholder.img_menu.setImageDrawable(bean.getDrawableLeft());
                // Same divider rule as the close-record row: 1 thin, 10 thick, anything else
                // neither.
                threeholder.view_driver_1px.setVisibility(bean.getItem_divider() == 1 ? View.VISIBLE : View.GONE);
                threeholder.view_driver_10px.setVisibility(bean.getItem_divider() == 10 ? View.VISIBLE : View.GONE);

                // Same badge rule as the close-record row, using the feedback row's own counter
                // view.
                if (bean.getUnread_count()!=0) {
                    threeholder.tv_feedback_unread.setVisibility(View.VISIBLE);
                    threeholder.tv_feedback_unread.setText(String.valueOf(bean.getUnread_count()));
                } else {
                    threeholder.tv_feedback_unread.setVisibility(View.GONE);
                }
                break;
        }

        // The selector background is applied again on every bind, for both row types.
        Utils.setBackGround(convertView, context.getResources().getDrawable(R.drawable.message_draw_listview_selector_white_gray));

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // Only type 2 is singled out; 0, 1, 3 or any other value falls to the close-record layout.
        MyMenuBean model = list.get(position);
        int typeValue = model.getType();
        int viewType;
        switch (typeValue) {
            case 2://反馈
                viewType = TYPE_2;
                break;
            default://关闭记录
                viewType = TYPE_1;
                break;

        }
        return viewType;
    }

    @Override
    public int getViewTypeCount() {
        // 3 - 1 = 2, the number of distinct ids getItemViewType can return (0 and 1). The list
        // view requires every returned type to be below this count.
        return VIEW_TYPE - 1;
    }

    static class TypeOneViewHolder {
        TextView tv_menu, tv_content;

        public TypeOneViewHolder(View view) {
            this.tv_menu = view.findViewById(R.id.tv_menu);
            this.tv_content = view.findViewById(R.id.tv_content);
        }
    }

    /**
     * Holds the views of the item_find_close_activity layout, used for every type other than 2.
     */
    static class TypeTwoViewHolder {
        ImageView img_menu, view_driver_1px, view_driver_10px;
        TextView tv_content, txt_close,img_new;//关闭记录
        TextView tv_close_unread;

        public TypeTwoViewHolder(View view) {
            this.img_menu = view.findViewById(R.id.img_menu);
            this.tv_content = view.findViewById(R.id.tv_content);
            this.txt_close = view.findViewById(R.id.txt_close); //关闭记录
            this.view_driver_1px = view.findViewById(R.id.view_driver_1px);
            this.view_driver_10px = view.findViewById(R.id.view_driver_10px);
            this.tv_close_unread = view.findViewById(R.id.tv_close_unread);
            this.img_new = view.findViewById(R.id.img_new);
        }
    }


    /**
     * Holds the views of the item_find_none layout, used for type 2 rows.
     */
    static class TypeThreeViewHolder {
        ImageView img_menu, view_driver_1px, view_driver_10px;
        TextView tv_menu, tv_content;// 反馈
        TextView tv_feedback_unread;

        public TypeThreeViewHolder(View view) {
            this.tv_menu = view.findViewById(R.id.tv_menu);//反馈
            this.tv_content = view.findViewById(R.id.tv_content);//反馈
            this.img_menu = view.findViewById(R.id.img_menu);
            this.view_driver_1px = view.findViewById(R.id.view_driver_1px);
            this.view_driver_10px = view.findViewById(R.id.view_driver_10px);
            this.tv_feedback_unread = view.findViewById(R.id.tv_feedback_unread);//未读消息数

        }
    }




    /**
     * Only replaces the reference; the list redraws from the new data once notifyDataSetChanged is
     * called.
     */
    public void setList(List<MyMenuBean> list) {
        this.list = list;
    }


}

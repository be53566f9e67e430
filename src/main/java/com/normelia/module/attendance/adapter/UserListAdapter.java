/*
 * Lists items that provide getName and getPyName, filtered by a search text through Android's
 * Filter. The adapter keeps the full source list and the currently shown list, and getItemCount,
 * binding and clicks all use the shown list. performFiltering runs off the main thread and
 * publishResults runs on it, swapping in the new shown list and redrawing every row. A tap passes
 * the shown item to the optional listener.
 */
package com.normelia.module.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.attendance.R;
import com.normelia.module.attendance.bean.IList;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter<T extends IList> extends RecyclerView.Adapter<UserListAdapter<T>.ViewHolder> implements Filterable {

    private OnItemClickListener onItemClickListener;
    private List<T> mSourceList = new ArrayList<>();

    private List<T> mFilterList = new ArrayList<>();
    private Context context;

    /**
     * Both fields start as the caller's own list, not a copy, so until a filter runs the rows
     * reflect changes made to that list.
     */
    public UserListAdapter(List<T> mSourceList, Context context) {
        this.mSourceList = mSourceList;
        this.mFilterList = mSourceList;
        this.context = context;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_name);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_user, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final UserListAdapter<T>.ViewHolder viewHolder, final int i) {
        // Leaves the holder unchanged when the position is past the end of the shown list.
        if (mFilterList.size() <= i) {
            return;
        }
        viewHolder.tv.setText(mFilterList.get(i).getName());
        // The listener captures the bound position and reads the shown list only when tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mFilterList.get(i));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFilterList.size();
    }

    @Override
    public synchronized Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<T> resultList;
                // An empty query shows the source list itself rather than a copy.
                if (charString.isEmpty()) {
                    //if searchString is empty then return the whole arraylist
                    resultList = mSourceList;
                } else {
                    List<T> filteredList = new ArrayList<T>();
                    for (T str : mSourceList) {
                        // The name check is case-sensitive, while the query is lowercased before
                        // the getPyName check; for example, query "Ab" matches a name containing
                        // "Ab" or a getPyName containing "ab".
                        if (str.getName().contains(charString) || str.getPyName().contains(charString.toLowerCase())) {
                            filteredList.add(str);
                        }
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                mFilterList = (ArrayList<T>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Nested listener, distinct from the package-level OnItemClickListener; the field and setter
     * use it as a raw type.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T t);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

/*
 * Feeds a RecyclerView from a list of Singh records, showing each one in the platform's two-line
 * list item with the name in the first text view and the result in the second. setSinghList swaps
 * the list and redraws every row. getItemCount treats a null list as empty, so binding never
 * reaches a null list.
 */
package com.lantavik;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// Shows each Singh record as a row with its name and result
public class SinghAdapter extends RecyclerView.Adapter<SinghAdapter.ViewHolder> {
    Context context;
    List<Singh> singhList;

    public SinghAdapter(Context context, List<Singh> singhList) {
        this.context = context;
        this.singhList = singhList;
    }

    // Replaces the rows; a null list, the body of an HTTP error, shows none
    public void setSinghList(List<Singh> singhList) {
        this.singhList = singhList;
        // Without this full-change notice, the RecyclerView keeps drawing the rows of the old
        // list.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(singhList.get(position).getName());
        holder.result.setText(singhList.get(position).getResult());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called on it.
        return singhList == null ? 0 : singhList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView result;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
            result = itemView.findViewById(android.R.id.text2);
        }
    }
}

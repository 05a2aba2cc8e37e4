/*
 * Shows subject names in a RecyclerView, colouring the row at selectedPosition with colorMain and
 * every other row with colorBlack. A row click calls the listener with that row's position and
 * then rebinds every row, so the colours follow whatever selectedPosition holds by then. The
 * adapter itself never changes selectedPosition; only setSelectedPosition does.
 */
package com.lorsario.melveto.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.Subject;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder> {

    private List<Subject.SubjectBean> items;
    private Context context;
    private GradeAdapter.OnItemClickListener listener;
    /**
     * Defaults to 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    public SubjectAdapter(List<Subject.SubjectBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Context.getColor(int) needs API 23, hence the M requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull SubjectViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getName());
        // The position is captured at bind time, so if rows move without a rebind, the click
        // reports the old index. listener must be set before the first click, or the click throws
        // NullPointerException.
        holder.itemView.setOnClickListener(v -> {
            listener.onItemClick(position);
            notifyDataSetChanged();
        });
        if (position == getSelectedPosition()) {
            holder.titleView.setTextColor(context.getColor(R.color.colorMain));
        } else {
            holder.titleView.setTextColor(context.getColor(R.color.colorBlack));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, leaving attachment to
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_service, parent, false);

        return new SubjectViewHolder(view);
    }

    public void setListener(GradeAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    class SubjectViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}

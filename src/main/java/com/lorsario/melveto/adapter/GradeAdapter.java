/*
 * Lists grade names in a RecyclerView, colouring the row at selectedPosition with colorMain and
 * every other row with colorBlack. A row click forwards its position to the registered
 * OnItemClickListener and then rebinds all rows. The highlight therefore follows whatever
 * getSelectedPosition returns at that moment. The adapter itself changes selectedPosition only
 * through setSelectedPosition.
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
import com.lorsario.melveto.pojo.Grade;

import java.util.List;

public class GradeAdapter extends RecyclerView.Adapter<GradeAdapter.GradeViewHolder>{
    private List<Grade.GradeBean> gradeList;
    private Context context;
    private OnItemClickListener listener;
    /**
     * Defaults to 0, so the first grade is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    public GradeAdapter(List<Grade.GradeBean> gradeList,Context context){
        this.gradeList = gradeList;
        this.context = context;
    }
    /**
     * Context.getColor needs API 23, hence the RequiresApi marker.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull GradeViewHolder holder, int position) {
        holder.titleView.setText(gradeList.get(position).getName());

        // setOnItemClickListener must be called before any row is clicked, because the listener is
        // used without a check. It runs before notifyDataSetChanged, so a call to
        // setSelectedPosition inside it shows in the same redraw.
        holder.itemView.setOnClickListener(v -> {
            listener.onItemClick(position);
            notifyDataSetChanged();
        });
        if (position == getSelectedPosition()) {
            holder.titleView.setTextColor(context.getColor(R.color.colorMain));//设置选中的字体颜色
        } else {
            holder.titleView.setTextColor(context.getColor(R.color.colorBlack));//设置没选中的字体颜色
        }

    }

    @Override
    public int getItemCount() {
        return gradeList.size();
    }

    @NonNull
    @Override
    public GradeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service, parent,false);
        GradeViewHolder viewHolder =new GradeViewHolder(view);
        return viewHolder;
    }

    class GradeViewHolder extends RecyclerView.ViewHolder{
        TextView titleView;
        public GradeViewHolder(View view){
            super(view);
            titleView = view.findViewById(R.id.tv_title);
        }
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}

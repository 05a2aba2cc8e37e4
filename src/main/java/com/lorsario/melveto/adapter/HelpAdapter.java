/*
 * Shows help entries as an accordion. Each row has a title, an arrow and an HTML body in a
 * WebView, and at most one row is open, tracked by expandedPosition. Binding loads the entry's
 * HTML after Jsoup sets every img to full width. It then derives the body's visibility and the
 * arrow from expandedPosition. A row click flips the arrow at once and calls setExpandedPosition,
 * which records the new state and asks RecyclerView to rebind the affected rows.
 */
package com.lorsario.melveto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jsoup.Jsoup;

import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.HelpCenterBean;

import java.util.List;

import org.jsoup.nodes.Element;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.ViewHolder> {
    private Context context;
    private List<HelpCenterBean.HelpBean> helpList;
    /**
     * -1 means no row is open; any other value is the adapter position of the single open row.
     */
    int expandedPosition = -1;

    public HelpAdapter(Context context,List<HelpCenterBean.HelpBean> helpList){
        this.context = context;
        this.helpList = helpList;
    }
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onBindViewHolder(HelpAdapter.ViewHolder holder,  final int position) {
        holder.titleView.setText((helpList.get(position).getTitle()));

        WebView webView = holder.itemView.findViewById(R.id.web_content);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // The body is rewritten before loading so images scale to the view width. loadData takes
        // the markup itself rather than a URL.
        String fitContent = fitImagesToWidth(helpList.get(position).getContent());
        webView.loadData(fitContent, "text/html", "utf-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Text is rendered at 250 percent of normal size.
        webView.getSettings().setTextZoom(250);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);



        // Returning true consumes long presses, so the WebView's own long-press handling does not
        // run.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Visibility and arrow are both derived from expandedPosition on every bind, which is what
        // lets setExpandedPosition's refreshes open or close rows. iv_down marks the open row and
        // iv_up the closed ones.
        holder.contentView.setVisibility(position == expandedPosition ? View.VISIBLE : View.GONE);
        holder.arrowView.setBackgroundResource(position == expandedPosition ? R.mipmap.iv_down : R.mipmap.iv_up);
        // The arrow is flipped right away for feedback. The rebind triggered by
        // setExpandedPosition then sets it again from the new state.
        holder.itemView.setOnClickListener(nul ->{
            if(position != expandedPosition){
                holder.arrowView.setBackgroundResource(R.mipmap.iv_down);
            }else {
                holder.arrowView.setBackgroundResource(R.mipmap.iv_up);
            }
            setExpandedPosition(position);
        });
    }

    @Override
    public int getItemCount() {
        return helpList.size();
    }

    @Override
    public HelpAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_help,viewGroup, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final ImageView arrowView;
        private final  WebView contentView;

        public ViewHolder(View view) {
            super(view);
            titleView =  view.findViewById(R.id.title);
            arrowView = view.findViewById(R.id.iv_title);
            contentView =  view.findViewById(R.id.web_content);
        }
    }

    /**
     * 设置指定展开的位置
     *expandedPosition 记录展开的 item
     * @param position
     */
    public void setExpandedPosition(int position) {
        // Opening another row also refreshes the previously open one so it closes, while clicking
        // the open row again stores -1. For example, with row 2 open, a click on 5 refreshes 2,
        // stores 5 and refreshes 5. A second click on 5 stores -1 and refreshes 5.
        if (expandedPosition != position) {
            notifyItemChanged(expandedPosition);//notifyItemChanged()虽然位置不变，但是内容改变了，所以要刷新 View
            expandedPosition = position;
        }else {
            expandedPosition = -1;
        }
        notifyItemChanged(position);
    }
    private String fitImagesToWidth(String html){
        // Jsoup wraps the fragment in a full html, head and body document, and that whole document
        // is what gets returned and loaded.
        Element document = Jsoup.parse(html);

        for (Element image : document.getElementsByTag("img")) {
            // Any existing size attributes are overwritten, so each image gets width 100% and
            // height auto.
            image.attr("width","100%");
            image.attr("height", "auto");
        }

        return document.toString();
    }

}

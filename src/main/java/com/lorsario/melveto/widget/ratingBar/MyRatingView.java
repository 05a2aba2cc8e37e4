/*
 * Supplies the rating bar library with one star view per position and switches that star's image
 * by state. getRatingView inflates the star layout and keeps it in mViewGroup. setCurrentState
 * works on that stored group, so it only reaches the star from the latest getRatingView call.
 */
package com.lorsario.melveto.widget.ratingBar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorsario.melveto.R;
import com.valvalix.xlhratingbar.RatingViewProvider;

public class MyRatingView implements RatingViewProvider {

    ViewGroup mViewGroup;

    @Override
    public ViewGroup getRatingView(Context context, int position, int count) {
        mViewGroup = (ViewGroup) View.inflate(context,R.layout.my_rating,null);
        // The LinearLayout params with weight 1 let equal stars share the row's width evenly when
        // the parent is a LinearLayout.
        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewParams.weight = 1;
        mViewGroup.setLayoutParams(viewParams);
        return mViewGroup;
    }

    @Override
    public void setCurrentState(int state, int position, int count) {
        ImageView iv_star = mViewGroup.findViewById(R.id.iv_star);
        // State 0 shows the black star, and states 1 and 2 both show the selected star. Any other
        // value leaves the current image unchanged.
        switch (state){
            case 0:
                iv_star.setImageResource(R.mipmap.icon_star_black);
                break;
            case 1:
            case 2:
                iv_star.setImageResource(R.mipmap.icon_star_select);
                break;
        }
    }

}

package com.fentevo.snowboxx2018.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.codesgood.views.JustifiedTextView;
import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.model.News;

/**
 * One news entry: a title and a justified description.
 */
public class NewsVH extends RecyclerView.ViewHolder {

    private TextView mTitleTV;
    private JustifiedTextView mDescriptionTV;
    private Context mContext;

    public NewsVH(View itemView, Context context) {
        super(itemView);
        mTitleTV = itemView.findViewById(R.id.tv_news_title);
        mDescriptionTV = itemView.findViewById(R.id.tv_news_description);
        mContext = context;
        // The font is loaded from assets once per holder, not on each bind.
        mDescriptionTV.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/font_gotham_bold.ttf"));
    }

    public void bindNews(News news) {

        mTitleTV.setText(news.getTitle());
        mDescriptionTV.setText(news.getDescription());

    }

}

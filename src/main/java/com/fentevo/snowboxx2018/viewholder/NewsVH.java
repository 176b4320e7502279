/*
 * Each holder sets itself as the click listener and applies the bold font to the description once,
 * when it is constructed. bindNews only swaps the text and remembers the News. onClick sends just
 * that News's slug, so the detail screen receives the slug alone and not the title or description.
 */
package com.fentevo.snowboxx2018.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.codesgood.views.JustifiedTextView;
import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.activity.NewsDetailActivity;
import com.fentevo.snowboxx2018.model.News;

/**
 * One news entry: a title and a justified description, opening the story's detail screen when
 * tapped.
 */
public class NewsVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    private TextView mTitleTV;
    private JustifiedTextView mDescriptionTV;
    private Context mContext;
    private News mNews;

    public NewsVH(View itemView, Context context) {
        super(itemView);
        mTitleTV = itemView.findViewById(R.id.tv_news_title);
        mDescriptionTV = itemView.findViewById(R.id.tv_news_description);
        mContext = context;
        // One listener registered for the lifetime of the holder, which reads whichever News was
        // bound most recently.
        itemView.setOnClickListener(this);
        // Typeface.createFromAsset reads the font file from assets each time a holder is
        // constructed, and throws if the asset path does not exist.
        mDescriptionTV.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/font_gotham_bold.ttf"));
    }

    public void bindNews(News news) {

        // Stored for onClick, which would throw a NullPointerException if tapped before any bind.
        mNews = news;
        mTitleTV.setText(news.getTitle());
        mDescriptionTV.setText(news.getDescription());

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mContext, NewsDetailActivity.class);
        // Only the slug is sent, under the detail activity's own EXTRA_CONTENT constant.
        intent.putExtra(NewsDetailActivity.EXTRA_CONTENT, mNews.getSlug());
        mContext.startActivity(intent);
    }
}

/*
 * Pages news into a LoadMoreFragment list. initItems creates mNews as the backing list, and
 * onNewItemsRequested builds a request URL from the index, parses each reply into at most one News
 * and hands the result to loadNewItems. After a successful parse it calls fetchNewItems again,
 * while a failed request passes null instead of a list.
 */
package com.fentevo.snowboxx2018.fragment;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.model.News;
import com.fentevo.snowboxx2018.network.VolleyHelper;
import com.fentevo.snowboxx2018.viewholder.NewsVH;

import java.util.ArrayList;

import org.json.JSONException;

public class NewsFragment extends LoadMoreFragment<News, NewsVH>{

    private static final String URL = "http://festival.example/getNews.php";
    /**
     * The list returned by initItems; the paging URL reads its last entry.
     */
    private ArrayList<News> mNews;

    @Override
    public ArrayList<News> initItems() {
        mNews = new ArrayList<>();
        return mNews;
    }

    @Override
    public void onNewItemsRequested(final int index) {
        String url;
        // Index 0 loads from the bare URL; later pages ask for the item before the last one held,
        // e.g. a last item whose getPrev() is 41 adds id=41 as a query parameter.
        if (index == 0) {
            url = URL;
        } else {
            News oldestNews = mNews.get(mNews.size() - 1);
            url = Uri.parse(URL).buildUpon()
                    .appendQueryParameter("id", String.valueOf(oldestNews.getPrev()))
                    .build().toString();
        }

        StringRequest stringRequest = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                ArrayList<News> news = new ArrayList<>();
                // Stays null on a null body, a JSONException or an item reporting an error, so
                // those cases pass an empty list and make no follow-up fetch.
                News newsFromPrevIndex = null;
                if (response != null) {
                    try {
                        News parsedNews = new News(response);
                        if (!parsedNews.hasError()) {
                            news.add(parsedNews);
                            newsFromPrevIndex = parsedNews;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                loadNewItems(news);
                if (newsFromPrevIndex != null) {
                    fetchNewItems();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("TAG", "Error");
                error.printStackTrace();
                // Errors pass null, not the empty list that a failed parse passes.
                loadNewItems(null);
            }
        });
        // Goes through the shared VolleyHelper queue rather than a per-fragment queue, so nothing
        // in this class cancels it when the view goes away.
        VolleyHelper.getInstance(getActivity()).addToRequestQueue(stringRequest);
    }

    @Override
    public NewsVH onCreateItemView(View view, int viewType) {
        return new NewsVH(view, getActivity());
    }

    @Override
    public void onBindItemHolder(NewsVH holder, News news) {
        holder.bindNews(news);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_news;
    }
}

/*
 * Base fragment for a RecyclerView list that asks its subclass for more items as the user nears
 * the end. Subclasses supply the starting list, the item layout and the holder, and answer
 * onNewItemsRequested by calling loadNewItems, either later or at once. State is shared through
 * mItemList, which the inner adapter reads directly, and mIsFetchingItems, which gates new
 * requests and decides whether the empty area shows a progress bar or the empty view. A fetch
 * starts on view creation and again from the scroll listener.
 */
package com.fentevo.snowboxx2018.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fentevo.snowboxx2018.R;

import java.util.ArrayList;

public abstract class LoadMoreFragment<T, VH extends RecyclerView.ViewHolder> extends Fragment {

    // The minimum amount of items to have below your current scroll position before loading more.
    private static final int DEFAULT_THRESHOLD = 5;
    private static final int DEFAULT_VIEW_TYPE = 0;
    /**
     * Theme attribute read by DividerItemDecoration to get the platform list divider drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private RecyclerView mContentRV;
    private FrameLayout mEmptyFL;
    private ProgressBar mEmptyPB;

    /**
     * The same list object that initItems returned; loadNewItems appends to it and the adapter
     * indexes into it, so it must not be null.
     */
    private ArrayList<T> mItemList;
    /**
     * True from fetchNewItems until loadNewItems runs; blocks repeated fetches while a request is
     * pending.
     */
    private boolean mIsFetchingItems = false;
    private View mEmptyView;
    private LoadMoreAdapter mAdapter;

    public LoadMoreFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The items and the adapter are made in onCreate, not onCreateView, so they survive the
        // view being destroyed and rebuilt.
        mItemList = initItems();
        mAdapter = new LoadMoreAdapter(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);

        init(view);

        mEmptyView = getEmptyView();

        if (mEmptyView instanceof TextView) {
            ((TextView) mEmptyView).setText(getEmptyText());
        }

        // Each view creation adds a fresh empty view into the new layout's frame.
        mEmptyFL.addView(mEmptyView);

        mContentRV.setAdapter(mAdapter);
        final RecyclerView.LayoutManager manager = getLayoutManager();
        mContentRV.setLayoutManager(manager);

        if (hasDecoration()) {
            mContentRV.addItemDecoration(new DividerItemDecoration(getActivity()));
        }
        mContentRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls bring the end closer, so upward scrolls and a dy of zero
                // are ignored.
                if (dy > 0) {
                    int totalItemCount = mAdapter.getItemCount();
                    int lastVisibleItem = 0;

                    // With any other layout manager lastVisibleItem stays 0, so the check below
                    // fires only while the item count is at most the threshold.
                    if (manager instanceof LinearLayoutManager) {
                        lastVisibleItem = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                    }

                    // Example with the default threshold of 5 and 20 items: last visible position
                    // 15 gives 20 >= 20 and fetches, while position 14 gives 19 and does not.
                    if (lastVisibleItem + getThreshold() >= totalItemCount && !mIsFetchingItems) {
                        fetchNewItems();
                    }
                }
            }
        });

        // Starts the first load; when the view is recreated during a fetch, the pending request is
        // not repeated.
        if (!mIsFetchingItems) {
            fetchNewItems();
        }

        // Runs after the initial fetch so the screen reflects a load that finished synchronously
        // inside it.
        updateUI();
        return view;
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    protected View getEmptyView() {
        TextView emptyTV = new TextView(getActivity());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        emptyTV.setLayoutParams(lp);
        return emptyTV;
    }

    /**
     * Override to return distinct view types; the value is passed on to getItemLayoutId and
     * onCreateItemView.
     */
    protected int getItemType(T item) {
        return DEFAULT_VIEW_TYPE;
    }

    /**
     * fromIndex is the number of items already held. The implementation must end by calling
     * loadNewItems, even with null, or the fetching flag stays on and no further fetch starts.
     */
    public abstract void onNewItemsRequested(int fromIndex);

    public abstract ArrayList<T> initItems();

    public abstract VH onCreateItemView(View itemView, int viewType);

    public abstract void onBindItemHolder(VH holder, T t);

    public abstract int getItemLayoutId(int viewType);

    protected int getThreshold() {
        return DEFAULT_THRESHOLD;
    }

    protected int getLayoutId() {
        return R.layout.fragment_load_more;
    }

    protected int getEmptyText() {
        return R.string.no_items;
    }

    protected boolean hasDecoration() {
        return false;
    }

    private void init(View view) {
        mContentRV = view.findViewById(R.id.rv_content);
        mEmptyFL = view.findViewById(R.id.fl_empty);
        mEmptyPB = view.findViewById(R.id.pb_empty);
    }

    private void updateUI() {
        // The empty area shows only with zero items; inside it the progress bar and the empty view
        // swap on the fetching flag, using INVISIBLE so the frame keeps its layout.
        mEmptyFL.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.INVISIBLE);
        mEmptyView.setVisibility(mIsFetchingItems ? View.INVISIBLE : View.VISIBLE);
        mEmptyPB.setVisibility(mIsFetchingItems ? View.VISIBLE : View.INVISIBLE);
    }

    public synchronized void fetchNewItems() {
        // The flag is set before the subclass is called so that a synchronous loadNewItems can
        // clear it; with 12 items held, onNewItemsRequested receives 12.
        mIsFetchingItems = true;
        updateUI();
        onNewItemsRequested(mItemList.size());
    }

    public final RecyclerView getRecyclerView() {
        return mContentRV;
    }

    public final void loadNewItems(ArrayList<T> newItems) {
        mIsFetchingItems = false;

        // Null or empty means nothing to add; the flag is still cleared so a later scroll can
        // request again.
        if (newItems == null || newItems.isEmpty()) {
            updateUI();
            return;
        }

        // The inserted range starts at the old size: 12 held plus 8 new notifies positions 12
        // through 19.
        int startIndex = mItemList.size();
        mItemList.addAll(newItems);
        mAdapter.notifyItemRangeInserted(startIndex, newItems.size());
        updateUI();
    }

    public final void notifyItemChanged(int position) {
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Hands inflation, binding and view types to the fragment's abstract methods and reads
     * mItemList live, so the count always matches the current list.
     */
    private class LoadMoreAdapter extends RecyclerView.Adapter<VH> {

        private Context mContext;
        private LayoutInflater mInflater;

        public LoadMoreAdapter(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = mInflater.inflate(getItemLayoutId(viewType), parent, false);
            return onCreateItemView(itemView, viewType);
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            onBindItemHolder(holder, mItemList.get(position));
        }

        @Override
        public int getItemCount() {
            return mItemList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return getItemType(mItemList.get(position));
        }
    }

    /**
     * Draws the theme's list divider below each visible child, spanning the list's padded width.
     */
    private class DividerItemDecoration extends RecyclerView.ItemDecoration {
        private Drawable mDivider;

        public DividerItemDecoration(Context context) {
            final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
            mDivider = styledAttributes.getDrawable(0);
            // The TypedArray must be recycled once the drawable has been read from it.
            styledAttributes.recycle();
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // The divider starts just past the child's bottom margin and is as tall as the
                // drawable's intrinsic height.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + mDivider.getIntrinsicHeight();

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }
}

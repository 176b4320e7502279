package com.fentevo.snowboxx2018.fragment;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.utils.ImageUtils;

import java.lang.ref.WeakReference;

import uk.co.senab.photoview.PhotoViewAttacher;

public class MapDetailFragment extends Fragment {
    /**
     * Argument key for the drawable id; MapFragment uses the same key for its intent extra.
     */
    public static final String MAP_RES_ID = "map_id";
    private static final String TAG = "MapDetailFragment";
    private SubsamplingScaleImageView mMapIV;
    private DisplayImageOptions options;
    private ImageLoader imageLoader;

    public static MapDetailFragment newInstance(int mapId) {
        Bundle bundle = new Bundle();
        bundle.putInt(MAP_RES_ID, mapId);
        MapDetailFragment mapDetailFragment = new MapDetailFragment();
        mapDetailFragment.setArguments(bundle);
        return mapDetailFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        System.gc();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_map_detail, container, false);

        init(rootView);

        // getArguments() is null unless newInstance or setArguments supplied a bundle, and a
        // missing key reads as 0.
        int mapId = getArguments().getInt(MAP_RES_ID);
        imageLoader = ImageLoader.getInstance();
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        DiskCacheUtils.removeFromCache("drawable://" + mapId, imageLoader.getDiskCache());
        MemoryCacheUtils.removeFromCache("drawable://" + mapId, imageLoader.getMemoryCache());

        // ImageSource.resource hands the raw resource id to the view, which decodes it itself
        // rather than going through the image loader.
        mMapIV.setImage(ImageSource.resource(mapId));
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        System.gc();

        super.onStop();
    }

    private void init(View rootView) {
        mMapIV = (SubsamplingScaleImageView) rootView.findViewById(R.id.iv_map);
    }

    /**
     * A non-static inner task: it calls the fragment's getResources(), so it keeps the fragment
     * reachable until it finishes.
     */
    class BitmapWorkerTask extends AsyncTask<Integer, Void, Bitmap> {
        private final WeakReference<ImageView> imageViewReference;
        private int data = 0;

        public BitmapWorkerTask(ImageView imageView) {
            // Use a WeakReference to ensure the ImageView can be garbage collected
            imageViewReference = new WeakReference<ImageView>(imageView);
        }

        // Decode image in background.
        @Override
        protected Bitmap doInBackground(Integer... params) {
            // The parameters are positional: resource id, then target width and height, in the
            // order loadBitmap passes them.
            data = params[0];
            int reqWidth = params[1];
            int reqHeight = params[2];
            // Runs on a worker thread; the decode helper is given the requested size to scale the
            // bitmap down.
            return ImageUtils.decodeSampledBitmapFromResource(getResources(), data, reqWidth, reqHeight);
        }

        // Once complete, see if ImageView is still around and set bitmap.
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A null bitmap from a failed decode is ignored, as is a view that has already been
            // collected.
            if (imageViewReference != null && bitmap != null) {
                final ImageView imageView = imageViewReference.get();
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                    // Adds pinch-zoom and pan handling to the view; the attacher instance is not
                    // kept.
                    new PhotoViewAttacher(imageView);
                }
            }
        }
    }

    public void loadBitmap(int resId, int reqWidth, int reqHeight, ImageView imageView) {
        // Makes a new task for each call, since an AsyncTask instance can be executed only once.
        BitmapWorkerTask task = new BitmapWorkerTask(imageView);
        task.execute(resId, reqWidth, reqHeight);
    }
}

/*
 * Shows one artist tile with a name and a picture. The constructor looks up the views once and
 * builds image-loader options. bindArtist then sets the name and loads the picture with Glide,
 * choosing between two resource ids. Which id is used depends on whether the artist's background
 * is the splash logo.
 */
package com.fentevo.snowboxx2018.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.fentevo.snowboxx2018.R;
import com.fentevo.snowboxx2018.model.Artist;

public class ArtistVH extends RecyclerView.ViewHolder {

    /**
     * Static, so every ArtistVH shares this one field, and it holds the R.id.view child of
     * whichever holder was constructed last.
     */
    public static View mView;
    private Context mContext;
    private TextView mNameTV;
    private ImageView mPicIV;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;

    public ArtistVH(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mView = itemView.findViewById(R.id.view);
        mNameTV = itemView.findViewById(R.id.tv_name);
        mPicIV = itemView.findViewById(R.id.iv_pic);

        imageLoader = ImageLoader.getInstance();
        // Memory and disk caching with exact scaling and RGB_565 bitmaps, which use two bytes per
        // pixel instead of four.
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
                .considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
                .build();



    }

    public void bindArtist(Artist artist, boolean hideBackGround) {

        mNameTV.setText(artist.getName());
        Log.e("Color",""+artist.getmTransperentBg());
        // When the background id is the splash logo, that logo is centred without cropping on the
        // primary colour. Otherwise the artist's own image resource is loaded.
        if(artist.getBackgroundResId()==R.drawable.splash_logo_icon){
            mPicIV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            mPicIV.setBackgroundColor(mContext.getResources().getColor(R.color.primary_color));

            // Glide loads the drawable by resource id into mPicIV, and DiskCacheStrategy.ALL
            // caches both the source and the transformed result.
            Glide.with(mContext)
                    .load(artist.getBackgroundResId())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mPicIV);
        }else {
            Glide.with(mContext)
                    .load(artist.getImageResId())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mPicIV);
        }
    }

}

/*
 * Holds one performer's display data: the constructor fills every field from a fixed per-constant
 * table in a switch on the Artists value, and getters and setters expose the fields afterwards.
 * Image, background, description and tint are Android resource ids from R, while name, flag, date
 * text and social links are plain strings. Setters replace single fields only, and nothing is
 * recomputed from the id after construction, so changing the id leaves the other fields as they
 * were.
 */
package com.fentevo.snowboxx2018.model;

import com.fentevo.snowboxx2018.R;

public class Artist {
    /**
     * Key that ArtistLab.getArtist matches on; it is the constructor argument unless setmId
     * replaces it.
     */
    private Artists mId;
    /**
     * Drawable resource id; every switch case sets it to the same drawable as mBackgroundResId, so
     * the two can differ only after a setter call.
     */
    private int mImageResId;
    private int mBackgroundResId;
    /**
     * String resource id of the long description text, read through getDescriptionId.
     */
    private int mDescriptionId;
    /**
     * Color resource id, one of artist_cl1, artist_cl2 or artist_cl3 in the cases below, returned
     * by getmTransperentBg.
     */
    private int mTransperentBg;
    /**
     * The link fields hold a URL or the empty string; the empty string, not null, marks a missing
     * link.
     */
    private String mFacebook;
    private String mName;
    private String mTwitter;
    private String mInstagram;
    private String mSoundCloud;
    /**
     * Unlike the four links set before the switch, this field gets no default, so it is non-null
     * only because each case assigns it.
     */
    private String mYouTube;
    /**
     * Every case stores either "1" or "0" here; it is a String, so comparing it with == instead of
     * equals would test identity, not text.
     */
    private String mFlag;
    /**
     * Every case stores the same text as mName here, untrimmed, so getmDate can return trailing
     * spaces that getName strips.
     */
    private String mDate;

    /**
     * The switch has one case per Artists constant and no default, so a constant added to the enum
     * without a matching case would leave the resource ids at 0 and mName, mFlag, mDate and
     * mYouTube null, and getName would then throw NullPointerException. A null id throws
     * NullPointerException at the switch itself.
     */
    public Artist(Artists id) {
        mId = id;
        // Defaults applied before the switch; each case assigns these four again, so they only
        // matter for an id that no case handles.
        mTwitter = "";
        mFacebook = "";
        mInstagram = "";
        mSoundCloud = "";

        // Each case sets image and background to the same drawable, the description to its own
        // string resource, and mDate to the same text as mName; names are kept exactly as typed,
        // some with a trailing space.
        switch (id) {
            case CRAIG_DAVID: {
                mImageResId = R.drawable.craig_david;
                mBackgroundResId = R.drawable.craig_david;
                mName = "CRAIG DAVID TS5";
                mDescriptionId = R.string.craig_david_detail;
                mFacebook = "";
                mTwitter = "";
                mInstagram = "";
                mSoundCloud = "";
                mYouTube = "";
                // Each case picks one of three artist_cl colors; neighbouring cases do not follow
                // a fixed rotation, so check the color by hand when adding or reordering cases.
                mTransperentBg = R.color.artist_cl1;
                mFlag = "1";
                mDate = "CRAIG DAVID TS5";
                break;
            }
            case YUNGEN: {
                mImageResId = R.drawable.yungen;
                mBackgroundResId = R.drawable.yungen;
                mName = "Yungen";
                mDescriptionId = R.string.yungen_detail;
                mFacebook = "";
                mTwitter = "";
                mInstagram = "";
                mSoundCloud = "";
                mYouTube = "";
                mTransperentBg = R.color.artist_cl2;
                mFlag = "0";
                mDate = "Yungen";
                break;
            }
            case WILKINSON: {
                mImageResId = R.drawable.wilkinson;
                mBackgroundResId = R.drawable.wilkinson;
                mName = "WILKINSON DJ SET FT. MC ADAPT ";
                mDescriptionId = R.string.wilkinson_detail;
                mFacebook = "";
                mTwitter = "";
                mInstagram = "";
                mSoundCloud = "";
                mYouTube = "";
                mTransperentBg = R.color.artist_cl3;
                mFlag = "1";
                mDate = "WILKINSON DJ SET FT. MC ADAPT ";
                break;
            }

            case RUDIMENTAL: {
                mImageResId = R.drawable.rudimental;
                mBackgroundResId = R.drawable.rudimental;
                mName = "RUDIMENTAL DJ SET ";
                mDescriptionId = R.string.rudimental_detail;
                mFacebook = "";
                mTwitter = "";
                mInstagram = "";
                mSoundCloud = "";
                mYouTube = "";
                mTransperentBg = R.color.artist_cl1;
                mFlag = "1";
                mDate = "RUDIMENTAL DJ SET ";
                break;
            }

            case JAX_JONES: {
                mImageResId = R.drawable.jax_jones;
                mBackgroundResId = R.drawable.jax_jones;
                mName = "Jax Jones";
                mDescriptionId = R.string.jax_jones_detail;
                mFacebook = "";
                mTwitter = "";
                mInstagram = "";
                mSoundCloud = "";
                mYouTube = "";
                mTransperentBg = R.color.artist_cl2;
                mFlag = "0";
                mDate = "Jax Jones";
                break;

            }

            case MIKE_SKINNER: {
                mImageResId = R.drawable.mike_skinner;
                mBackgroundResId = R.drawable.mike_skinner;
                mName = "Mike Skinner ";
                mDescriptionId = R.string.mike_skinner_detail;
                mFacebook = "";
                mTwitter = "";
                mInstagram = "";
                mSoundCloud = "";
                mYouTube = "";
                mTransperentBg = R.color.artist_cl3;
                mFlag = "1";
                mDate = "Mike Skinner ";
                break;
            }

            case DANNY_HOWARD: {
                mImageResId = R.drawable.danny_howard;
                mBackgroundResId = R.drawable.danny_howard;
                mName = "Danny Howard";
                mDescriptionId = R.string.danny_howard_detail;
                mFacebook = "";
                mTwitter = "";
                mInstagram = "";
                mSoundCloud = "";
                mYouTube = "";
                mTransperentBg = R.color.artist_cl1;
                mFlag = "0";
                mDate = "Danny Howard";
                break;
            }

            // Fields are independent, so the order of assignments within a case, which varies
            // between cases, has no effect.
            case ABODE: {
                mBackgroundResId = R.drawable.abode;
                mImageResId = R.drawable.abode;
                mName = "Abode";
                mDescriptionId = R.string.abode_detail;
                mFacebook = "";
                mTwitter = "";
                mInstagram = "";
                mSoundCloud = "";
                mYouTube = "";
                mTransperentBg = R.color.artist_cl2;
                mFlag = "0";
                mDate = "Abode";
                break;
            }

            case MAJESTIC: {
                mImageResId = R.drawable.majestic;
                mBackgroundResId = R.drawable.majestic;
                mName = "Majestic";
                mDescriptionId = R.string.majestic_detail;
                mFacebook = "";
                mTwitter = "";
                mInstagram = "";
                mSoundCloud = "";
                mYouTube = "";
                mTransperentBg = R.color.artist_cl3;
                mFlag = "0";
                mDate = "Majestic";
                break;
            }

            case THE_HEATWAVE: {
                mImageResId = R.drawable.the_heat_wave;
                mBackgroundResId = R.drawable.the_heat_wave;
                mName = "The heatwave";
                mDescriptionId = R.string.heatwave_detail;

                mFacebook = "";
                mTwitter = "";
                mInstagram = "";
                mSoundCloud = "";
                mYouTube = "";
                mTransperentBg = R.color.artist_cl1;

                mFlag = "1";
                mDate = "The heatwave";
                break;
            }
            case RUDE_KID: {
                mName = "Rude Kid";
                mImageResId = R.drawable.rude_kid;
                mBackgroundResId = R.drawable.rude_kid;
                mDescriptionId = R.string.rude_kid_detail;

                mFacebook = "";
                mTwitter = "";
                mInstagram = "";
                mSoundCloud = "";
                mYouTube = "";
                mTransperentBg = R.color.artist_cl2;

                mFlag = "0";
                mDate = "Rude Kid";
                break;
            }
            case UNGLUES_FT_DEGS: {
                mImageResId = R.drawable.unglues_ft_degs;
                mBackgroundResId = R.drawable.unglues_ft_degs;
                mName = "Unglued ft Degs ";
                mDescriptionId = R.string.unglued_ft_degs_detail;
                mFacebook = "";
                mTwitter = "";
                mInstagram = "";
                mSoundCloud = "";
                mYouTube = "";
                mTransperentBg = R.color.artist_cl1;
                mFlag = "1";
                mDate = "Unglued ft Degs ";
                break;
            }

            case SHAPES: {
                mName = "Shapes";
                mImageResId = R.drawable.shapes;
                mBackgroundResId = R.drawable.shapes;
                mDescriptionId = R.string.shapes_detail;

                // One of only two cases with non-empty links; both share the same four account
                // URLs and differ only in the YouTube address.
                mFacebook = "https://www.facebook.com/99SoulsOfficial";
                mTwitter = "https://www.twitter.com/99soulsofficial";
                mInstagram = "https://www.instagram.com/99soulsofficial";
                mSoundCloud = "https://soundcloud.com/99soulsofficial";
                mYouTube = "https://www.youtube.com/watch?v=r3ADvdpUqHk";
                mTransperentBg = R.color.artist_cl2;

                mFlag = "1";
                mDate = "Shapes";
                break;
            }
            case PAX: {
                mName = "Pax ";
                mImageResId = R.drawable.pax;
                mBackgroundResId = R.drawable.pax;
                mDescriptionId = R.string.pax_detail;

                mFacebook = "";
                mTwitter = "";
                mInstagram = "";
                mSoundCloud = "";
                mYouTube = "";
                mTransperentBg = R.color.artist_cl3;

                mFlag = "0";
                mDate = "Pax ";
                break;
            }
            case THE_MENDEZ_BROTHERS: {
                mName = "The Menendez brothers";
                mImageResId = R.drawable.the_mendez_brothers;
                mBackgroundResId = R.drawable.the_mendez_brothers;
                mDescriptionId = R.string.mendez_brothers_detail;

                mFacebook = "";
                mTwitter = "";
                mInstagram = "";
                mSoundCloud = "";
                mYouTube = "";
                mTransperentBg = R.color.artist_cl1;

                mFlag = "0";
                mDate = "The Menendez brothers";
                break;
            }

            case KELLI_LEIGH: {
                mName = "Kelli-leigh";
                mImageResId = R.drawable.kelli_leigh;
                mBackgroundResId = R.drawable.kelli_leigh;
                mDescriptionId = R.string.kelli_leigh_detail;

                mFacebook = "";
                mTwitter = "";
                mInstagram = "";
                mSoundCloud = "";
                mYouTube = "";
                mTransperentBg = R.color.artist_cl3;

                mFlag = "1";
                mDate = "Kelli-leigh";
                break;
            }

            case CHARLIE_TEE: {
                mName = "Charlie Tee";
                mImageResId = R.drawable.charlie_tee;
                mBackgroundResId = R.drawable.charlie_tee;
                mDescriptionId = R.string.charlie_tee_detail;

                // Same Facebook, Twitter, Instagram and SoundCloud URLs as the other linked case;
                // only the YouTube URL differs.
                mFacebook = "https://www.facebook.com/99SoulsOfficial";
                mTwitter = "https://www.twitter.com/99soulsofficial";
                mInstagram = "https://www.instagram.com/99soulsofficial";
                mSoundCloud = "https://soundcloud.com/99soulsofficial";
                mYouTube = "https://www.youtube.com/watch?v=zqikTclcPbo";
                mTransperentBg = R.color.artist_cl3;

                mFlag = "1";
                mDate = "Charlie Tee";
                break;
            }


            case MADAM_X: {
                mName = "Madam X";
                mImageResId = R.drawable.madam_x;
                mBackgroundResId = R.drawable.madam_x;
                mDescriptionId = R.string.madam_x_detail;

                mFacebook = "";
                mTwitter = "";
                mInstagram = "";
                mSoundCloud = "";
                mYouTube = "";
                mTransperentBg = R.color.artist_cl2;
                mFlag = "0";
                mDate = "Madam X";
                break;
            }
            case BEZ_APRES_SESH: {
                mName = "Bez Apres’ Sesh";
                mImageResId = R.drawable.bez_apres_sesh;
                mBackgroundResId = R.drawable.bez_apres_sesh;
                mDescriptionId = R.string.bez_apres_sesh_detail;

                mFacebook = "";
                mTwitter = "";
                mInstagram = "";
                mSoundCloud = "";
                mYouTube = "";
                mTransperentBg = R.color.artist_cl1;

                mFlag = "0";
                mDate = "Bez Apres’ Sesh";
                break;

            }


            case DJ_LUCK_MC_NEAT: {
                mName = "DJ Luck & MC Neat";
                mImageResId = R.drawable.dj_luck_mc_neat;
                mBackgroundResId = R.drawable.dj_luck_mc_neat;
                mDescriptionId = R.string.dj_luck_mc_neat_detail;

                mFacebook = "";
                mTwitter = "";
                mInstagram = "";
                mSoundCloud = "";
                mYouTube = "";
                mTransperentBg = R.color.artist_cl3;

                mFlag = "0";
                mDate = "DJ Luck & MC Neat";
                break;
            }

            case RITON: {
                mName = "Riton";
                mImageResId = R.drawable.riton;
                mBackgroundResId = R.drawable.riton;
                mDescriptionId = R.string.riton_detail;

                mFacebook = "";
                mTwitter = "";
                mInstagram = "";
                mSoundCloud = "";
                mYouTube = "";
                mTransperentBg = R.color.artist_cl1;

                mFlag = "0";
                mDate = "Riton";
                break;
            }

            case CRAZY_P_SOUND_SYSTEM: {
                mName = "Crazy P sound system ";
                mImageResId = R.drawable.crazy_p_sound_system;
                mBackgroundResId = R.drawable.crazy_p_sound_system;
                mDescriptionId = R.string.crazy_p_soind_system_detail;

                mFacebook = "";
                mTwitter = "";
                mInstagram = "";
                mSoundCloud = "";
                mYouTube = "";

                mTransperentBg = R.color.artist_cl2;

                mFlag = "0";
                mDate = "Crazy P sound system ";
                break;
            }

            case EMERALD: {
                mName = "Emerald";
                mImageResId = R.drawable.emerald;
                mBackgroundResId = R.drawable.emerald;
                mDescriptionId = R.string.emerald_detail;

                mFacebook = "";
                mTwitter = "";
                mInstagram = "";
                mSoundCloud = "";
                mYouTube = "";
                mTransperentBg = R.color.artist_cl1;

                mFlag = "0";
                mDate = "Emerald";
                break;
            }

        }
    }

    /**
     * Declaration order here, not the switch order above, sets the order of ArtistLab's list,
     * because it builds one Artist per constant from values(). A new constant also needs its own
     * case in the constructor.
     */
    public enum Artists {
        CRAIG_DAVID,
        RUDIMENTAL,
        JAX_JONES,
        WILKINSON,
        MIKE_SKINNER,
        YUNGEN,
        ABODE,
        DANNY_HOWARD,
        MAJESTIC,
        RITON,
        BEZ_APRES_SESH,
        CRAZY_P_SOUND_SYSTEM,
        THE_HEATWAVE,
        KELLI_LEIGH,
        RUDE_KID,
        MADAM_X,
        DJ_LUCK_MC_NEAT,
        UNGLUES_FT_DEGS,
        EMERALD,
        SHAPES,
        CHARLIE_TEE,
        THE_MENDEZ_BROTHERS,
        PAX
    }

    public Artists getId() {
        return mId;
    }

    /**
     * Turns every underscore into a space, then trims leading and trailing whitespace; a stored
     * "AB_CD " gives "AB CD". replaceAll takes a regex, but "_" has no special meaning there, so
     * it matches literally. Throws NullPointerException if mName is null, including after
     * setmName(null).
     */
    public String getName() {
        return mName.replaceAll("_", " ").trim();
    }

    /**
     * Returns mDate as stored, without the underscore replacement or trim that getName applies,
     * and setmName does not update it, so the two can differ.
     */
    public String getmDate() {
        return mDate;
    }

    /**
     * Changes only mName; mDate keeps the text chosen by the constructor.
     */
    public void setmName(String mName) {
        this.mName = mName;
    }

    /**
     * Stores the value as given, null included, replacing the empty-string placeholder the
     * constructor set.
     */
    public void setmTwitter(String mTwitter) {
        this.mTwitter = mTwitter;
    }

    public void setmFacebook(String mFacebook) {
        this.mFacebook = mFacebook;
    }

    public void setmInstagram(String mInstagram) {
        this.mInstagram = mInstagram;
    }

    public void setmSoundCloud(String mSoundCloud) {
        this.mSoundCloud = mSoundCloud;
    }


    /**
     * Replaces only the image; mBackgroundResId keeps the drawable the constructor gave both
     * fields.
     */
    public void setmImageResId(int mImageResId) {
        this.mImageResId = mImageResId;
    }

    public void setmBackgroundResId(int mBackgroundResId) {
        this.mBackgroundResId = mBackgroundResId;
    }

    public void setmDescriptionId(int mDescriptionId) {
        this.mDescriptionId = mDescriptionId;
    }

    /**
     * Changes which key ArtistLab.getArtist matches, while name, images and links stay those of
     * the original constant; two entries can then share one id, and getArtist returns the earlier
     * one in list order.
     */
    public void setmId(Artists mId) {
        this.mId = mId;
    }

    public int getImageResId() {
        return mImageResId;
    }

    /**
     * Returns "1" or "0" as set by the constructor; no setter changes it.
     */
    public String getmFlag() {
        return mFlag;
    }

    public int getDescriptionId() {
        return mDescriptionId;
    }

    public int getBackgroundResId() {
        return mBackgroundResId;
    }

    /**
     * Empty for every case except the two linked ones, unless setmTwitter stored something else.
     */
    public String getTwitter() {
        return mTwitter;
    }

    public String getFacebook() {
        return mFacebook;
    }

    public String getInstagram() {
        return mInstagram;
    }

    public String getSoundCloud() {
        return mSoundCloud;
    }

    /**
     * Returns a color resource id, not a resolved color value, so it must be resolved through the
     * app's resources before drawing.
     */
    public int getmTransperentBg() {
        return mTransperentBg;
    }

    /**
     * Empty for all but two cases; there is no setter, so it always holds the constructor's value.
     */
    public String getmYouTube() {
        return mYouTube;
    }
}

/*
 * Lazily builds one shared instance whose list holds one Artist per Artists constant in enum
 * order; getArtists hands out that same list, so any caller's edits reach all others.
 */
package com.fentevo.snowboxx2018.model;

import java.util.ArrayList;

public class ArtistLab {
    private ArrayList<Artist> mArtists;
    private static ArtistLab sArtistLab;

    public static ArtistLab getInstance() {
        if (sArtistLab == null)
            sArtistLab = new ArtistLab();
        return sArtistLab;
    }

    private ArtistLab() {
        mArtists = new ArrayList<>();
        for (Artist.Artists id: Artist.Artists.values()) {
            mArtists.add(new Artist(id));
        }
    }

    public ArrayList<Artist> getArtists() {
        return mArtists;
    }

    /**
     * Linear scan returning the first entry whose id has the same constant name, or null when none
     * matches; a null id throws NullPointerException.
     */
    public Artist getArtist(Artist.Artists id) {
        for (int i = 0; i < mArtists.size(); i++) {
            Artist s = mArtists.get(i);
            if (s.getId().name().equals(id.name())) {
                return s;
            }
        }
        return null;
    }

}

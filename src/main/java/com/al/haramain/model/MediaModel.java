package com.al.haramain.model;

import java.io.Serializable;

/**
 * One audio item of a player list: built by the list screens from their API models, handed to the
 * players as a Serializable list under "data", and played through Manager_Media_List.
 */
public class MediaModel implements Serializable {

    private String audioId;
    /**
     * The URL of the audio: the players stream it and MediaAdapter downloads it.
     */
    private String audioName;
    private String audioTitle;
    private String audioArtist;
    private String audioSubTitle;
    private boolean favoriteFlag;
    private boolean isPlaying;
    private String subCategoryId;

    public MediaModel(String audioId, String audioName, String audioTitle, String audioArtist, String audioSubTitle,
                      boolean favoriteFlag, boolean isPlaying, String subCategoryId) {
        this.audioId = audioId;
        this.audioName = audioName;
        this.audioTitle = audioTitle;
        this.audioArtist = audioArtist;
        this.audioSubTitle = audioSubTitle;
        this.favoriteFlag = favoriteFlag;
        this.isPlaying = isPlaying;
        this.subCategoryId = subCategoryId;
    }

    public String getAudioId() {
        return audioId;
    }

    public String getAudioName() {
        return audioName;
    }

    public String getAudioTitle() {
        return audioTitle;
    }

    public String getAudioArtist() {
        return audioArtist;
    }

    public String getAudioSubTitle() {
        return audioSubTitle;
    }

    public boolean getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(boolean favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }
}

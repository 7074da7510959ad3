/*
 * Shows a RecyclerView list of audio entries with title, artist, play/pause and favourite icons
 * and a download button. Taps on the player area and the favourite icon go to the
 * OnItemClickListener with the row position. Download taps check the network and storage
 * permission, then pass the entry's audio name as a URI and its title to DownloadUtil. When
 * permission must first be requested, the row waits in mPosition until onRequestPermissionsResult
 * runs, which needs the host Activity to forward that result, since an adapter does not receive it
 * from the system. setPlayPauseImage keeps at most one model flagged as playing through lastIndex.
 */
package com.al.haramain.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.haramain.R;
import com.al.haramain.common.DownloadUtil;
import com.al.haramain.common.Logg;
import com.al.haramain.common.Toast;
import com.al.haramain.common.Utils;
import com.al.haramain.interfaces.OnItemClickListener;
import com.al.haramain.model.MediaModel;

import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MyViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {

    List<MediaModel> songModelList = new ArrayList<>();
    private View itemView;
    /**
     * The row whose download waits for the permission answer; a later download tap before the
     * answer overwrites it.
     */
    private int mPosition = 0;
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    /**
     * -1 when no row is flagged playing by setPlayPauseImage, otherwise the index of that row.
     */
    private int lastIndex = -1;

    public MediaAdapter(Context context, List<MediaModel> arrayList, OnItemClickListener onItemClickListener) {
        this.songModelList = arrayList;
        this.onItemClickListener = onItemClickListener;
        mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the last inflated row is kept here; each holder keeps its own view.
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.song_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            MediaModel mediaModel = songModelList.get(position);
            holder.txtSongIndex.setText(mediaModel.getAudioTitle());
            holder.txtSongIndex.setSelected(true);
            holder.txtSongArtist.setText(mediaModel.getAudioArtist());
            holder.txtSongArtist.setSelected(true);
            // The icon only mirrors the model's isPlaying flag, which setPlayPauseImage maintains.
            holder.imgPlaySong.setImageResource(mediaModel.isPlaying() ? R.drawable.playlistcore_ic_pause_white : R.drawable.playlistcore_ic_play_arrow_white);

            //DownLoad Now
            holder.imgDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Offline taps show a toast and leave mPosition untouched.
                    if (Utils.isNetworkAvailable(mContext)) {
                        // Stored before the permission check so the result callback downloads this
                        // same row.
                        mPosition = position;
                        // When permission is missing, checkStoragePermission starts the request
                        // and returns false, so nothing downloads yet.
                        if (checkStoragePermission()) {
                            DownloadTask(position);
                        }
                    } else {
                        Toast.show(mContext, "No internet connection...", Toast.ToastType.ALERT);
                    }
                }
            });

            //For Favourite
            holder.imgFavourite.setImageResource(songModelList.get(position).getFavoriteFlag() ? R.drawable.favourite_selected : R.drawable.favourite);

            holder.rlvAudioPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, position);
                    // Rebinds every row after the listener runs, so any model changes it made
                    // appear on screen.
                    notifyDataSetChanged();
                }
            });

            holder.imgFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No refresh here; the favourite icon changes only when the row is next
                    // rebound.
                    onItemClickListener.onItemClick(v, position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void DownloadTask(int pos) {
        // The entry's audio name is parsed as the download URI, and its title is passed alongside
        // it.
        new DownloadUtil().DownloadData(mContext, Uri.parse(songModelList.get(pos).getAudioName()), songModelList.get(pos).getAudioTitle());
    }

    /**
     * Returns true only when write permission is already granted. Otherwise it requests write and
     * read under code 100 and returns false. The cast requires the adapter to be built with an
     * Activity context, or it throws ClassCastException.
     */
    private boolean checkStoragePermission() {
        boolean checkFlag = false;
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    100);
        } else {
            checkFlag = true;
        }

        return checkFlag;
    }

    /**
     * Code 100 matches the request from checkStoragePermission. Write permission is checked again
     * before downloading the row saved in mPosition. A denial raises the request again only while
     * the system would still show its prompt; a cancelled or never-ask-again denial ends there.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100: {
                // Indexes 0 and 1 follow the order of the requested array, write then read, and
                // both must be granted.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(mContext,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        DownloadTask(mPosition);
                    }
                } else if (grantResults.length > 0 && ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            100);
                }
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return songModelList.size();
    }


    /**
     * Toggles play flags. For example, starting from lastIndex -1, a call with 3 flags row 3 and
     * sets lastIndex to 3. A call with 5 then flags 5, clears 3 and sets lastIndex to 5. Calling
     * with 5 again clears 5 and resets lastIndex to -1.
     */
    public void setPlayPauseImage(int mCurrentPosition) {
        try {
            if (lastIndex != mCurrentPosition && lastIndex != -1) {
                songModelList.get(mCurrentPosition).setPlaying(true);
                songModelList.get(lastIndex).setPlaying(false);
                lastIndex = mCurrentPosition;
            } else if (lastIndex == mCurrentPosition) {
                lastIndex = -1;
                songModelList.get(mCurrentPosition).setPlaying(false);
            } else {
                songModelList.get(mCurrentPosition).setPlaying(true);
                lastIndex = mCurrentPosition;
            }
            Logg.e("setPlayPauseImage :", songModelList.get(mCurrentPosition).isPlaying());
            notifyDataSetChanged();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    static
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_song_index)
        TextView txtSongIndex;
        @BindView(R.id.txt_song_artist)
        TextView txtSongArtist;
        @BindView(R.id.img_favourite)
        ImageView imgFavourite;
        @BindView(R.id.img_play_song)
        ImageView imgPlaySong;
        @BindView(R.id.img_download)
        ImageView imgDownload;
        @BindView(R.id.liner)
        LinearLayout liner;
        @BindView(R.id.liner_play)
        RelativeLayout linerPlay;
        @BindView(R.id.rlv_audio_player)
        RelativeLayout rlvAudioPlayer;

        MyViewHolder(View view) {
            super(view);
            // ButterKnife fills the @BindView fields through the generated binding class; the
            // returned Unbinder is not kept, so unbind is never called here.
            ButterKnife.bind(this, view);
        }
    }
}

// Stand-in for EasyPhotos' AlbumBuilder: hands the callback the files queued in EasyPhotos.picks.
package com.huantansheng.easyphotos.Builder;

import android.os.Handler;
import android.os.Looper;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AlbumBuilder {
    private static final List<String> VIDEO_EXTENSIONS =
            Arrays.asList("mp4", "3gp", "mkv", "webm", "mov", "avi", "ts", "flv");

    private final boolean camera;
    private int count = 1;
    private boolean video;
    private String filter;

    public AlbumBuilder(boolean camera) {
        this.camera = camera;
    }

    public AlbumBuilder setCount(int selectorMaxCount) {
        count = selectorMaxCount;
        return this;
    }

    public AlbumBuilder setVideo(boolean shouldShow) {
        video = shouldShow;
        return this;
    }

    /** "video" keeps only videos, as the album's type filter does. */
    public AlbumBuilder filter(String type) {
        filter = type;
        return this;
    }

    /** No camera writes a file here, so the authority is not needed. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    /** The answer comes later on the main thread, as it does after the album screen closes. */
    public void start(SelectCallback callback) {
        List<String> picked = EasyPhotos.picks.poll();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (picked == null) {
                callback.onCancel();
                return;
            }
            // The camera takes one photo; the album shows only the types asked for, up to count.
            int max = camera ? 1 : count;
            ArrayList<Photo> photos = new ArrayList<>();
            for (String path : picked) {
                if (photos.size() < max && shows(isVideo(path))) {
                    photos.add(new Photo(path));
                }
            }
            callback.onResult(photos, false);
        });
    }

    private boolean shows(boolean isVideo) {
        if (camera) return !isVideo;
        if ("video".equals(filter)) return isVideo;
        return !isVideo || video;
    }

    private static boolean isVideo(String path) {
        int dot = path.lastIndexOf('.');
        return dot >= 0 && VIDEO_EXTENSIONS.contains(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}

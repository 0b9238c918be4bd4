// Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry here serves.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

public class EasyPhotos {

    /**
     * What the user picks: each started album or camera takes the next list of file paths from
     * here. There is no gallery or camera on this machine, so a test puts the files in; an empty
     * queue means the user backed out.
     */
    public static final Queue<List<String>> picks = new ArrayDeque<>();

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(false);
    }

    public static AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        return new AlbumBuilder(true);
    }
}

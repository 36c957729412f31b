// Stand-in for ShareSDK (cn.sharesdk): sharing to WeChat is a social service these machines lack, so share()
// records what was shared in ShareSDK.getShared() and reports completion on the main thread.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    public static final int SHARE_IMAGE = 2;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike ShareSDK, nothing reaches WeChat: the params are only recorded, and the listener
     * always gets onComplete, never onError or onCancel.
     */
    public void share(ShareParams params) {
        params.platform = name;
        ShareSDK.record(params);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onComplete(this, ACTION_SHARE, new HashMap<>());
            }
        });
    }

    public static class ShareParams {
        private String platform;
        private int shareType;
        private Bitmap imageData;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public String getPlatform() {
            return platform;
        }

        public int getShareType() {
            return shareType;
        }

        public Bitmap getImageData() {
            return imageData;
        }
    }
}

// Stand-in for ShareSDK (cn.sharesdk): hands out one Platform per name and keeps the record of every share.
package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    private static final List<Platform.ShareParams> SHARED = new ArrayList<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    static synchronized void record(Platform.ShareParams params) {
        SHARED.add(params);
    }

    /**
     * Everything shared so far, oldest first.
     */
    public static synchronized List<Platform.ShareParams> getShared() {
        return new ArrayList<>(SHARED);
    }
}

// Stand-in for the Meiqia SDK's MQImage (com.meiqia, not served by any registry): the image loader the chat
// screen uses.
package com.meiqia.meiqiasdk.imageloader;

public class MQImage {
    private static MQImageLoader loader;

    public static void setImageLoader(MQImageLoader imageLoader) {
        loader = imageLoader;
    }

    public static MQImageLoader getImageLoader() {
        if (loader == null) {
            loader = new MQGlideImageLoader3();
        }
        return loader;
    }
}

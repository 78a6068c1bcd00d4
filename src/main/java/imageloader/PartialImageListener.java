package imageloader;

import android.graphics.ImageDecoder;

/**
 * Returns true for every partial-image decode error, so ImageDecoder keeps the partly decoded
 * image instead of throwing.
 */
public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return true;
    }
}

/*
 * Immutable pair that carries request info together with the media codec wrapper kept as its
 * settings.
 */
package request;

import app.media.MediaCodecWrapper;

import app.metadata.RequestInfo;

public final class RequestBundle {
    public final RequestInfo request;
    public final MediaCodecWrapper settings;

    public RequestBundle(RequestInfo request, MediaCodecWrapper mediaCodecWrapper) {
        this.request = request;
        this.settings = mediaCodecWrapper;
    }
}

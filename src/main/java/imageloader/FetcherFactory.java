package imageloader;

import fetch.FetchResult;

import options.ImageOptions;

/**
 * Builds a Fetcher from a given fetch result and image options.
 */
public interface FetcherFactory {
    Fetcher createFetcher(FetchResult fetchResult, ImageOptions imageOptions);
}

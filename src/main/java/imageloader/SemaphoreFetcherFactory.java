/*
 * Creates a new DatabaseHolder for each request and gives every one the same semaphore and decode
 * mode. All fetchers made by one factory therefore share that single semaphore.
 */
package imageloader;

import fetch.FetchResult;

import kotlinx.coroutines.sync.Semaphore;

import options.ImageOptions;

public final class SemaphoreFetcherFactory implements FetcherFactory {
    public final DecodeMode fetcher;
    public final Semaphore semaphore;

    public SemaphoreFetcherFactory(Semaphore semaphore, DecodeMode decodeMode) {
        this.semaphore = semaphore;
        this.fetcher = decodeMode;
    }

    @Override
    public final Fetcher createFetcher(FetchResult fetchResult, ImageOptions imageOptions) {
        // Only the fetch result's source is taken from it; the rest of the result is not passed
        // on.
        return new DatabaseHolder(fetchResult.source, imageOptions, this.semaphore, this.fetcher);
    }
}

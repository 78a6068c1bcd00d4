package imageloader;

/**
 * Single method fetch, written in continuation-passing form so that it can suspend.
 */
public interface Fetcher {
    Object fetch(kotlin.coroutines.Continuation continuation);
}

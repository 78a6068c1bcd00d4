package app.image.loader

/** The app-wide image loader (coil). */
typealias ImageLoaderProvider = coil.Coil

/** The image loader that enqueues requests (coil). */
typealias ImageLoaderImpl = coil.ImageLoader

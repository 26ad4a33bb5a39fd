// Join, not a stand-in: this invented name is Coil 3's real fetcher factory (coil3.fetch.Fetcher.Factory).
package app.image.fetch

typealias FetcherFactory = coil3.fetch.Fetcher.Factory<*>

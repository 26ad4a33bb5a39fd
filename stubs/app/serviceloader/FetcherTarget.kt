// Plain stand-in for internals of Coil (a fetcher registered through the service loader) that only
// merged library cases reference; never reached by a job.
package app.serviceloader

interface FetcherTarget<T>

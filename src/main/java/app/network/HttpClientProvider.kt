package app.network

/** The shared client under the name the survey form uses. */
typealias HttpClientProvider = app.wallpaper.util.HttpClientHolder

// Plain stand-in for Jetpack Compose (the app's Compose theme, under the renamed name theme.AppTheme), which is a renderer and is not rebuilt: the same object as app.theme.AppTheme.
package theme

typealias AppTheme = app.theme.AppTheme

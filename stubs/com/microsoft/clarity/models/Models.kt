// Plain stand-in for Microsoft Clarity's public model enums (com.microsoft.clarity.models; not
// served).
package com.microsoft.clarity.models

/** How much Clarity writes to Logcat. */
enum class LogLevel { Verbose, Debug, Info, Warning, Error, None }

/** The framework the app is written with. */
enum class ApplicationFramework { Native, Cordova, Ionic, ReactNative, Flutter }

package com.mineto.wallpaper.ui

typealias ColorPickerFragment = app.paywall.ColorPickerFragment

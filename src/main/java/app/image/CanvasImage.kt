package app.image

typealias CanvasImage = app.overlay.CanvasImage

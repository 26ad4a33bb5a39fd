package app.viewmodel

typealias PaintViewModel = app.paint.PaintViewModel

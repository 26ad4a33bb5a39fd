package app.paint

import viewmodel.DisplayImageViewModel

/**
 * The paint editor's view model under the name the colour picker asks for: the editor creates
 * this class, so the picker, scoped to the editor, gets the same instance.
 */
class PaintViewModel : DisplayImageViewModel()

// Plain stand-ins for internals of WorkManager (a WorkDatabase_Impl adapter) and Emoji2
// (EmojiEditTextHelper) as the merged Java class app.work.TaggedDelegate constructs them; never
// reached by a job.
package app.work

import android.widget.EditText
import androidx.work.impl.WorkDatabase_Impl

/** An adapter of the work database; `kind` selects the merged adapter. */
class WorkDatabaseAdapter(@JvmField val database: WorkDatabase_Impl, @JvmField val kind: Int)

/** Emoji support of an edit text. */
class EditTextHelper(@JvmField val editText: EditText)

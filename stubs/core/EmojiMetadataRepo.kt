// Plain stand-in for emoji2's MetadataRepo (a typeface and its metadata list; its constructor is
// private in emoji2) as a merged library case builds it; never reached by a job.
package core

class EmojiMetadataRepo(@JvmField val typeface: android.graphics.Typeface, @JvmField val metadataList: Any?)

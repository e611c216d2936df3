package app.media

/** One audio track of the media store: its file path ([url], null when unknown) and album art URI. */
data class AlbumArtItem(val url: String?, val albumArt: String)

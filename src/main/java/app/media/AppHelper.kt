/*
 * Gathers small helpers for an Android media app. The instance methods depend on the injected
 * collaborators: logEvent sends analytics through FirebaseAnalytics, and setLanguage switches the
 * locale and saves the choice in SharedPreferences. The companion functions keep no state of their
 * own and are exposed to Java as statics. They read the device's audio library through MediaStore,
 * format millisecond durations as clock text, share a file through a FileProvider URI and return a
 * fixed catalogue of labels. openScreenMirroring is the only companion function whose result
 * depends on earlier calls: it tries a chain of settings intents and records in the "MIRROR"
 * preference which step it reached, so later calls replay that step.
 */
package app.media

import android.app.Activity
import android.content.ComponentName
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.ui.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.util.Collections
import java.util.Locale

/**
 * Holds three collaborators supplied by the caller: pref backs setLanguage and firebaseAnalytics
 * backs logEvent. The companion functions cannot reach these fields, so openScreenMirroring takes
 * its own SharedPreferences argument instead of using pref.
 */
class AppHelper(
    val vibrator: Vibrator,
    val pref: SharedPreferences,
    val firebaseAnalytics: FirebaseAnalytics
) {
    /**
     * Sends one analytics event whose name and single bundle parameter both come from sendEvent.
     * For example, logEvent("play") logs an event named "play" carrying the parameter play =
     * "play".
     */
    fun logEvent(sendEvent: String) {
        // Any Exception from building the bundle or logging it is caught and printed, so a failure
        // to log never reaches the caller as an Exception.
        try {
            val bundle = Bundle()
            bundle.putString(sendEvent, sendEvent)
            firebaseAnalytics.logEvent(sendEvent, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches the UI language to the code in language and stores it under LANGUAGE_NAME, together
     * with position under LANGUAGE_POSITION. position is only stored and plays no part in choosing
     * the locale.
     */
    fun setLanguage(context: Context, position: Int, language: String) {
        // Locale(language) treats the string as a bare language code with no country, so "fr"
        // yields French without a region variant.
        val locale = Locale(language)
        // Changing the JVM default locale affects every later default-locale formatting in the
        // process, including the String.format calls in formatDuration.
        Locale.setDefault(locale)
        // A fresh Configuration is filled in with only the new locale before it is applied to the
        // passed context's resources.
        val config = Configuration()
        config.locale = locale
        // Only the Resources of the context passed in are updated. The update goes through the
        // deprecated updateConfiguration call, using that context's current display metrics.
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        // These are two separate edit/apply pairs rather than one transaction. Each apply updates
        // the in-memory preferences at once and writes to disk in the background.
        pref.edit().putString("LANGUAGE_NAME", language).apply()
        pref.edit().putInt("LANGUAGE_POSITION", position).apply()
    }

    companion object {
        /**
         * Converts milliseconds into "MM:SS", or "HH:MM:SS" once at least one hour is reached. For
         * example, 3,725,000 ms gives 3725 s, 62 min and 1 h, which prints as 01:02:05. Another
         * example: 59,999 ms prints as 00:59.
         */
        @JvmStatic
        fun formatDuration(duration: Long): String {
            // Each division truncates toward zero, so partial seconds, minutes and hours are
            // dropped rather than rounded. Negative input keeps its sign in the remainders, so
            // -1,500 ms prints as 00:-1.
            val seconds = duration / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val remainingSeconds = seconds % 60
            val remainingMinutes = minutes % 60
            // The hour field appears only when it is non-zero. Hours are never wrapped at 24, so
            // 90,000,000 ms gives 90,000 s, 1,500 min and 25 h, which prints as 25:00:00.
            return if (hours == 0L) {
                // String.format without an explicit Locale uses the default locale that
                // setLanguage changes, so the digits follow that locale's numbering system.
                String.format("%02d:%02d", remainingMinutes, remainingSeconds)
            } else {
                String.format("%02d:%02d:%02d", hours, remainingMinutes, remainingSeconds)
            }
        }

        /**
         * Builds one AlbumArtItem per audio row in external MediaStore storage. Each item pairs
         * the row's file path from the DATA column with an album-art content URI derived from the
         * row's album id. Items come back ordered from the highest _ID to the lowest.
         */
        @JvmStatic
        fun getAlbumArtList(context: Context): ArrayList<AlbumArtItem> {
            val list = ArrayList<AlbumArtItem>()
            // Three columns are requested. _ID is never read from a row; it is used only as the
            // sort key passed to query.
            val projection = arrayOf(
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.ALBUM_ID
            )
            // No selection is given, so every external audio row is returned. When query yields
            // null, the safe call skips the whole block and the empty list is returned. use closes
            // the cursor even if a row throws.
            context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                MediaStore.Audio.Media._ID
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // A do/while after moveToFirst visits every row exactly once. An empty cursor
                    // makes moveToFirst return false, so the loop body never runs.
                    do {
                        // The column lookups are repeated for every row. getColumnIndex returns -1
                        // for a missing column, while getColumnIndexOrThrow throws, and nothing in
                        // this method catches that exception.
                        val columnIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)
                        val albumIdColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID)
                        // The album id is read as a long so that ContentUris can append it as the
                        // last path segment.
                        val albumId = cursor.getLong(albumIdColumn)
                        val albumArtUri =
                            ContentUris.withAppendedId(
                                Uri.parse("content://media/external/audio/albumart"),
                                albumId
                            )
                        val artItem =
                            AlbumArtItem(cursor.getString(columnIndex), albumArtUri.toString())
                        // Items are appended in cursor order, which is ascending by _ID because of
                        // the sort order passed to query.
                        list.add(artItem)
                    } while (cursor.moveToNext())
                }
                // Reversing the list puts the highest ids first, so ids 3, 7, 9 come back as 9, 7,
                // 3. This runs inside use after the loop, and on an empty list it changes nothing.
                Collections.reverse(list)
            }
            // The same list instance is returned whether the query produced rows, no rows or no
            // cursor at all.
            return list
        }

        /**
         * Opens the media at uriString, reads its duration metadata and formats it with
         * formatDuration. The result falls back to "00:00" whenever the source cannot be opened,
         * has no duration entry or holds a non-numeric value.
         */
        @JvmStatic
        fun getMediaDuration(context: Context, uriString: String): String {
            // A new retriever is created on every call, so concurrent calls share no state. The
            // finally block below releases it.
            val mediaMetadataRetriever = MediaMetadataRetriever()
            var duration = "00:00"
            try {
                // Uri.parse accepts almost any text without validating it. A malformed or
                // unreachable URI fails in setDataSource instead, and that exception lands in the
                // catch.
                val uri = Uri.parse(uriString)
                mediaMetadataRetriever.setDataSource(context, uri)
                // The return inside the elvis operator still runs the finally block, so the
                // retriever is released on this early exit as well.
                val durationStr =
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?: return duration
                // The metadata value is a millisecond string. toLong throws NumberFormatException
                // for non-numeric text, and the catch below turns that into the default result.
                duration = formatDuration(durationStr.toLong())
            } catch (e: Exception) {
                // Errors are printed and swallowed, so a caller cannot tell a failed read from
                // media whose real duration formats as "00:00".
                e.printStackTrace()
            } finally {
                // release runs on every path: success, early return or exception. The retriever
                // must not be used after this call.
                mediaMetadataRetriever.release()
            }
            return duration
        }

        /** Offers the audio file at [url] to other apps through a share chooser. */
        @JvmStatic
        fun shareMedia(activity: Activity, url: String?) {
            // The authority is the package name followed by ".files". It must match a FileProvider
            // declared by the app, with a path that covers this file, or getUriForFile throws
            // IllegalArgumentException. A null url is turned into an empty path.
            val file = FileProvider.getUriForFile(activity, activity.packageName + ".files", File(url.orEmpty()))
            val send = Intent(Intent.ACTION_SEND).setType("audio/*").putExtra(Intent.EXTRA_STREAM, file)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Nothing here catches exceptions, so errors from getUriForFile or startActivity
            // propagate to the caller.
            activity.startActivity(Intent.createChooser(send, "Share"))
        }

        /**
         * Returns a newly built list of fixed display labels on every call, in insertion order.
         * Most labels have the form "<name> - Android". Several names are added more than once,
         * and nothing here removes the repeats or sorts the list.
         */
        @JvmStatic
        fun getDeviceList(): ArrayList<String> {
            val array = ArrayList<String>()
            array.add("AWA - Android")
            array.add("ACL - Android")
            array.add("Acme - Android")
            array.add("Adiologic - Android")
            array.add("Advent - Android")
            array.add("Aeg - Android")
            array.add("Affinity - Android")
            array.add("Aftron - Android")
            array.add("Agazi - Android")
            array.add("Aiko - Android")
            array.add("Impex - Android")
            array.add("Syronics - Android")
            array.add("Flexy - Android")
            array.add("Vinga - Android")
            array.add("Akura - Android")
            array.add("Albatron - Android")
            array.add("Akiba - Android")
            array.add("Allorgan - Android")
            array.add("Amoi - Android")
            array.add("Ampro - Android")
            array.add("Anam - Android")
            array.add("Anhua - Android")
            array.add("Ansonic - Android")
            array.add("Aoc - Android")
            array.add("Aquos - Android")
            array.add("Arcelik - Android")
            array.add("Ario - Android")
            array.add("Asa - Android")
            array.add("Asuka - Android")
            array.add("Atc - Android")
            array.add("Atec - Android")
            array.add("Auvio - Android")
            array.add("Avol - Android")
            array.add("Axen - Android")
            array.add("Baile - Android")
            array.add("Baofeng - Android")
            array.add("Baur - Android")
            array.add("Bec - Android")
            array.add("Benq - Android")
            array.add("Titanium - Android")
            array.add("Proscan - Android")
            array.add("Bravis - Android")
            array.add("Sunny - Android")
            array.add("Vitron - Android")
            array.add("Siera - Android")
            array.add("Clayton - Android")
            array.add("Royal - Android")
            array.add("Saturn - Android")
            array.add("Element - Android")
            array.add("Cobia - Android")
            array.add("Lifemax - Android")
            array.add("Navitech - Android")
            array.add("Kodak - Android")
            array.add("Condere - Android")
            array.add("World Vision - Android")
            array.add("MCTV - Android")
            array.add("Winsdom - Android")
            array.add("Liberton - Android")
            array.add("TEC - Android")
            array.add("Craig - Android")
            array.add("Boe - Android")
            array.add("Bose - Android")
            array.add("Calix - Android")
            array.add("Calypso - Android")
            array.add("Cailing - Android")
            array.add("Casio - Android")
            array.add("Celcus - Android")
            array.add("Cello - Android")
            array.add("Chimei - Android")
            array.add("Cill - Android")
            array.add("Cmx - Android")
            array.add("Conia - Android")
            array.add("Contex - Android")
            array.add("Contec - Android")
            array.add("Curtis - Android")
            array.add("Dion - Android")
            array.add("Disney - Android")
            array.add("Dua - Android")
            array.add("Dual - Android")
            array.add("Eiki - Android")
            array.add("Evotel - Android")
            array.add("Fluid - Android")
            array.add("Futeck - Android")
            array.add("Gfm - Android")
            array.add("Inkel - Android")
            array.add("Ktc - Android")
            array.add("Leader - Android")
            array.add("Lenovo - Android")
            array.add("Life - Android")
            array.add("Neon - Android")
            array.add("Panda - Android")
            array.add("Peerless - Android")
            array.add("Parker - Android")
            array.add("Pilot - Android")
            array.add("Rainbow - Android")
            array.add("Rowa - Android")
            array.add("Samsat - Android")
            array.add("Shida - Android")
            array.add("Shov - Android")
            array.add("Siemens - Android")
            array.add("Siera - Android")
            array.add("Singer - Android")
            array.add("Tandy - Android")
            array.add("Xion - Android")
            array.add("Thorn - Android")
            array.add("Vivid - Android")
            // From here the labels run roughly alphabetically, and some names that were already
            // added earlier appear again.
            array.add("Acer - Android")
            array.add("Admiral - Android")
            array.add("Aiwa - Android")
            array.add("Akai - Android")
            array.add("Alba - Android")
            array.add("AOC - Android")
            array.add("Apex - Android")
            array.add("Arcelic - Android")
            array.add("Asus - Android")
            array.add("Atec - Android")
            array.add("Atlanta - Android")
            array.add("AudioSonic - Android")
            array.add("AudioVox - Android")
            array.add("Bauhn - Android")
            array.add("BBK - Android")
            array.add("Beko - Android")
            array.add("BGH - Android")
            array.add("Blaupunkt - Android")
            array.add("Broksonic - Android")
            array.add("Bush - Android")
            array.add("CCE - Android")
            array.add("Changhong - Android")
            array.add("Challenger - Android")
            array.add("Colby - Android")
            array.add("Comcast STB - Android")
            array.add("Condor - Android")
            array.add("Continental - Android")
            array.add("Daewoo - Android")
            array.add("Dell - Android")
            array.add("Denon - Android")
            array.add("DEXP - Android")
            array.add("Dick Smith - Android")
            array.add("Durabrand - Android")
            array.add("Dynex - Android")
            array.add("Ecco - Android")
            array.add("EchoStar - Android")
            array.add("Elekta - Android")
            array.add("Element - Android")
            array.add("Elenberg - Android")
            array.add("Emerson - Android")
            array.add("Fujitsu - Android")
            array.add("Funai - Android")
            array.add("GoldMaster - Android")
            array.add("GoldStar - Android")
            array.add("Grundig - Android")
            array.add("Haier - Android")
            array.add("Hisense - Android")
            array.add("Hitachi - Android")
            array.add("Horizon - Android")
            array.add("Humex - Android")
            array.add("Hyundai - Android")
            array.add("Ilo - Android")
            array.add("Insignia - Android")
            array.add("Isymphony - Android")
            array.add("Jensen - Android")
            array.add("JVC - Android")
            array.add("Kendo - Android")
            array.add("Kogan - Android")
            array.add("Kolin - Android")
            array.add("Konka - Android")
            array.add("LG - Android")
            array.add("Logic - Android")
            array.add("Loewe - Android")
            array.add("Magnavox - Android")
            array.add("Mascom - Android")
            array.add("Medion TV - Android")
            array.add("Micromax - Android")
            array.add("Mitsai - Android")
            array.add("Mitusbishi - Android")
            array.add("Mystery - Android")
            array.add("NEC - Android")
            array.add("NEXT - Android")
            array.add("Nexus - Android")
            array.add("NFusion - Android")
            array.add("Nikai - Android")
            array.add("Niko - Android")
            array.add("Noblex - Android")
            array.add("OKI - Android")
            array.add("Olevia - Android")
            array.add("Onida - Android")
            array.add("Orange - Android")
            array.add("Orion - Android")
            array.add("Palsonic - Android")
            array.add("Panasonic - Android")
            array.add("Philco - Android")
            array.add("Philips - Android")
            array.add("Pioneer - Android")
            array.add("Polaroid - Android")
            array.add("Polytron - Android")
            array.add("Prima - Android")
            array.add("Promac - Android")
            array.add("Proscan - Android")
            array.add("RCA - Android")
            array.add("Reliance - Android")
            array.add("Rubin - Android")
            array.add("Saba - Android")
            array.add("Samsung - Android")
            array.add("Sansui - Android")
            array.add("Sanyo - Android")
            array.add("Scott - Android")
            array.add("SEG - Android")
            array.add("Seiki - Android")
            array.add("Sharp - Android")
            array.add("Shivaki - Android")
            array.add("Singer - Android")
            array.add("Sinotec - Android")
            array.add("Skyworth - Android")
            array.add("Soniq - Android")
            array.add("Supra - Android")
            array.add("Sylvania - Android")
            array.add("Symphonic - Android")
            array.add("TataSky - Android")
            array.add("Telstra - Android")
            array.add("TCL - Android")
            array.add("Teac - Android")
            array.add("Technika - Android")
            array.add("Telefunken - Android")
            array.add("Thomson - Android")
            array.add("Toshiba - Android")
            array.add("UMC - Android")
            array.add("Venturer - Android")
            array.add("Veon - Android")
            array.add("Vestel - Android")
            array.add("Videocon - Android")
            array.add("Viore - Android")
            array.add("Vivax - Android")
            array.add("Vizio - Android")
            array.add("VU - Android")
            array.add("Wansa - Android")
            array.add("WestingHouse - Android")
            array.add("Wharfedale - Android")
            array.add("Zenith - Android")
            array.add("SONY Bravia TV - Android")
            // Unlike its neighbours, this label does not end with " - Android".
            array.add("Android TV Remote")
            array.add("LG Smart TV - Android")
            array.add("TCL TV - Android")
            array.add("SHARP Aquos - Android")
            array.add("PHILIPS TV - Android")
            array.add("Arcelik TV - Android")
            array.add("Vestel TV - Android")
            array.add("Razor Forge TV - Android")
            array.add("LeEco - Android")
            array.add("Google Nexus - Android")
            array.add("Xiaomi Mi Box - Android")
            array.add("LMT TV iekārta - Android")
            array.add("Nvidia Shield - Android")
            array.add("LEONET LifeStick - Android")
            array.add("Toshiba TV - Android")
            array.add("Sanyo TV - Android")
            array.add("Skyworth TV - Android")
            array.add("Westinghouse TV - Android")
            array.add("Thomson TV - Android")
            array.add("BAUHN TV - Android")
            array.add("Infomir MAGic Box - Android")
            array.add("Vodafone TV - Android")
            array.add("KAON 4K - Android")
            array.add("FreeBox Mini 4K - Android")
            array.add("Tsuyata Stick - Android")
            // A second roughly alphabetical run starts here. It repeats many earlier names,
            // sometimes with different capitalisation, so a case-sensitive comparison treats those
            // spellings as distinct entries.
            array.add("1und1 - Android")
            array.add("Aconatic - Android")
            array.add("Aiwa TV - Android")
            array.add("ANAM - Android")
            array.add("Anker - Android")
            array.add("ASANZO - Android")
            array.add("Asus - Android")
            array.add("Ayonz - Android")
            array.add("BenQ - Android")
            array.add("Blaupunkt - Android")
            array.add("Casper - Android")
            array.add("CG - Android")
            array.add("Changhong - Android")
            array.add("Chimei - Android")
            array.add("CHiQ - Android")
            array.add("Condor - Android")
            array.add("Dish TV - Android")
            array.add("Eko - Android")
            array.add("Elsys - Android")
            array.add("Ematic - Android")
            array.add("ENTV - Android")
            array.add("EPSON - Android")
            array.add("ESTLA - Android")
            array.add("Foxcom - Android")
            array.add("FPT Play - Android")
            array.add("Funai - Android")
            array.add("Globe Telecom - Android")
            array.add("Haier - Android")
            array.add("Hansung - Android")
            array.add("Hisense - Android")
            array.add("HORIZON - Android")
            array.add("iFFalcon - Android")
            array.add("Infinix - Android")
            array.add("Iriver - Android")
            array.add("Itel - Android")
            array.add("JBL - Android")
            array.add("JVC - Android")
            array.add("KIVI - Android")
            array.add("KODAK - Android")
            array.add("Kogan - Android")
            array.add("KOODA - Android")
            array.add("Linsar - Android")
            array.add("Llyod - Android")
            array.add("LUCOMS - Android")
            array.add("Marcel - Android")
            array.add("MarQ - Android")
            array.add("Mediabox - Android")
            array.add("Micromax - Android")
            array.add("Motorola - Android")
            array.add("MyBox - Android")
            array.add("Nokia - Android")
            array.add("OnePlus - Android")
            array.add("Orange - Android")
            array.add("Panasonic - Android")
            array.add("PIXELA - Android")
            array.add("Polaroid - Android")
            array.add("PRISM Korea - Android")
            array.add("RCA - Android")
            array.add("RFL Electronics - Android")
            array.add("Robi Axiata - Android")
            array.add("Sceptre - Android")
            array.add("Seiki - Android")
            array.add("SFR - Android")
            array.add("SMARTEVER - Android")
            array.add("SONIQ Australia - Android")
            array.add("Syinix - Android")
            array.add("Telekom Malaysia - Android")
            array.add("Tempo - Android")
            array.add("theham - Android")
            array.add("TPV (Philips EMEA) - Android")
            array.add("Truvii - Android")
            array.add("Turbo-X - Android")
            array.add("UMAX - Android")
            array.add("Videostrong - Android")
            array.add("VinSmart - Android")
            array.add("VU Television - Android")
            array.add("Walton - Android")
            array.add("Witooth - Android")
            array.add("XGIMI Technology - Android")
            array.add("Daewoo - Android")
            array.add("Kalley - Android")
            array.add("Ecostar - Android")
            array.add("Coocaa - Android")
            array.add("Hathway - Android")
            array.add("HQ - Android")
            array.add("Konka - Android")
            array.add("Premier - Android")
            array.add("Riviera - Android")
            array.add("EON Smart Box - Android")
            array.add("Sky - Android")
            array.add("Star - Android")
            array.add("B UHD - Android")
            array.add("Artel - Android")
            array.add("Metz - Android")
            array.add("Orient - Android")
            array.add("Mystery - Android")
            array.add("ELENBERG - Android")
            array.add("Prestigio - Android")
            array.add("TIM Vision Box - Android")
            array.add("Philco - Android")
            array.add("Hi Level - Android")
            array.add("Ghia - Android")
            array.add("Iris - Android")
            array.add("Sunny - Android")
            array.add("Nasco - Android")
            array.add("Caixun - Android")
            array.add("Prestiz - Android")
            array.add("Axen - Android")
            array.add("Noblex - Android")
            array.add("Indurama - Android")
            array.add("Sansui - Android")
            array.add("Stream - Android")
            array.add("Onida - Android")
            array.add("Sinotec - Android")
            array.add("Polytron - Android")
            array.add("RealMe - Android")
            array.add("Vitron - Android")
            // A third roughly alphabetical run begins here. It again includes names already
            // present above.
            array.add("Act Digital - Android")
            array.add("Airtel - Android")
            array.add("Arasu Cable - Android")
            array.add("Arris - Android")
            array.add("Asianet - Android")
            array.add("Atlanta - Android")
            array.add("Attuverse - Android")
            array.add("BT Vision - Android")
            array.add("Bhima Riddhi - Android")
            array.add("Bhoomika Digital - Android")
            array.add("Bouygues Telecom - Android")
            array.add("Bright Way - Android")
            array.add("Cablesat - Android")
            array.add("Canal Digital - Android")
            array.add("Cat Vision - Android")
            array.add("Challenger - Android")
            array.add("Cisco - Android")
            array.add("CiscoExplorer - Android")
            array.add("Claro - Android")
            array.add("Class9000 HD - Android")
            array.add("Comcast - Android")
            array.add("Cox - Android")
            array.add("D Smart - Android")
            array.add("DD Free Dish - Android")
            array.add("DTH Solid - Android")
            array.add("Das Digital - Android")
            array.add("Den - Android")
            array.add("Dhru Lucky Digital - Android")
            array.add("Digi Box - Android")
            array.add("Digi Digital - Android")
            array.add("Digi Global - Android")
            array.add("Digitronic - Android")
            array.add("Direct TV - Android")
            array.add("Dish - Android")
            array.add("Dish TV - Android")
            array.add("Ds TV - Android")
            array.add("E Digital - Android")
            array.add("Eir Vision - Android")
            array.add("Etb - Android")
            array.add("Fastway - Android")
            array.add("Fetch TV - Android")
            array.add("Focus - Android")
            array.add("Foxstel - Android")
            array.add("GTPL - Android")
            array.add("Goenkar Digital - Android")
            array.add("Gold Master - Android")
            array.add("HDS Digital - Android")
            array.add("Hathway - Android")
            array.add("Hathway HD - Android")
            array.add("Home Digital - Android")
            array.add("Honduras - Android")
            array.add("Horizon - Android")
            array.add("ICC Network - Android")
            array.add("IN Digital - Android")
            array.add("Jay Netset - Android")
            array.add("Jpr Space Digital - Android")
            array.add("KT Olleh - Android")
            array.add("KT Sky Life - Android")
            array.add("Kabel Deutschland - Android")
            array.add("Kaizen - Android")
            array.add("Kerala Vision - Android")
            array.add("LG U Plus - Android")
            array.add("Logic Eastern - Android")
            array.add("Medion - Android")
            array.add("Mona Digital - Android")
            array.add("Motorola - Android")
            array.add("Moviestar - Android")
            array.add("NC Plus - Android")
            array.add("Net Digital - Android")
            array.add("Net Vision - Android")
            array.add("Netgear - Android")
            array.add("Next - Android")
            array.add("Nfusion - Android")
            array.add("Nxt Digital - Android")
            array.add("Oachira Cable Vision - Android")
            array.add("Orange - Android")
            array.add("Ortel - Android")
            array.add("Pace - Android")
            array.add("Panasonic - Android")
            array.add("Peerless - Android")
            array.add("Pcss Digital - Android")
            array.add("Premium Plus - Android")
            array.add("Radiant Digitek - Android")
            array.add("Rca - Android")
            array.add("Reliance - Android")
            array.add("Relience Digital - Android")
            array.add("SR Digital - Android")
            array.add("Samsung Box - Android")
            array.add("Saorview - Android")
            array.add("Scv - Android")
            array.add("Sea TV - Android")
            array.add("Sekhawati Digital - Android")
            array.add("Seven Star Digital - Android")
            array.add("Siti Cable - Android")
            array.add("Siti Digital - Android")
            array.add("Sky Mexico - Android")
            array.add("Sky Plus - Android")
            array.add("Sky Rev - Android")
            array.add("Spectrum - Android")
            array.add("Starhub - Android")
            array.add("Starsat - Android")
            array.add("SunTV Direct - Android")
            array.add("Talk Talk - Android")
            array.add("Tata Sky - Android")
            array.add("Starhub - Android")
            array.add("Tccl - Android")
            array.add("Techni - Android")
            array.add("TelStar - Android")
            array.add("Telekom - Android")
            array.add("Telesystem - Android")
            array.add("Telstra - Android")
            array.add("Tigo - Android")
            array.add("Tigo Une - Android")
            array.add("Time Warner - Android")
            array.add("Toshiba - Android")
            array.add("Turksat - Android")
            array.add("UCN Digital - Android")
            array.add("Unity Media - Android")
            array.add("V4 Media - Android")
            array.add("Vectra - Android")
            array.add("Venkata Sai Digital - Android")
            array.add("Verizon Fios - Android")
            array.add("Viasat Nigeria - Android")
            array.add("Viasat Ukraine - Android")
            array.add("Videocon - Android")
            array.add("Virgin - Android")
            array.add("Volia - Android")
            // The list holds one element per add call above, repeats included, so its size counts
            // labels rather than distinct names.
            return array
        }

        // The "MIRROR" preference remembers which settings screen opened successfully,
        // so later calls go straight to it.
        @JvmStatic
        fun openScreenMirroring(androidActivity: BaseActivity, pref: SharedPreferences) {
            // The stored value selects the route. 0, the default, runs the fallback chain, and 1
            // to 4 each replay a single intent. Any other stored value matches no branch, so the
            // call then does nothing.
            when (pref.getInt("MIRROR", 0)) {
                0 -> {
                    // Every step calls MirrorSettingsGuard.verify and then startActivity, and an
                    // exception from either moves control to the next catch. Inside the chain, the
                    // preference is written only after startActivity returns, so a step that fails
                    // records nothing.
                    try {
                        MirrorSettingsGuard.verify()
                        // The Wi-Fi display settings action is tried first. If no activity handles
                        // it, startActivity throws ActivityNotFoundException, and that is what
                        // advances the chain. NEW_TASK lets the screen start in its own task.
                        androidActivity.startActivity(
                            Intent("android.settings.WIFI_DISPLAY_SETTINGS").addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        )
                        // Storing 1 makes every later call skip the chain and go straight to the
                        // branch for this action.
                        pref.edit().putInt("MIRROR", 1).apply()
                    } catch (e: Exception) {
                        try {
                            // The second attempt uses a vendor-specific picker action. On devices
                            // without a matching activity it throws, and the chain continues.
                            MirrorSettingsGuard.verify()
                            androidActivity.startActivity(
                                Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG").addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                            )
                            pref.edit().putInt("MIRROR", 2).apply()
                        } catch (e: Exception) {
                            try {
                                MirrorSettingsGuard.verify()
                                // The third attempt names the Settings app's Miracast activity by
                                // explicit component. It throws if that class is absent, or if
                                // starting it raises a SecurityException; either outcome advances
                                // to the last attempt.
                                androidActivity.startActivity(
                                    Intent("android.intent.action.MAIN").setComponent(
                                        ComponentName("com.android.settings", "com.android.settings.Settings\$MiracastSettingsActivity")
                                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                )
                                pref.edit().putInt("MIRROR", 3).apply()
                            } catch (e: Exception) {
                                try {
                                    MirrorSettingsGuard.verify()
                                    // The last attempt opens the generic cast settings screen.
                                    androidActivity.startActivity(
                                        Intent("android.settings.CAST_SETTINGS").addFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                        )
                                    )
                                    pref.edit().putInt("MIRROR", 4).apply()
                                } catch (e: Exception) {
                                    // Even when this final attempt throws, 4 is stored. Every
                                    // later call therefore goes straight to the cast-settings
                                    // branch and never retries the chain.
                                    pref.edit().putInt("MIRROR", 4).apply()
                                }
                            }
                        }
                    }
                }

                // Replays the intent that succeeded earlier. If it now throws, the error is only
                // printed, the preference stays at 1 and no fallback is attempted.
                1 -> {
                    try {
                        MirrorSettingsGuard.verify()
                        androidActivity.startActivity(
                            Intent("android.settings.WIFI_DISPLAY_SETTINGS").addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Replays the vendor picker. Failures are swallowed without any output, and the
                // saved choice is not reset, so the same failure repeats on every call.
                2 -> {
                    try {
                        MirrorSettingsGuard.verify()
                        androidActivity.startActivity(
                            Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG").addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        )
                    } catch (e: Exception) {
                    }
                }

                // Replays the explicit Miracast component. A failure is swallowed and the stored
                // value stays at 3.
                3 -> {
                    try {
                        MirrorSettingsGuard.verify()
                        androidActivity.startActivity(
                            Intent("android.intent.action.MAIN").setComponent(
                                ComponentName("com.android.settings", "com.android.settings.Settings\$MiracastSettingsActivity")
                            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    } catch (e: Exception) {
                    }
                }

                // Replays the cast settings screen. This branch is also reached after every step
                // of the chain failed, since 4 is stored in that case too, so a failure here
                // repeats on each call without notice.
                4 -> {
                    try {
                        MirrorSettingsGuard.verify()
                        androidActivity.startActivity(
                            Intent("android.settings.CAST_SETTINGS").addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        )
                    } catch (e: Exception) {}
                }
            }
        }
    }
}

/*
 * Sends one HTTPS GET request and returns the status code and body as an HttpResponse. execute
 * first builds the full URL with buildUrl from baseUrl and params. It then opens the connection
 * with 10-second connect and read timeouts, adds every entry of requestHeaders, and reads the body
 * as UTF-8 text. The constructor leaves requestHeaders empty, so headers must be put into it
 * before execute runs. If any step throws, whatever stream and connection were opened are closed
 * and the same exception is rethrown.
 */
package net;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import util.UrlUtils;

public final class HttpGetRequest {
   public final Map<String, String> params;
   /**
    * Raw map whose keys and values are cast to String when execute adds them, so an entry of any
    * other type fails there with ClassCastException.
    */
   public final HashMap requestHeaders;
   public final String baseUrl;

   public HttpGetRequest(String baseUrl, HashMap params) {
      this.baseUrl = baseUrl;
      this.params = params;
      this.requestHeaders = new HashMap();
   }

   public final HttpResponse execute() throws IOException {
      HttpsURLConnection connection = null;
      InputStream stream = null;
      String body = null;
      int responseCode;
      try {
         String url = buildUrl(this.baseUrl, this.params);
         String message = "GET Request URL: " + url;
         if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
         }

         // The cast needs an https URL, because an http URL yields a connection of another type
         // and a ClassCastException.
         connection = (HttpsURLConnection) new URL(url).openConnection();
         connection.setReadTimeout(10000);
         connection.setConnectTimeout(10000);
         connection.setRequestMethod("GET");
         Iterator iterator = this.requestHeaders.entrySet().iterator();

         while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
         }

         connection.connect();
         // For error statuses, HttpURLConnection throws from getInputStream, so codes of 400 and
         // up reach the caller as an IOException rather than as an HttpResponse.
         responseCode = connection.getResponseCode();
         stream = connection.getInputStream();
         if (stream != null) {
            Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            char[] buffer = new char[8192];
            StringBuilder builder = new StringBuilder();

            while (true) {
               int read = reader.read(buffer);
               if (read == -1) {
                  body = builder.toString();
                  break;
               }

               builder.append(buffer, 0, read);
            }
         }
      } catch (Throwable e) {
         if (stream != null) {
            stream.close();
         }

         if (connection != null) {
            connection.disconnect();
         }

         throw e;
      }

      if (stream != null) {
         stream.close();
      }

      connection.disconnect();

      return new HttpResponse(responseCode, body);
   }

   // Appends the parameters, URL-encoded, as the query string of the given URL.
   public static String buildUrl(String url, Map map) throws UnsupportedEncodingException {
      StringBuilder builder = new StringBuilder();
      Iterator iterator = map.entrySet().iterator();
      // The map needs at least one entry, since next() on an empty map throws
      // NoSuchElementException; keys are appended unencoded and only values pass through
      // URLEncoder.
      Map.Entry first = (Map.Entry) iterator.next();
      builder.append((String) first.getKey());
      builder.append("=");
      // A null value yields "key=" with nothing after it, and URLEncoder turns a space into "+",
      // so {q: "a b"} gives "q=a+b".
      builder.append(first.getValue() != null ? URLEncoder.encode((String) first.getValue(), "UTF-8") : "");

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         builder.append("&");
         builder.append((String) entry.getKey());
         builder.append("=");
         builder.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
      }

      String query = builder.toString();
      if (query.isEmpty()) {
         return url;
      }

      if (url.contains("?")) {
         return UrlUtils.join(url, !url.endsWith("&") ? "&".concat(query) : query);
      }

      return url + "?" + query;
   }
}

/*
 * Runs one HTTP request per call on a new thread and reports its outcome back on the activity's UI
 * thread through a listener. The request reads the whole body as UTF-8 and collects the response
 * headers before anything is posted. Any exception along the way becomes an error callback
 * instead. The tag passes through unchanged, so one listener can tell several requests apart.
 */
package Com.syrolio;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestNetwork {

   /**
    * For each call, exactly one of these two methods is posted to the UI thread.
    */
   public interface RequestListener {
      void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);

      void onErrorResponse(String tag, String message);
   }

   /**
    * Used only to post the listener callbacks onto its UI thread.
    */
   private final Activity activity;

   public RequestNetwork(Activity activity) {
      this.activity = activity;
   }

   // Sends the request on a worker thread and hands its result to the listener on the UI thread:
   // the body, read as UTF-8, for an answer, or the failure's message when there is none.
   public void startRequestNetwork(final String method, final String url, final String tag, final RequestListener listener) {
      new Thread(new Runnable() {
         @Override
         public void run() {
            try {
               HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
               connection.setRequestMethod(method);
               // Both limits are 15000 ms, and the read limit applies to each read. Hitting either
               // one throws, so the request ends in onErrorResponse.
               connection.setConnectTimeout(15000);
               connection.setReadTimeout(15000);
               ByteArrayOutputStream body = new ByteArrayOutputStream();
               // HttpURLConnection throws here for status codes of 400 and above, so for example a
               // 404 reaches onErrorResponse and never onResponse.
               try (InputStream in = connection.getInputStream()) {
                  byte[] buffer = new byte[8192];
                  // Copies the body in 8192-byte chunks until read returns -1 at the end of the
                  // stream.
                  for (int n; (n = in.read(buffer)) != -1; ) {
                     body.write(buffer, 0, n);
                  }
               }
               final String response = body.toString("UTF-8");
               final HashMap<String, Object> headers = new HashMap<String, Object>();
               for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                  // HttpURLConnection keeps the status line under a null key, and this check skips
                  // it.
                  if (header.getKey() != null) {
                     // Joins repeated values into one string, so two values a and b become "a, b".
                     headers.put(header.getKey(), String.join(", ", header.getValue()));
                  }
               }
               activity.runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                     listener.onResponse(tag, response, headers);
                  }
               });
            } catch (final Exception e) {
               activity.runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                     // String.valueOf turns a null message into the text "null", so the listener
                     // always gets a non-null string.
                     listener.onErrorResponse(tag, String.valueOf(e.getMessage()));
                  }
               });
            }
         }
      }).start();
   }
}

// Stand-in for the content service at https://service.example/api/NAME.php, which can't be had
// here: an HTTPS server on 127.0.0.1:443 with a certificate for service.example (service.p12 beside
// this file) that works out each answer per request, from content.txt for the text categories.
// Run it alone from the project root with `java stubs/ContentService.java`; `mvn test` starts it
// for the test run, and stubs/hosts points service.example at it.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ContentService {

   private static final char[] KEYSTORE_PASSWORD = "changeit".toCharArray();
   private static final String PASSWORD_CHARS = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789!@#$%&*";
   private static final SecureRandom random = new SecureRandom();
   private static HttpsServer server;

   public static void main(String[] args) throws Exception {
      start();
      System.out.println("service.example stand-in listening on 127.0.0.1:443");
   }

   public static synchronized void start() throws Exception {
      KeyStore keyStore = KeyStore.getInstance("PKCS12");
      try (InputStream in = new FileInputStream("stubs/service.p12")) {
         keyStore.load(in, KEYSTORE_PASSWORD);
      }
      KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      keys.init(keyStore, KEYSTORE_PASSWORD);
      SSLContext ssl = SSLContext.getInstance("TLS");
      ssl.init(keys.getKeyManagers(), null, null);
      server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
      server.setHttpsConfigurator(new HttpsConfigurator(ssl));
      server.createContext("/", ContentService::answer);
      server.start();
   }

   public static synchronized void stop() {
      server.stop(0);
   }

   // GET /api/NAME.php: plain UTF-8 text for the 18 names; anything else is 404.
   private static void answer(HttpExchange exchange) throws IOException {
      String path = exchange.getRequestURI().getPath();
      String name = path.matches("/api/\\w+\\.php") ? path.substring(5, path.length() - 4) : "";
      String body;
      switch (name) {
         case "ramzsaz":
            body = password(12);
            break;
         case "api":
            body = exchange.getRemoteAddress().getAddress().getHostAddress();
            break;
         case "monasebat":
            body = LocalDate.now() + "\n" + entry(name);
            break;
         case "ping":
            body = LocalTime.now().withNano(0).toString();
            break;
         default:
            body = entry(name);
      }
      if (body == null) {
         exchange.sendResponseHeaders(404, -1);
         exchange.close();
         return;
      }
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
      exchange.sendResponseHeaders(200, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(bytes);
      }
   }

   // One of the name's lines "name|entry" in content.txt, picked at random; null when it has none.
   private static String entry(String name) throws IOException {
      List<String> entries = new ArrayList<String>();
      for (String line : Files.readAllLines(Path.of("stubs/content.txt"))) {
         if (line.startsWith(name + "|")) {
            entries.add(line.substring(name.length() + 1));
         }
      }
      return entries.isEmpty() ? null : entries.get(random.nextInt(entries.size()));
   }

   private static String password(int length) {
      StringBuilder password = new StringBuilder();
      for (int i = 0; i < length; i++) {
         password.append(PASSWORD_CHARS.charAt(random.nextInt(PASSWORD_CHARS.length())));
      }
      return password.toString();
   }
}

/*
 * Robolectric tests drive BbbActivity against the local HTTPS content service. Each test stores a
 * category in the "ddd" preferences under "bbb", builds the activity, clicks its views, and checks
 * labels, toasts, the dialog and the started intents. Answers come from request threads that post
 * to the paused main looper, so waitFor pumps that looper and polls. The service is started once,
 * before the first test, and stopped after the last one.
 */
package Com.syrolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.ContentService;

@RunWith(RobolectricTestRunner.class)
public class BbbActivityTest {

   // The stand-in's lines "name|entry".
   private static List<String> content;

   // Started by the first test, not in @BeforeClass: only then has Robolectric put Conscrypt first
   // among the security providers, so that the stand-in and the app use the same TLS provider.
   @Before
   public void startService() throws Exception {
      // The null check makes the file read and the service start happen once per class run,
      // although @Before runs before every test.
      if (content == null) {
         content = Files.readAllLines(Path.of("stubs/content.txt"));
         ContentService.start();
      }
   }

   @AfterClass
   public static void stopService() {
      // Stops the server that startService started. The connection-failure test restarts it in its
      // finally block, so a server is running when this is reached.
      ContentService.stop();
   }

   // Sets the category as the app's menu would, then starts BbbActivity.
   private static BbbActivity start(String bbb) {
      Context context = RuntimeEnvironment.getApplication();
      // commit returns only after the write, so the value is in place before the activity reads it
      // during setup().
      context.getSharedPreferences("ddd", Context.MODE_PRIVATE).edit().putString("bbb", bbb).commit();
      // setup() drives the activity through create, start and resume, so a request it makes on
      // launch is already under way.
      return Robolectric.buildActivity(BbbActivity.class).setup().get();
   }

   // Runs what the request threads post to the main looper until the condition holds.
   private static void waitFor(BooleanSupplier condition) throws InterruptedException {
      // Checks every 50 ms, with the sleep in the loop header after each failed check, for up to
      // 20 seconds.
      for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(50)) {
         // With the paused looper, posted runnables such as the runOnUiThread callbacks run only
         // when the looper is idled.
         shadowOf(Looper.getMainLooper()).idle();
         if (condition.getAsBoolean()) {
            return;
         }
      }
      throw new AssertionError("timed out");
   }

   private static String text(BbbActivity activity, int id) {
      return ((TextView) activity.findViewById(id)).getText().toString();
   }

   @Test
   public void categorySetsTitleLabelAndIconAndUnknownKeepsDefaults() throws Exception {
      // The test treats this category as one the activity doesn't know, so the default title and
      // button label stay.
      BbbActivity unknown = start("19");
      assertEquals("سرویس", text(unknown, R.id.textview1));
      assertEquals("بعدی", text(unknown, R.id.textview3));
      unknown.findViewById(R.id.yyy).performClick();
      // Gives a request started by the click time to finish and post. The unchanged text and the
      // absence of any toast show that nothing was loaded or reported.
      Thread.sleep(500);
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals("موضوعی انتخاب نشده است", text(unknown, R.id.textview2));
      assertNull(ShadowToast.getLatestToast());

      BbbActivity joke = start("8");
      assertEquals("جوک", text(joke, R.id.textview1));
      assertEquals("جوک بعدی", text(joke, R.id.textview3));
      assertEquals("در حال بارگذاری ...", text(joke, R.id.textview2));
      // Checks the icon by the resource id its drawable was created from.
      assertEquals(R.drawable.ggg_5, shadowOf(((ImageView) joke.findViewById(R.id.imageview1)).getDrawable()).getCreatedFromResId());
      // Passes only when the shown text equals the entry part of some "jok|..." line.
      waitFor(() -> content.contains("jok|" + text(joke, R.id.textview2)));
   }

   @Test
   public void fortuneLoadsOnlyWhenAsked() throws Exception {
      BbbActivity activity = start("5");
      // Waits and idles first to show that nothing arrives without a click; the prompt must still
      // be shown.
      Thread.sleep(500);
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals("ابتدا نیت کنید و سپس روی دکمه زیر کلیک کنید", text(activity, R.id.textview2));
      activity.findViewById(R.id.yyy).performClick();
      waitFor(() -> content.contains("fal|" + text(activity, R.id.textview2)));
   }

   @Test
   public void nextLoadsANewAnswerOfTheSameCategory() throws Exception {
      BbbActivity activity = start("11");
      // Twelve characters from this set. The loading text doesn't match, so the wait ends only
      // once an answer is shown.
      String password = "[a-zA-Z0-9!@#$%&*]{12}";
      waitFor(() -> text(activity, R.id.textview2).matches(password));
      String first = text(activity, R.id.textview2);
      activity.findViewById(R.id.yyy).performClick();
      // The second answer must differ from the first, which shows that the click started a new
      // request.
      waitFor(() -> text(activity, R.id.textview2).matches(password) && !text(activity, R.id.textview2).equals(first));
   }

   @Test
   public void failedRequestShowsConnectionToast() throws Exception {
      // With the server down, the connection fails, and the activity's error path shows the
      // connection toast.
      ContentService.stop();
      try {
         start("8");
         waitFor(() -> "خطا در اتصال به اینترنت".equals(ShadowToast.getTextOfLatestToast()));
      } finally {
         // Restarts the server even if the wait times out, so later tests and stopService find it
         // running.
         ContentService.start();
      }
   }

   @Test
   public void cardDialogCopiesAndShares() {
      BbbActivity activity = start("19");
      activity.findViewById(R.id.m).performClick();
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      // The dialog can't be cancelled, so only its buttons close it.
      assertFalse(shadowOf(dialog).isCancelable());
      dialog.findViewById(R.id.CV1_T4).performClick();
      ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
      // The copied text is textview2's current text, which is still the default for the unknown
      // category.
      assertEquals("موضوعی انتخاب نشده است", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
      assertFalse(dialog.isShowing());

      activity.findViewById(R.id.m).performClick();
      dialog = ShadowAlertDialog.getLatestAlertDialog();
      dialog.findViewById(R.id.CV1_T3).performClick();
      // The share button starts a chooser that wraps the ACTION_SEND intent, so the chooser is the
      // intent that gets recorded.
      Intent chooser = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      assertEquals(Intent.ACTION_SEND, send.getAction());
      assertEquals("text/plain", send.getType());
      assertEquals("موضوعی انتخاب نشده است", send.getStringExtra(Intent.EXTRA_TEXT));
      assertFalse(dialog.isShowing());
   }

   @Test
   public void serviceIconShowsToast() {
      start("19").findViewById(R.id.imageview3).performClick();
      assertEquals("سرویس", ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void helpersKeepTheirRules() {
      BbbActivity activity = start("19");
      Set<Integer> drawn = new HashSet<Integer>();
      for (int i = 0; i < 200; i++) {
         // Over 200 draws from the inclusive range 3 to 5, all three values should appear and no
         // others.
         drawn.add(activity.getRandom(3, 5));
      }
      assertEquals(Set.of(3, 4, 5), drawn);

      ListView list = new ListView(activity);
      list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_multiple_choice, new String[] {"a", "b", "c", "d"}));
      list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
      list.setItemChecked(1, true);
      list.setItemChecked(3, true);
      // Unchecking position 1 leaves only position 3, which the helper returns as the Double 3.0.
      list.setItemChecked(1, false);
      assertEquals(List.of(3.0), activity.getCheckedItemPositionsToArray(list));
   }
}

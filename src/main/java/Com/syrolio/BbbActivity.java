/*
 * Shows one content category whose choice comes from the string stored under "bbb" in the private
 * "ddd" preferences, and fills a central text view with the body of a network GET for that
 * category. onCreate inflates the layout. initialize binds the views, wires the click handlers and
 * builds the one response listener that every request shares. initializeLogic then styles the
 * system bars and buttons and, for a stored value from "1" to "18", sets the title, button label
 * and icon and usually starts the first request. The next-item button repeats the same
 * value-to-endpoint lookup to fetch again, and each response replaces textview2's text. Tapping
 * the content area opens a dialog that shares or copies whatever textview2 shows at that moment.
 */
package Com.syrolio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * All state lives in the bound views and the preferences handle. The only data that moves between
 * handlers is the response text held by textview2, which the share and copy actions read back.
 */
public class BbbActivity extends AppCompatActivity {

   private LinearLayout linear1;
   private LinearLayout linear8;
   private ScrollView vscroll1;
   private LinearLayout eee;
   private ImageView imageview3;
   private ImageView imageview4;
   private ImageView imageview1;
   /**
    * Category title, set once by initializeLogic from the stored "bbb" value.
    */
   private TextView textview1;
   private LinearLayout linear9;
   /**
    * Tappable area that opens the share/copy dialog; it gets a rounded background in
    * initializeLogic.
    */
   private LinearLayout m;
   /**
    * The fetch-again button. Its handler maps the stored value to an endpoint and issues a new
    * request.
    */
   private LinearLayout yyy;
   /**
    * Shared display slot. It shows the loading or instruction text first, is overwritten by each
    * successful response, and is read at click time by both dialog actions.
    */
   private TextView textview2;
   /**
    * Button label text chosen per category in initializeLogic.
    */
   private TextView textview3;
   /**
    * A single request helper used for the first load and for every later press of yyy. All calls
    * report to _net_request_listener, so responses land in the same text view whichever call made
    * them.
    */
   private RequestNetwork net;
   /**
    * Preferences file "ddd", read only for the "bbb" key that selects the category.
    */
   private SharedPreferences ddd;
   /**
    * Built at the end of initialize. Both the yyy handler and initializeLogic pass this field, so
    * it must be assigned before either uses it.
    */
   private RequestNetwork.RequestListener _net_request_listener;

   private String CV1 = "";

   @Override
   protected void onCreate(Bundle _savedInstanceState) {
      super.onCreate(_savedInstanceState);
      setContentView(R.layout.bbb);
      initialize(_savedInstanceState);
      initializeLogic();
   }

   /**
    * Binds views, creates the request helper and preferences, and installs the handlers. The yyy
    * handler reads _net_request_listener only when clicked, so assigning that field last still
    * works.
    */
   private void initialize(Bundle _savedInstanceState) {
      linear1 = findViewById(R.id.linear1);
      linear8 = findViewById(R.id.linear8);
      vscroll1 = findViewById(R.id.vscroll1);
      eee = findViewById(R.id.eee);
      imageview3 = findViewById(R.id.imageview3);
      imageview4 = findViewById(R.id.imageview4);
      imageview1 = findViewById(R.id.imageview1);
      textview1 = findViewById(R.id.textview1);
      linear9 = findViewById(R.id.linear9);
      m = findViewById(R.id.m);
      yyy = findViewById(R.id.yyy);
      textview2 = findViewById(R.id.textview2);
      textview3 = findViewById(R.id.textview3);
      net = new RequestNetwork(this);
      ddd = getSharedPreferences("ddd", Activity.MODE_PRIVATE);

      // Shows a fixed toast through SketchwareUtil and does nothing else.
      imageview3.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View _view) {
            SketchwareUtil.showMessage(getApplicationContext(), "سرویس");
         }
      });

      // Each tap builds a new AlertDialog from the permission layout, so no dialog state carries
      // over between taps.
      m.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View _view) {
            final AlertDialog dialog = new AlertDialog.Builder(BbbActivity.this).create();
            LayoutInflater inflater = getLayoutInflater();
            View convertView = inflater.inflate(R.layout.permission, null);
            // A transparent window background lets the rounded corners drawn on BG show instead of
            // the dialog's default rectangle.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setView(convertView);
            LinearLayout BG = convertView.findViewById(R.id.CV1_BG);
            TextView T1 = convertView.findViewById(R.id.CV1_T1);
            TextView T2 = convertView.findViewById(R.id.CV1_T2);
            TextView T3 = convertView.findViewById(R.id.CV1_T3);
            TextView T4 = convertView.findViewById(R.id.CV1_T4);
            ImageView T5 = convertView.findViewById(R.id.CV1_T5);
            ScrollView v1 = convertView.findViewById(R.id.CV1_v1);
            // The anonymous GradientDrawable subclass adds getIns, which sets the radius and color
            // and returns itself, so each background is built in one expression. The radii are raw
            // pixels with no density scaling: 60 px for the panel and 360 px for the two
            // pill-shaped buttons.
            BG.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(60, 0xFFFAFAFA));
            T3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(360, 0xFFF1F1F1));
            T4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns(360, 0xFF9F6EE4));
            // Typeface.createFromAsset is called separately for each of the four views, so the
            // font asset is loaded four times for each dialog.
            T1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/vazir.ttf"), Typeface.NORMAL);
            T2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/vazir.ttf"), Typeface.NORMAL);
            T3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/vazir.ttf"), Typeface.NORMAL);
            T4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/vazir.ttf"), Typeface.NORMAL);
            // The share action sends textview2's current text as a plain-text ACTION_SEND through
            // a chooser. The same text is used as the chooser title, and the dialog is then
            // dismissed.
            T3.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View _view) {
                  Intent send = new Intent(Intent.ACTION_SEND);
                  send.setType("text/plain");
                  send.putExtra(Intent.EXTRA_TEXT, textview2.getText().toString());
                  startActivity(Intent.createChooser(send, textview2.getText().toString()));
                  dialog.dismiss();
               }
            });
            // The copy action puts textview2's current text on the system clipboard under the
            // label "clipboard", then dismisses the dialog.
            T4.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View _view) {
                  ((ClipboardManager)getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", textview2.getText().toString()));
                  dialog.dismiss();
               }
            });
            // With cancel disabled, back and outside taps do not close the dialog. The share and
            // copy buttons, which both dismiss it, are the only ways out.
            dialog.setCancelable(false);
            dialog.show();
            // The texts are set after show(). This works because the views already exist from the
            // earlier inflate.
            T1.setText("متن سرویس");
            T2.setText("آیا می خواهید این متن را کپی کنید یا اشتراک گذاری کنید ؟");
            T3.setText("اشتراک گذاری");
            T4.setText("کپی");
            T5.setImageResource(R.drawable.default_image);
            // The image and the scroll area in this layout are hidden, so only the title, the
            // message and the two buttons appear.
            T5.setVisibility(View.GONE);
            v1.setVisibility(View.GONE);
         }
      });

      // The value-to-endpoint mapping for "1" through "18" must match the chain in
      // initializeLogic. A new category has to be added in both places, or the title and the
      // fetched content will disagree. Any other value, or a missing key, sends no request.
      yyy.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View _view) {
            // getString defaults to "", which equals none of "1" to "18", so an unset preference
            // falls through every branch without a request.
            if (ddd.getString("bbb", "").equals("1")) {
               net.startRequestNetwork("GET", "https://service.example/api/biogerafi.php", "", _net_request_listener);
            }
            else {
               if (ddd.getString("bbb", "").equals("2")) {
                  net.startRequestNetwork("GET", "https://service.example/api/danestani.php", "", _net_request_listener);
               }
               else {
                  if (ddd.getString("bbb", "").equals("3")) {
                     net.startRequestNetwork("GET", "https://service.example/api/dastan.php", "", _net_request_listener);
                  }
                  else {
                     if (ddd.getString("bbb", "").equals("4")) {
                        net.startRequestNetwork("GET", "https://service.example/api/sokhan.php", "", _net_request_listener);
                     }
                     else {
                        if (ddd.getString("bbb", "").equals("5")) {
                           // For category "5" this press is the only place a request is made.
                           // initializeLogic does not fetch on open for this value.
                           net.startRequestNetwork("GET", "https://service.example/api/fal.php", "", _net_request_listener);
                        }
                        else {
                           if (ddd.getString("bbb", "").equals("6")) {
                              net.startRequestNetwork("GET", "https://service.example/api/sher.php", "", _net_request_listener);
                           }
                           else {
                              if (ddd.getString("bbb", "").equals("7")) {
                                 net.startRequestNetwork("GET", "https://service.example/api/hadis.php", "", _net_request_listener);
                              }
                              else {
                                 if (ddd.getString("bbb", "").equals("8")) {
                                    net.startRequestNetwork("GET", "https://service.example/api/jok.php", "", _net_request_listener);
                                 }
                                 else {
                                    if (ddd.getString("bbb", "").equals("9")) {
                                       net.startRequestNetwork("GET", "https://service.example/api/panapa.php", "", _net_request_listener);
                                    }
                                    else {
                                       if (ddd.getString("bbb", "").equals("10")) {
                                          net.startRequestNetwork("GET", "https://service.example/api/asm.php", "", _net_request_listener);
                                       }
                                       else {
                                          if (ddd.getString("bbb", "").equals("11")) {
                                             net.startRequestNetwork("GET", "https://service.example/api/ramzsaz.php", "", _net_request_listener);
                                          }
                                          else {
                                             if (ddd.getString("bbb", "").equals("12")) {
                                                net.startRequestNetwork("GET", "https://service.example/api/khatere.php", "", _net_request_listener);
                                             }
                                             else {
                                                if (ddd.getString("bbb", "").equals("13")) {
                                                   net.startRequestNetwork("GET", "https://service.example/api/arz.php", "", _net_request_listener);
                                                }
                                                else {
                                                   if (ddd.getString("bbb", "").equals("14")) {
                                                      net.startRequestNetwork("GET", "https://service.example/api/tala.php", "", _net_request_listener);
                                                   }
                                                   else {
                                                      if (ddd.getString("bbb", "").equals("15")) {
                                                         net.startRequestNetwork("GET", "https://service.example/api/mashin.php", "", _net_request_listener);
                                                      }
                                                      else {
                                                         if (ddd.getString("bbb", "").equals("16")) {
                                                            net.startRequestNetwork("GET", "https://service.example/api/api.php", "", _net_request_listener);
                                                         }
                                                         else {
                                                            if (ddd.getString("bbb", "").equals("17")) {
                                                               net.startRequestNetwork("GET", "https://service.example/api/monasebat.php", "", _net_request_listener);
                                                            }
                                                            else {
                                                               if (ddd.getString("bbb", "").equals("18")) {
                                                                  net.startRequestNetwork("GET", "https://service.example/api/ping.php", "", _net_request_listener);
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      });

      // Shared by every request from this screen. Success replaces the main text, and failure only
      // shows a toast.
      _net_request_listener = new RequestNetwork.RequestListener() {
         @Override
         public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
            try {
               // The raw response body is shown as-is, with no parsing. An exception while setting
               // it is swallowed, leaving the previous text in place.
               textview2.setText(_response);
            } catch (Exception _e) {
               
            }
         }

         @Override
         public void onErrorResponse(String _tag, String _message) {
            // On a failed request textview2 is not changed, so it keeps the loading text or the
            // last successful response.
            SketchwareUtil.showMessage(getApplicationContext(), "خطا در اتصال به اینترنت");
         }
      };
   }

   /**
    * Runs after initialize. It styles the bars and buttons, then sets up the screen for the stored
    * category and, except for "5", starts the first fetch.
    */
   private void initializeLogic() {
      // The light status bar flag needs API 23. Below that, the bars keep their default colors.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         Window window = this.getWindow();
         View decorView = window.getDecorView();
         window.setStatusBarColor(0xFFFAFAFA);
         decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
         // The light navigation bar flag needs API 26, so it sits inside a second, nested check.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.setNavigationBarColor(0xFFFAFAFA);
            // ORing with the current flags keeps SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. Setting the
            // navigation flag alone would clear the status bar setting made just above.
            decorView.setSystemUiVisibility(
            decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
         }
      }
      {
         GradientDrawable SketchUi = new GradientDrawable();
         // Density is truncated to an int before scaling. For example, a density of 2.75 gives r =
         // 2, so the radius becomes 2 * 360 = 720 px here and 2 * 25 = 50 px for m.
         int r = (int)(getApplicationContext().getResources().getDisplayMetrics().density);
         SketchUi.setColor(0xFFF1F1F1);
         SketchUi.setCornerRadius(r * 360);
         eee.setBackground(SketchUi);
      }
      {
         GradientDrawable SketchUi = new GradientDrawable();
         int r = (int)(getApplicationContext().getResources().getDisplayMetrics().density);
         SketchUi.setColor(0xFFF1F1F1);
         SketchUi.setCornerRadius(r * 25);
         m.setBackground(SketchUi);
      }
      {
         GradientDrawable SketchUi = new GradientDrawable();
         int r = (int)(getApplicationContext().getResources().getDisplayMetrics().density);
         SketchUi.setColor(0xFF9F6EE4);
         SketchUi.setCornerRadius(r * 360);
         // A single empty state array matches every view state, so the ripple always uses the one
         // color 0xFFE0E0E0.
         int[][] rippleStates = new int[][]{new int[]{}};
         int[] rippleColors = new int[]{0xFFE0E0E0};
         ColorStateList rippleColor = new ColorStateList(rippleStates, rippleColors);
         // The pill GradientDrawable is the ripple's content layer, so yyy keeps its purple
         // rounded look and shows a ripple when pressed.
         Drawable rippleDrawable = new RippleDrawable(rippleColor, SketchUi, null);
         yyy.setBackground(rippleDrawable);
         // Makes sure the layout responds to touches, so the press ripple and the click handler
         // set in initialize both take effect.
         yyy.setClickable(true);
      }
      // Each matched branch sets the title, puts loading text in textview2, labels the fetch
      // button, picks an icon and requests the same endpoint the yyy handler uses for that value.
      // A value that matches no branch leaves the layout's default texts and sends nothing.
      if (ddd.getString("bbb", "").equals("1")) {
         textview1.setText("بیوگرافی");
         textview2.setText("در حال بارگذاری ...");
         textview3.setText("بیوگرافی بعدی");
         imageview1.setImageResource(R.drawable.ggg_11);
         net.startRequestNetwork("GET", "https://service.example/api/biogerafi.php", "", _net_request_listener);
      }
      else {
         if (ddd.getString("bbb", "").equals("2")) {
            textview1.setText("دانستنی");
            textview2.setText("در حال بارگذاری ...");
            textview3.setText("دانستنی بعدی");
            imageview1.setImageResource(R.drawable.ggg_6);
            net.startRequestNetwork("GET", "https://service.example/api/danestani.php", "", _net_request_listener);
         }
         else {
            if (ddd.getString("bbb", "").equals("3")) {
               textview1.setText("داستان");
               textview2.setText("در حال بارگذاری ...");
               textview3.setText("داستان بعدی");
               imageview1.setImageResource(R.drawable.ggg_2);
               net.startRequestNetwork("GET", "https://service.example/api/dastan.php", "", _net_request_listener);
            }
            else {
               if (ddd.getString("bbb", "").equals("4")) {
                  textview1.setText("سخن");
                  textview2.setText("در حال بارگذاری ...");
                  textview3.setText("سخن بعدی");
                  imageview1.setImageResource(R.drawable.ggg_10);
                  net.startRequestNetwork("GET", "https://service.example/api/sokhan.php", "", _net_request_listener);
               }
               else {
                  // Category "5" differs from the others. It shows an instruction message instead
                  // of loading text and starts no request, so content appears only after the user
                  // presses yyy.
                  if (ddd.getString("bbb", "").equals("5")) {
                     textview1.setText("فال");
                     textview2.setText("ابتدا نیت کنید و سپس روی دکمه زیر کلیک کنید");
                     textview3.setText("گرفتن فال");
                     imageview1.setImageResource(R.drawable.ggg_1);
                  }
                  else {
                     if (ddd.getString("bbb", "").equals("6")) {
                        textview1.setText("شعر");
                        textview2.setText("در حال بارگذاری ...");
                        textview3.setText("شعر بعدی");
                        imageview1.setImageResource(R.drawable.ggg_7);
                        net.startRequestNetwork("GET", "https://service.example/api/sher.php", "", _net_request_listener);
                     }
                     else {
                        if (ddd.getString("bbb", "").equals("7")) {
                           textview1.setText("حدیث");
                           textview2.setText("در حال بارگذاری ...");
                           textview3.setText("حدیث بعدی");
                           imageview1.setImageResource(R.drawable.ggg_9);
                           net.startRequestNetwork("GET", "https://service.example/api/hadis.php", "", _net_request_listener);
                        }
                        else {
                           if (ddd.getString("bbb", "").equals("8")) {
                              textview1.setText("جوک");
                              textview2.setText("در حال بارگذاری ...");
                              textview3.setText("جوک بعدی");
                              imageview1.setImageResource(R.drawable.ggg_5);
                              net.startRequestNetwork("GET", "https://service.example/api/jok.php", "", _net_request_listener);
                           }
                           else {
                              if (ddd.getString("bbb", "").equals("9")) {
                                 textview1.setText("پ ن پ");
                                 textview2.setText("در حال بارگذاری ...");
                                 textview3.setText("پ ن پ بعدی");
                                 imageview1.setImageResource(R.drawable.ggg_4);
                                 net.startRequestNetwork("GET", "https://service.example/api/panapa.php", "", _net_request_listener);
                              }
                              else {
                                 if (ddd.getString("bbb", "").equals("10")) {
                                    textview1.setText("اسم");
                                    textview2.setText("در حال بارگذاری ...");
                                    textview3.setText("اسم بعدی");
                                    imageview1.setImageResource(R.drawable.ggg_12);
                                    net.startRequestNetwork("GET", "https://service.example/api/asm.php", "", _net_request_listener);
                                 }
                                 else {
                                    if (ddd.getString("bbb", "").equals("11")) {
                                       textview1.setText("رمز ساز");
                                       textview2.setText("در حال بارگذاری ...");
                                       textview3.setText("رمز بعدی");
                                       imageview1.setImageResource(R.drawable.ggg_8);
                                       net.startRequestNetwork("GET", "https://service.example/api/ramzsaz.php", "", _net_request_listener);
                                    }
                                    else {
                                       if (ddd.getString("bbb", "").equals("12")) {
                                          textview1.setText("خاطره");
                                          textview2.setText("در حال بارگذاری ...");
                                          textview3.setText("خاطره بعدی");
                                          imageview1.setImageResource(R.drawable.ggg_3);
                                          net.startRequestNetwork("GET", "https://service.example/api/khatere.php", "", _net_request_listener);
                                       }
                                       else {
                                          // Categories "13" to "18" all use the same refresh label
                                          // on the button, unlike the "next item" labels used for
                                          // "1" to "12".
                                          if (ddd.getString("bbb", "").equals("13")) {
                                             textview1.setText("ارز");
                                             textview2.setText("در حال بارگذاری ...");
                                             textview3.setText("بروزرسانی");
                                             imageview1.setImageResource(R.drawable.www_6);
                                             net.startRequestNetwork("GET", "https://service.example/api/arz.php", "", _net_request_listener);
                                          }
                                          else {
                                             if (ddd.getString("bbb", "").equals("14")) {
                                                textview1.setText("طلا");
                                                textview2.setText("در حال بارگذاری ...");
                                                textview3.setText("بروزرسانی");
                                                imageview1.setImageResource(R.drawable.www_4);
                                                net.startRequestNetwork("GET", "https://service.example/api/tala.php", "", _net_request_listener);
                                             }
                                             else {
                                                if (ddd.getString("bbb", "").equals("15")) {
                                                   textview1.setText("ماشین");
                                                   textview2.setText("در حال بارگذاری ...");
                                                   textview3.setText("بروزرسانی");
                                                   imageview1.setImageResource(R.drawable.www_3);
                                                   net.startRequestNetwork("GET", "https://service.example/api/mashin.php", "", _net_request_listener);
                                                }
                                                else {
                                                   if (ddd.getString("bbb", "").equals("16")) {
                                                      textview1.setText("آی پی");
                                                      textview2.setText("در حال بارگذاری ...");
                                                      textview3.setText("بروزرسانی");
                                                      imageview1.setImageResource(R.drawable.www_5);
                                                      net.startRequestNetwork("GET", "https://service.example/api/api.php", "", _net_request_listener);
                                                   }
                                                   else {
                                                      if (ddd.getString("bbb", "").equals("17")) {
                                                         textview1.setText("مناسبت");
                                                         textview2.setText("در حال بارگذاری ...");
                                                         textview3.setText("بروزرسانی");
                                                         imageview1.setImageResource(R.drawable.www_2);
                                                         net.startRequestNetwork("GET", "https://service.example/api/monasebat.php", "", _net_request_listener);
                                                      }
                                                      else {
                                                         if (ddd.getString("bbb", "").equals("18")) {
                                                            textview1.setText("پینگ");
                                                            textview2.setText("در حال بارگذاری ...");
                                                            textview3.setText("بروزرسانی");
                                                            imageview1.setImageResource(R.drawable.www_1);
                                                            net.startRequestNetwork("GET", "https://service.example/api/ping.php", "", _net_request_listener);
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Shows a short toast using the application context.
    */
   @Deprecated
   public void showMessage(String _s) {
      Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
   }

   @Deprecated
   public int getLocationX(View _v) {
      // getLocationInWindow fills a two-element array with x then y, measured relative to the
      // window rather than the screen. This method returns index 0.
      int _location[] = new int[2];
      _v.getLocationInWindow(_location);
      return _location[0];
   }

   @Deprecated
   public int getLocationY(View _v) {
      // Same lookup as getLocationX; this one returns index 1, the y coordinate.
      int _location[] = new int[2];
      _v.getLocationInWindow(_location);
      return _location[1];
   }

   @Deprecated
   public int getRandom(int _min, int _max) {
      Random random = new Random();
      return random.nextInt(_max - _min + 1) + _min;
   }

   @Deprecated
   public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
      ArrayList<Double> _result = new ArrayList<Double>();
      SparseBooleanArray _arr = _list.getCheckedItemPositions();
      // The SparseBooleanArray holds only positions that have an entry. Entries can be false, so
      // valueAt filters those out, and keyAt gives the list position itself.
      for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
         if (_arr.valueAt(_iIdx))
         _result.add((double)_arr.keyAt(_iIdx));
      }
      return _result;
   }

   @Deprecated
   public float getDip(int _input) {
      // Converts dp to pixels using the current display density. For example, at density 2.0, an
      // input of 10 returns 20.0.
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
   }

   @Deprecated
   public int getDisplayWidthPixels() {
      // Width in pixels from the resources' current DisplayMetrics.
      return getResources().getDisplayMetrics().widthPixels;
   }

   @Deprecated
   public int getDisplayHeightPixels() {
      // Height in pixels from the same DisplayMetrics as getDisplayWidthPixels.
      return getResources().getDisplayMetrics().heightPixels;
   }
}

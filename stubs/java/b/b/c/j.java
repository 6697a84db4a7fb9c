package b.b.c;

import android.app.Activity;

/** Stand-in for the support library's activity base (not served here): a plain Activity. */
public class j extends Activity {
}

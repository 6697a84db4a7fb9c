package app.main;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the main screen, on the same activity base as the splash and the web screen.
 */
public class VpnBaseActivity extends AppCompatActivity {
}

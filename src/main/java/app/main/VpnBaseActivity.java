package app.main;

import b.b.c.j;

/**
 * Base of the main screen, on the same activity base as the splash and the web screen.
 */
public class VpnBaseActivity extends j {
}

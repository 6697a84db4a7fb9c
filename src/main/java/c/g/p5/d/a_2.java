/*
 * AsyncQueryHandler subclass whose constructor only passes the given ContentResolver to its
 * superclass.
 */
package c.g.p5.d;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

public class a_2 extends AsyncQueryHandler {
    public a_2(SonyHomeBadger badger, ContentResolver cr) {
        super(cr);
    }
}

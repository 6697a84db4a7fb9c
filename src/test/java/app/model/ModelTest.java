/*
 * Unit tests of three model classes. ConnectionLog must survive a Parcel round trip, turn into
 * JSON and merge or copy itself. LogListener must forward a bolts Task's result or error to an a_2
 * callback. ClientSettings must serialize with Gson under fixed field names. Each test builds its
 * inputs inline and checks them only with JUnit assertions.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import bolts.Task;
import c.a.i.n.n;
import c.a.i.u.s;
import c.a.i.w.d3.i_2;
import c.a.i.w.x1;

import com.dallaza.vpnorbit.AppTestBase;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;

public class ModelTest extends AppTestBase {
    @Test
    public void connectionLogKeepsItsLogThroughParcelJsonAndCopies() throws Exception {
        List<x1> bad = Arrays.asList(new x1("cafe"));
        ConnectionLog log = new ConnectionLog(bad, new ArrayList<>(), "hotel", "timeout", "home", Arrays.asList("start", "stop"));
        Parcel parcel = Parcel.obtain();
        log.writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the start what writeToParcel wrote;
        // without it the read would begin at the end of the data.
        parcel.setDataPosition(0);
        ConnectionLog copy = ConnectionLog.CREATOR.createFromParcel(parcel);
        // Recycled only after the copy is fully read, since the parcel goes back to Android's
        // pool.
        parcel.recycle();

        assertEquals("cafe", copy.j.get(0).a);
        assertEquals("hotel", copy.l_2);
        assertEquals("home", copy.n);
        assertEquals(s.j, copy.o);
        assertEquals(Arrays.asList("start", "stop"), copy.connectionLog);

        JSONArray json = copy.a();
        // The JSON array's last object carries the connection_log list in its original order, so
        // index 1 of ["start","stop"] is "stop".
        assertEquals("stop", json.getJSONObject(json.length() - 1).getJSONArray("connection_log").getString(1));

        // A merge with other state keeps this log; with the same state it gives a copy.
        ConnectionLog other = new ConnectionLog(bad, bad, "airport", "timeout", "home", new ArrayList<>());
        // other differs from log in its second list (bad against empty) and its third field
        // ("airport" against "hotel"), so b hands back log itself.
        assertSame(log, log.b(other));
        // The parcel copy has the same state as log, so b builds a new object, and its log still
        // equals log's.
        assertNotSame(log, log.b(copy));
        assertEquals(log.connectionLog, ((ConnectionLog) log.b(copy)).connectionLog);

        // A copy with another network status takes that status and keeps the log.
        ConnectionLog moved = (ConnectionLog) log.l(s.k);
        assertEquals(s.k, moved.o);
        assertEquals(log.connectionLog, moved.connectionLog);
    }

    @Test
    public void logListenerHandsOnTheResultOrTheError() {
        // A two-slot array lets the anonymous callback record values despite capturing only a
        // final local: slot 0 holds a result, slot 1 an error.
        final Object[] seen = new Object[2];
        LogListener listener = new LogListener(new c.a.i.l.a_2<Object>() {
            @Override
            public void b(Object result) {
                seen[0] = result;
            }

            @Override
            public void a(n error) {
                seen[1] = error;
            }
        });
        i_2 result = new i_2();
        // then is called directly with already finished tasks, so no executor or waiting is
        // involved: forResult gives a completed task and forError a faulted one.
        listener.then(Task.forResult(result));
        assertSame(result, seen[0]);

        n error = new n("failed");
        listener.then(Task.<i_2>forError(error));
        assertSame(error, seen[1]);
    }

    @Test
    public void clientSettingsSerializeUnderTheirNames() {
        // The exact string comparison also fixes the order in which Gson writes the fields:
        // config, username, password, authFile, apiVersion.
        String json = new Gson().toJson(new ClientSettings("c.json", "user", "pass", "auth.txt", "4"));
        assertEquals("{\"config\":\"c.json\",\"username\":\"user\",\"password\":\"pass\",\"authFile\":\"auth.txt\",\"apiVersion\":\"4\"}", json);
    }
}

/*
 * Parcelable y1 subtype that adds a list of connection log lines to the data y1 holds. Each
 * constructor passes the shared values up to y1 and keeps the list. Copies made by b and l carry
 * the list along, JSON output appends it as an extra array element, and parcel writing and reading
 * handle it after y1's own data.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import c.a.i.u.s;
import c.a.i.w.x1;
import c.a.i.w.y1;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConnectionLog extends y1 {
    /**
     * Rebuilds instances through the Parcel constructor, which reads fields in the same order
     * writeToParcel wrote them.
     */
    public static final Parcelable.Creator<ConnectionLog> CREATOR = new Parcelable.Creator<ConnectionLog>() {
        @Override
        public ConnectionLog createFromParcel(Parcel in) {
            return new ConnectionLog(in);
        }

        @Override
        public ConnectionLog[] newArray(int size) {
            return new ConnectionLog[size];
        }
    };
    public final List<String> connectionLog;

    public ConnectionLog(List<x1> badNetworks, List<x1> trustedNetworks, String lastQuickDisconnectNetwork, String lastErrorString, String currentNetwork, List<String> connectionLog) {
        // Fills the status with s.j, since this constructor takes no status argument.
        super(badNetworks, trustedNetworks, lastQuickDisconnectNetwork, lastErrorString, currentNetwork, s.j);
        this.connectionLog = connectionLog;
    }

    @Override // c.a.i.w.y1
    public y1 b(y1 with) {
        // When both l_2 and m equal those of with, returns a new ConnectionLog built from this
        // object's own fields and log. Otherwise returns this itself. No other value of with is
        // used.
        return (!l_2.equals(with.l_2) || !m.equals(with.m)) ? this : new ConnectionLog(this.j, this.k, this.l_2, this.m, this.n, this.o, connectionLog);
    }

    @Override // c.a.i.w.y1
    public y1 l(s type) {
        // The copy takes the given network status and keeps the log.
        return new ConnectionLog(this.j, this.k, this.l_2, this.m, this.n, type, connectionLog);
    }

    public ConnectionLog(Parcel in) {
        super(in);
        // Read after super so it matches writeToParcel, which writes y1's data first and the list
        // last.
        connectionLog = in.createStringArrayList();
    }

    public ConnectionLog(List<x1> badNetworks, List<x1> trustedNetworks, String lastQuickDisconnectNetwork, String lastErrorString, String currentNetwork, s adkNetworkStatus, List<String> connectionLog) {
        super(badNetworks, trustedNetworks, lastQuickDisconnectNetwork, lastErrorString, currentNetwork, adkNetworkStatus);
        this.connectionLog = connectionLog;
    }

    @Override // c.a.i.w.y1
    public JSONArray a() {
        // Appends one object as the last element. For example, the log ["a","b"] adds
        // {"connection_log":["a","b"]}. A JSONException is ignored and the array is returned
        // without it. A null log throws NullPointerException, which is not caught.
        JSONArray jsonArray = super.a();
        try {
            JSONObject log = new JSONObject();
            JSONArray array = new JSONArray();

            for (String line : connectionLog) {
                array.put(line);
            }
            log.put("connection_log", array);
            jsonArray.put(log);
        } catch (JSONException e) {

        }
        return jsonArray;
    }

    @Override // c.a.i.w.y1, android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(connectionLog);
    }
}

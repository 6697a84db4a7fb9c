package c.a.i.w;

import android.os.Parcel;
import android.os.Parcelable;

import c.a.i.u.s;

import java.util.List;

import org.json.JSONArray;

/**
 * Stand-in for the VPN SDK's network state: bad and trusted networks, the last quick-disconnect
 * network, the last error, the current network and the network status.
 */
public class y1 implements Parcelable {
    public final List<x1> j;
    public final List<x1> k;
    public final String l_2;
    public final String m;
    public final String n;
    public final s o;

    public y1(List<x1> j, List<x1> k, String l, String m, String n, s o) {
        this.j = j;
        this.k = k;
        this.l_2 = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }

    public y1(Parcel in) {
        j = in.createTypedArrayList(x1.CREATOR);
        k = in.createTypedArrayList(x1.CREATOR);
        l_2 = in.readString();
        m = in.readString();
        n = in.readString();
        o = s.valueOf(in.readString());
    }

    /** The state to keep after with arrives. */
    public y1 b(y1 with) {
        return with;
    }

    /** A copy with another network status. */
    public y1 l(s type) {
        return new y1(j, k, l_2, m, n, type);
    }

    /** The fields in order, the networks by name. */
    public JSONArray a() {
        return new JSONArray().put(names(j)).put(names(k)).put(l_2).put(m).put(n).put(o.name());
    }

    private static JSONArray names(List<x1> networks) {
        JSONArray array = new JSONArray();
        for (x1 network : networks) {
            array.put(network.a);
        }
        return array;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(j);
        dest.writeTypedList(k);
        dest.writeString(l_2);
        dest.writeString(m);
        dest.writeString(n);
        dest.writeString(o.name());
    }
}

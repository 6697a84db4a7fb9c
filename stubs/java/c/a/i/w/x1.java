package c.a.i.w;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the VPN SDK's record of one network, by name. */
public class x1 implements Parcelable {
    public static final Creator<x1> CREATOR = new Creator<x1>() {
        @Override
        public x1 createFromParcel(Parcel in) {
            return new x1(in.readString());
        }

        @Override
        public x1[] newArray(int size) {
            return new x1[size];
        }
    };
    public final String a;

    public x1(String name) {
        a = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
    }
}

/*
 * Static one-line helpers for arithmetic, string building, hashing and reading values from an
 * Android Parcel. No helper keeps state of its own; the builder helpers change the StringBuilder
 * passed to them. The Parcel readers first check the interface token against the descriptor and
 * then read fields in the order they were written.
 */
package app.helper;

import android.app.Fragment;

import android.os.Parcel;

import com.badlogic.gdx.graphics.g3d.particles.values.ScaledNumericValue;
import com.google.android.gms.common.internal.zzu;
import com.google.android.gms.dynamic.zzd;
import com.google.android.gms.games.internal.IGamesCallbacks;
import com.google.android.gms.internal.zzbum;
import com.google.android.gms.internal.zzbur;
import com.google.android.gms.wearable.internal.zzbu;

public class CodeHelpers {

    /**
     * Computes (value - origin) * scale + offset. For example, 5, 2, 3, 1 gives 10.
     */
    public static float mapValue(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * The scale at val, times factor, plus offset.
     */
    public static float scaledValue(ScaledNumericValue scaledNumVal, float val, float factor, float offset) {
        // Example: a scale of 0.5 at val with factor 4 and offset 1 gives 3.
        return scaledNumVal.getScale(val) * factor + offset;
    }

    public static int hashInteger(Integer val, int hash1, int hash2) {
            // hash2 is added after the zzH call and is not passed into it.
            return zzbum.zzH(hash1, val) + hash2;
    }
    public static int hashLong(Long val, int hash1, int hash2) {
        return zzbum.zzf(hash1, val) + hash2;
    }

    public static int hashIntArray(int[] val, int hash1, int hash2) {
        // hash1 is added before the product: a hashCode of 7, hash1 3 and hash2 31 give (7 + 3) *
        // 31 = 310.
        return (zzbur.hashCode(val) + hash1) * hash2;
    }


    public static String concat(String val1, String val2) {
        // A null argument becomes the text null, as in any Java string concatenation.
        return val1 + val2;
    }

    public static String concat3(String val1, String val2, String val3) {
        return val1 + val2 + val3;
    }

    /**
     * Appends to the caller's builder in place and returns all of its text, so anything already in
     * it comes first: a builder holding a, given b and c, returns abc.
     */
    public static String appendTwo(StringBuilder builder, String str1, String str2) {
        builder.append(str1);
        builder.append(str2);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String str1, String str2, String str3) {
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        return builder.toString();
    }

    /**
     * Same as appendTwo with four strings; the builder keeps them afterwards.
     */
    public static  String appendFour(StringBuilder builder, String str1, String str2, String str3, String str4) {
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
        return builder.toString();
    }

    public static float mulAdd(float val1, float val2, float val3, float val4) {
        // Only val1 and val2 are multiplied: 2, 3, 4, 5 gives 6 + 4 + 5 = 15.
        return val1*val2 + val3 + val4;
    }

    /**
     * capacity only sizes the builder, which holds the single char.
     */
    public static com.badlogic.gdx.utils.StringBuilder newCharBuilder(int capacity, char c) {
        // This is libGDX's own StringBuilder, not java.lang.StringBuilder, so it cannot be passed
        // to the other builder helpers here.
        com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder(capacity);
        builder.append(c);
        return builder;
    }

    public static IGamesCallbacks readCallbacks(Parcel sourceParcel,
                                                       String descriptor) {
        // enforceInterface throws SecurityException when the parcel's interface token differs from
        // descriptor, so nothing further is read from a mismatched parcel.
        sourceParcel.enforceInterface(descriptor);
        // The binder is read right after the token and handed to IGamesCallbacks.Stub.zzcQ for
        // conversion.
        return IGamesCallbacks.Stub.zzcQ(sourceParcel
                .readStrongBinder());
    }

    public static String concatMixed(int val1, String val2, int val3) {
        // The numbers are written in decimal: 4, x, 12 gives 4x12.
        return new StringBuilder().append(val1).append(val2).append(val3).toString();
    }

    public static String concatInt(String str1, int num1) {
        return str1 + num1;
    }

    public static String concatWith(String str1, Fragment var1, String str2) {
        // The fragment appears through its toString, or as null when var1 is null.
        return str1 + var1 + str2;
    }

    public static zzbu readWearable(Parcel sourceParcel,
                                           String descriptor) {
        sourceParcel.enforceInterface(descriptor);
        // Same token check as readCallbacks, with the binder handed to zzbu.zza.zzfv.
        return zzbu.zza
                .zzfv(sourceParcel.readStrongBinder());
    }

    public static StringBuilder newBuilder3(String str1, String str2, String str3) {
        return new StringBuilder().append(str1).append(str2)
                .append(str3);
    }

    public static StringBuilder newBuilder(String var1) {
        // Returns the new builder rather than its string, so callers can keep appending.
        return new StringBuilder().append(var1);
    }

    public static int lengthPlus(String str, int currInt) {
        // String.valueOf turns a null str into the four-letter text null, so null with 3 gives 7
        // instead of throwing.
        return String.valueOf(str).length() + currInt;
    }

    public static StringBuilder newBuilderWithInt(String str1, int num1, String str2) {
        return new StringBuilder().append(str1).append(num1).append(str2);
    }

    public static void appendWithInt(StringBuilder builder, String str1, String str2, String str3, int num1) {
        // Unlike appendFour, this returns nothing; the number is appended last, after the three
        // strings.
        builder.append(str1).append(str2).append(str3).append(num1);
    }

    public static void appendFourVoid(StringBuilder builder, String str1, String str2, String str3, String str4) {
        builder.append(str1).append(str2).append(str3).append(str4);
    }

    // reads the leading binder, int and string, then returns the following int
    public static int readStatus(Parcel sourceParcel,
                                        String descriptor) {
        sourceParcel.enforceInterface(descriptor);
        // The converted binder is discarded, but the read still moves the parcel past it.
        zzu.zza
                .zzbt(sourceParcel.readStrongBinder());
        // These values are read only to step past them; a parcel is read in order, so dropping
        // these reads would return a different int.
        sourceParcel.readInt();
        sourceParcel.readString();
        return sourceParcel.readInt();
    }

    public static zzd readDynamic(Parcel sourceParcel,
                                         String descriptor) {
        sourceParcel.enforceInterface(descriptor);
        // Same token check as the other readers, with the binder handed to zzd.zza.zzcd.
        return zzd.zza
                .zzcd(sourceParcel.readStrongBinder());
    }

}

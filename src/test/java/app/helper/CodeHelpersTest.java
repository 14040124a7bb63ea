/*
 * Exercises the static helpers of CodeHelpers under Robolectric, so that real Parcel and Binder
 * classes are available. The Parcel readers are fed a parcel laid out the way a sender writes it,
 * and must return the binder or the final int. They must also throw SecurityException when the
 * interface token differs. The arithmetic and string helpers are checked on small inputs with
 * fixed expected results.
 */
package app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.badlogic.gdx.graphics.g3d.particles.values.ScaledNumericValue;
import com.google.android.gms.dynamic.zze;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BiFunction;

@RunWith(RobolectricTestRunner.class)
public class CodeHelpersTest {

    /**
     * The readers are given this same token, so a parcel written with it passes the interface
     * check.
     */
    private static final String TOKEN = "app.helper.Sender";

    /** A parcel as a sender writes it: token, binder, int, string, int. */
    private static Parcel sent(String token, IBinder binder) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(token);
        parcel.writeStrongBinder(binder);
        parcel.writeInt(11);
        parcel.writeString("skipped");
        parcel.writeInt(42);
        // Rewinding to zero makes the reader start at the interface token rather than at the end
        // of the written data.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void parcelReadersCheckTheTokenThenReadInTheSendersOrder() {
        IBinder binder = new Binder();
        assertSame(binder, CodeHelpers.readCallbacks(sent(TOKEN, binder), TOKEN).asBinder());
        assertSame(binder, CodeHelpers.readWearable(sent(TOKEN, binder), TOKEN).asBinder());
        assertSame(binder, zze.zzE(CodeHelpers.readDynamic(sent(TOKEN, binder), TOKEN)));
        // readStatus passes over the binder, the 11 and the string, and returns the last int, 42.
        assertEquals(42, CodeHelpers.readStatus(sent(TOKEN, binder), TOKEN));

        // Each reader is cast to one BiFunction type so that all four can share the loop below.
        BiFunction<Parcel, String, ?>[] readers = new BiFunction[] {
                (BiFunction<Parcel, String, Object>) CodeHelpers::readCallbacks,
                (BiFunction<Parcel, String, Object>) CodeHelpers::readWearable,
                (BiFunction<Parcel, String, Object>) CodeHelpers::readDynamic,
                (BiFunction<Parcel, String, Object>) CodeHelpers::readStatus};
        for (BiFunction<Parcel, String, ?> reader : readers) {
            try {
                reader.apply(sent("some.other.Sender", binder), TOKEN);
                fail("a parcel with another interface token was read");
            } catch (SecurityException expected) {
                // enforceInterface refused the parcel before anything was read
            }
        }
    }

    @Test
    public void arithmeticHelpersGiveTheDocumentedResults() {
        assertEquals(10f, CodeHelpers.mapValue(5, 2, 3, 1), 0f);
        assertEquals(15f, CodeHelpers.mulAdd(2, 3, 4, 5), 0f);
        assertEquals(0, CodeHelpers.hashIntArray(new int[] {1, 2, 3}, 7, 0));

        ScaledNumericValue value = new ScaledNumericValue();
        // Scaling runs from 0.5 at time 0 to 1 at time 1.
        value.setScaling(new float[] {0.5f, 1f});
        value.setTimeline(new float[] {0f, 1f});
        // scale 0.75 at the middle of the timeline, times 4, plus 1
        assertEquals(4f, CodeHelpers.scaledValue(value, 0.5f, 4, 1), 1e-6f);
    }

    @Test
    public void stringHelpersGiveTheDocumentedResults() {
        // A null first argument does not throw; with 2 added, the result is 6.
        assertEquals(6, CodeHelpers.lengthPlus(null, 2));
        // Only the char appears in the text; the 16 adds no characters.
        assertEquals("x", CodeHelpers.newCharBuilder(16, 'x').toString());
        assertEquals("7x-3", CodeHelpers.concatMixed(7, "x", -3));

        StringBuilder builder = new StringBuilder("a");
        // appendTwo returns the text and also changes the builder it was passed.
        assertEquals("abc", CodeHelpers.appendTwo(builder, "b", "c"));
        assertEquals("abc", builder.toString());
    }
}

/*
 * Builds the ordered list of animation frames for one Hangul syllable entry. loadFrames maps the
 * entry's initial consonant to one of two frame-name prefixes, using isRoundedVowel to choose
 * between them by checking the vowel against a fixed set of twelve. It then pulls numbered regions
 * from the shared fayin animation atlas in GlobalAssets until one lookup comes back null.
 */
package app.hangul.frames;

import app.core.GlobalAssets;
import app.model.FayinEntry;
import app.graphics.TextureUtils;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import java.util.Locale;

public class SyllableFrames {
    public static Array<TextureRegion> loadFrames(FayinEntry entry) {
        // Frame numbers start at 1, so the first region looked up ends in 01_.
        int num = 1;
        Array<TextureRegion> array = new Array<TextureRegion>();
        // Fallback prefix, kept when the consonant equals none of the nineteen jamo compared
        // below.
        String s = "giuk";
        // Each branch takes the first prefix of its pair when isRoundedVowel is true and the
        // second otherwise; for example ㄴ with ㅗ gives no, while ㄴ with ㅏ gives nien.
        if (entry.getConsonant().equals("ㄱ")) {
            s = isRoundedVowel(entry) ? "go" : "giuk";
        } else if (entry.getConsonant().equals("ㄴ")) {
            s = isRoundedVowel(entry) ? "no" : "nien";
        } else if (entry.getConsonant().equals("ㄷ")) {
            s = isRoundedVowel(entry) ? "do" : "da";
        } else if (entry.getConsonant().equals("ㄹ")) {
            s = isRoundedVowel(entry) ? "lo" : "la";
        } else if (entry.getConsonant().equals("ㅁ")) {
            s = isRoundedVowel(entry) ? "mo" : "ma";
        } else if (entry.getConsonant().equals("ㅂ")) {
            s = isRoundedVowel(entry) ? "bo" : "ba";
        } else if (entry.getConsonant().equals("ㅅ")) {
            s = isRoundedVowel(entry) ? "so" : "sa";
        } else if (entry.getConsonant().equals("ㅇ")) {
            s = isRoundedVowel(entry) ? "ohhh" : "ah";
        } else if (entry.getConsonant().equals("ㅈ")) {
            s = isRoundedVowel(entry) ? "jo" : "ja";
        } else if (entry.getConsonant().equals("ㅊ")) {
            s = isRoundedVowel(entry) ? "cho" : "cha";
        } else if (entry.getConsonant().equals("ㅋ")) {
            s = isRoundedVowel(entry) ? "ko" : "ka";
        } else if (entry.getConsonant().equals("ㅌ")) {
            s = isRoundedVowel(entry) ? "to" : "ta";
        } else if (entry.getConsonant().equals("ㅍ")) {
            s = isRoundedVowel(entry) ? "po" : "pa";
        } else if (entry.getConsonant().equals("ㅎ")) {
            s = isRoundedVowel(entry) ? "ho" : "ha";
        } else if (entry.getConsonant().equals("ㄲ")) {
            s = isRoundedVowel(entry) ? "ggo" : "gga";
        } else if (entry.getConsonant().equals("ㄸ")) {
            s = isRoundedVowel(entry) ? "ddo" : "dda";
        } else if (entry.getConsonant().equals("ㅃ")) {
            s = isRoundedVowel(entry) ? "bbo" : "bba";
        } else if (entry.getConsonant().equals("ㅆ")) {
            s = isRoundedVowel(entry) ? "sso" : "ssa";
        } else if (entry.getConsonant().equals("ㅉ")) {
            s = isRoundedVowel(entry) ? "jjo" : "jja";
        }
        // The loop has no upper bound and ends only at the first number whose lookup returns null.
        // A gap such as 01, 02, 04 therefore stops after 02, and a missing 01 yields an empty
        // array.
        while (true) {
            // Locale.US keeps the digits ASCII, and %02d pads to two places. Prefix giuk with num
            // 3 gives giuk03_, while num 100 gives giuk100_.
            TextureAtlas.AtlasRegion findRegion = TextureUtils.findRegion(GlobalAssets.getInstance().fayinAnimationAtlas, String.format(Locale.US, "%s%02d_", s, num));
            if (findRegion == null) {
                return array;
            }
            array.add(findRegion);
            num++;
        }
    }

    // vowels that use the "o" style frames
    private static boolean isRoundedVowel(FayinEntry entry) {
        // Compares with equals against twelve exact vowel strings. Any other value, including a
        // compound vowel not listed here, returns false and selects the second prefix of each
        // pair.
        return entry.getVowel().equals("ㅗ") || entry.getVowel().equals("ㅛ") || entry.getVowel().equals("ㅜ")
                || entry.getVowel().equals("ㅠ") || entry.getVowel().equals("ㅡ") || entry.getVowel().equals("ㅘ")
                || entry.getVowel().equals("ㅙ") || entry.getVowel().equals("ㅚ") || entry.getVowel().equals("ㅝ")
                || entry.getVowel().equals("ㅞ") || entry.getVowel().equals("ㅟ") || entry.getVowel().equals("ㅢ");
    }
}

package unnamed;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin of Chinese characters, in capitals and without tones.
 */
public final class Pinyin {

    /**
     * One shared format, set up once below and read by every call.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    private Pinyin() {
    }

    /**
     * The first reading of a Chinese character; any other character is returned as it is.
     */
    public static String toPinyin(char c) {
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            // pinyin4j gives null for a character that is not Chinese.
            if (readings != null && readings.length > 0) {
                // A character with several readings yields only the first.
                return readings[0];
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            Logger.e(e.getLocalizedMessage());
        }
        // Also reached after a format error, which is only logged.
        return String.valueOf(c);
    }
}

package unnamed;

public final class PinyinUtils {

    private PinyinUtils() {
    }

    /**
     * The text with each Chinese character replaced by its pinyin.
     */
    public static String getPinyin(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // Syllables are joined with no separator, and non-Chinese characters such as "ab1"
            // stay as they are.
            builder.append(Pinyin.toPinyin(text.charAt(i)));
        }
        return builder.toString();
    }
}

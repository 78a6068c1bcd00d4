package app.functional;

public final class OrderStatusMaps extends VideoStateListener {
    public final char expected;

    public OrderStatusMaps(char c) {
        this.expected = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.expected;
    }

    @Override
    public final String toString() {
        char c = this.expected;
        char[] cArr = new char[6];
        int i = 0;
        cArr[0] = '\\';
        cArr[1] = 'u';
        // Write the four hex digits of the character, lowest digit last
        while (i < 4) {
            cArr[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            i++;
            c = (char) (c >> 4);
        }
        String copyValueOf = String.copyValueOf(cArr);
        // 18 covers "CharMatcher.is('" (16 characters) and "')".
        return new StringBuilder(copyValueOf.length() + 18).append("CharMatcher.is('").append(copyValueOf).append("')").toString();
    }
}

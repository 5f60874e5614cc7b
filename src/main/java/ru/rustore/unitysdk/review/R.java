package ru.rustore.unitysdk.review;

public final class R {

    private R() {
    }

    public static final class string {

        public static final int default_open_error = 0x7f14015f;

        private string() {
        }
    }
}

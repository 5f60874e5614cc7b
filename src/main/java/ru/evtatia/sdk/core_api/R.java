package ru.evtatia.sdk.core_api;

public final class R {

    private R() {
    }

    public static final class color {

        public static final int black = 0x7f060023;
        public static final int purple_200 = 0x7f06048e;
        public static final int purple_500 = 0x7f06048f;
        public static final int purple_700 = 0x7f060490;
        public static final int teal_200 = 0x7f0604a0;
        public static final int teal_700 = 0x7f0604a1;
        public static final int white = 0x7f0604a6;

        private color() {
        }
    }


    public static final class drawable {

        public static final int ic_launcher_background = 0x7f080106;
        public static final int ic_launcher_foreground = 0x7f080107;

        private drawable() {
        }
    }

    public static final class mipmap {

        public static final int ic_launcher = 0x7f100002;
        public static final int ic_launcher_round = 0x7f100005;

        private mipmap() {
        }
    }

    public static final class string {

        public static final int app_name = 0x7f140021;

        private string() {
        }
    }

}

package edu.cmu.pocketsphinx.demo;

public final class R {
    private R() { }

    public static final class string {
        private string() {}

        public static final int app_name=2131623956,hello=2131624002,performance_text=2131624032;
    }

    public static final class layout {
        private layout() {}

        public static final int main=2131361856;
    }

    public static final class id {
        private id() {}

        public static final int Button01=2131230720, EditText01=2131230721, PerformanceText=2131230727;
    }

    public static final class drawable {
        private drawable() { }

        public static final int icon=2131165571;
    }

    public static final class color {
        private color() { }

        public static final int white=2131034236;
    }
}

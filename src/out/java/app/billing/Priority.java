/*
 * Models a priority as a fixed set of singleton subclasses, each carrying a number: Lowest 0, Low
 * 1, Medium 2 and Highest 3. Low extends Priority directly. Lowest, Medium and Highest go through
 * Level, which stores the number a second time and returns its own copy from getValue.
 */
package app.billing;

import en.g_2;

public abstract class Priority {
    private final int value;

    public static final class Low extends Priority {
        public static final Low INSTANCE = new Low();

        private Low() {
            super(1, null);
        }
    }

    /**
     * The value is fixed at construction, so each singleton reports one number for its whole life.
     */
    private Priority(int i) {
        this.value = i;
    }

    /**
     * Takes an extra marker argument that it ignores and forwards to the private constructor;
     * every subclass shown passes null for it.
     */
    public Priority(int i, g_2 defaultConstructorMarker) {
        this(i);
    }

    public int getValue() {
        return this.value;
    }

    public static abstract class Level extends Priority {
        private final int level;

        /**
         * Passes the same number to Priority and to its own field, so both copies always hold the
         * same value.
         */
        private Level(int i) {
            super(i, null);
            this.level = i;
        }

        public Level(int i, g_2 defaultConstructorMarker) {
            this(i);
        }

        @Override
        public int getValue() {
            return this.level;
        }

        public static final class Highest extends Level {
            public static final Highest INSTANCE = new Highest();

            private Highest() {
                super(3, null);
            }
        }

        public static final class Medium extends Level {
            public static final Medium INSTANCE = new Medium();

            private Medium() {
                super(2, null);
            }
        }

        public static final class Lowest extends Level {
            public static final Lowest INSTANCE = new Lowest();

            private Lowest() {
                super(0, null);
            }
        }
    }
}

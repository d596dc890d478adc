/*
 * Wraps an int port number and offers two shared constants, 443 and 1195, through both static
 * getters and the Companion instance, which return the same two objects.
 */
package app.vpn.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Port {
    public static final Companion Companion = new Companion(null);
    private static final Port PORT_443 = new Port(443);
    private static final Port PORT_1195 = new Port(1195);
    private final int value;

    /**
     * No range check: any int, including 0, negatives or values above 65535, is accepted.
     */
    public Port(int value) {
        this.value = value;
    }

    public static final Port getPORT_443() {
        return PORT_443;
    }

    public static final Port getPORT_1195() {
        return PORT_1195;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final Port getPORT_443() {
            return Port.PORT_443;
        }

        public final Port getPORT_1195() {
            return Port.PORT_1195;
        }
    }
}

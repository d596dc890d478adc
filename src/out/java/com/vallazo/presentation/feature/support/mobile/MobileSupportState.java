/*
 * Lists the four states of the mobile support screen: Idle, Loading, Ready and Failed. None of
 * them carries data, so each is one shared INSTANCE compared by identity. No further instances can
 * be made, since every subclass constructor is private.
 */
package com.vallazo.presentation.feature.support.mobile;

public abstract class MobileSupportState {

    private MobileSupportState() {
    }

    public MobileSupportState(en.g_2 $constructor_marker) {
        this();
    }

    public static final class Idle extends MobileSupportState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class Loading extends MobileSupportState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    public static final class Ready extends MobileSupportState {
        public static final Ready INSTANCE = new Ready();

        private Ready() {
            super(null);
        }
    }

    public static final class Failed extends MobileSupportState {
        public static final Failed INSTANCE = new Failed();

        private Failed() {
            super(null);
        }
    }
}

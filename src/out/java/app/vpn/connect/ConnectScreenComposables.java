/*
 * Holds a shared composable lambda that renders ConnectScreenContent. getContent returns the
 * static field, so every caller gets the same lambda unless the field is reassigned.
 */
package app.vpn.connect;

import composable.ComposableLambdaKt;

import functions.Function2;

public final class ConnectScreenComposables {

    public static final ConnectScreenComposables instance = new ConnectScreenComposables();

    public static Function2 content = ComposableLambdaKt.composableLambdaInstance(1716605767, false, ConnectScreenContent.instance);

    public final Function2 getContent() {
        return content;
    }
}
